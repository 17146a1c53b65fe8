/*
 * Value record of one load: data and track types, plus media start and end times in milliseconds.
 */
package mediasource

data class LoadData(val dataType: Int, val trackType: Int, val mediaStartTimeMs: Long, val mediaEndTimeMs: Long)
