/*
 * Handles an UnsatisfiedLinkError with the given z_2 array and returns whether it recovered.
 */
package recovery

import com.facebook.soloader.z_2

interface LinkErrorRecovery {
    fun recover(error: UnsatisfiedLinkError, sources: Array<z_2>): Boolean
}
