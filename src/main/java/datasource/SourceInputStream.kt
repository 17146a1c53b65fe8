package datasource

import java.io.ByteArrayInputStream
import java.io.FilterInputStream
import java.io.InputStream

class SourceInputStream(upstream: InputStream) : FilterInputStream(upstream) {
    constructor(bytes: ByteArray) : this(ByteArrayInputStream(bytes))
}
