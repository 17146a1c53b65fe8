package encoding

/** Payload encoding, equal by name. */
data class Encoding(val name: String) {
    override fun toString() = "Encoding{name=\"$name\"}"
}
