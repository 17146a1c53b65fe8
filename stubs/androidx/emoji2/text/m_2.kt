// Stand-in for emoji2's emoji metadata: its flatbuffer table and the glyph cache c (0 unknown, 1 absent, 2 present).
package androidx.emoji2.text
import flatbuf.MetadataTable
class m_2(private val table: MetadataTable) {
    @JvmField var c = 0
    fun c(): MetadataTable = table
}
