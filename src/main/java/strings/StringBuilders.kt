/*
 * Concatenates parts in order into a fresh StringBuilder; a null part appends "null".
 */
package strings

object StringBuilders {
    @JvmStatic
    fun concat(vararg parts: String?): StringBuilder {
        val builder = StringBuilder()
        for (part in parts) builder.append(part)
        return builder
    }
}
