package parceling
object ParcelSupport {
    const val marker = 0
}
