package flatbuf

import java.nio.ByteBuffer

/** Flatbuffers table at position in buffer. */
class MetadataTable(val buffer: ByteBuffer, val position: Int) {
    // Offset of the field at vtableOffset, or 0 when the vtable does not hold it.
    fun offset(vtableOffset: Int): Int {
        val vt = position - buffer.getInt(position)
        return if (vtableOffset < buffer.getShort(vt)) buffer.getShort(vt + vtableOffset).toInt() else 0
    }
}
