// Stand-in for the audio notification manager: counts invalidations.
package com.doublesymmetry.kotlinaudio.notification
class s_2 {
    @JvmField var invalidations = 0
    fun h() { invalidations++ }
}
