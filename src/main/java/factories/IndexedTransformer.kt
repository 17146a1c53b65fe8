package factories

// Event transformer whose role is chosen by kind: 9 turns a billing message into bytes.
class IndexedTransformer(@JvmField val kind: Int) {
    fun apply(value: Any?): Any? = if (kind == 9) value.toString().toByteArray() else value
}
