/*
 * Holds one shared ErrorAction instance named DONT_RETRY.
 */
package loader

import upstream.ErrorAction

object TaskLoader {
    @JvmField val DONT_RETRY = ErrorAction(2, Long.MIN_VALUE + 1)
}
