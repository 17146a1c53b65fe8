package media

// A group of formats under an id; equal when id and formats are equal.
class TrackSet(val id: String, vararg formats: Any?) {
    val formats = formats.toList()

    override fun equals(other: Any?) = other is TrackSet && id == other.id && formats == other.formats
    override fun hashCode() = id.hashCode() * 31 + formats.hashCode()
}
