/*
 * Logs verbose messages tagged with the class's simple name, after String.format. verboseCount
 * formats with count as the only argument.
 */
package logging

import android.util.Log

object LogHelper {
    @JvmStatic
    fun verbose(cls: Class<*>, format: String, vararg args: Any?) {
        Log.v(cls.simpleName, String.format(format, *args))
    }
    @JvmStatic
    fun verboseCount(format: String, count: Int, cls: Class<*>) = verbose(cls, format, count)
}
