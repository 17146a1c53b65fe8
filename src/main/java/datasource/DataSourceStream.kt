package datasource

import java.io.FilterInputStream
import java.io.InputStream

class DataSourceStream(source: InputStream) : FilterInputStream(source)
