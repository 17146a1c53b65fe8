/*
 * Period identifier compared by all five fields. copyWithPeriodUid returns this same instance when
 * the new uid is equal, and otherwise a copy.
 */
package exosource

data class ExoPeriodId(
    val periodUid: Any,
    val windowSequenceNumber: Long,
    val adGroupIndex: Int = -1,
    val adIndexInAdGroup: Int = -1,
    val nextAdGroupIndex: Int = -1
) {
    fun copyWithPeriodUid(newPeriodUid: Any) = if (newPeriodUid == periodUid) this else copy(periodUid = newPeriodUid)
}
