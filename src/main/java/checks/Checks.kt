package checks

object Checks {
    @JvmStatic
    fun <T> assertNotNull(value: T?): T = value ?: throw NullPointerException()
}
