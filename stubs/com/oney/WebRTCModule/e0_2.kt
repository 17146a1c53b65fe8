// Stand-in for a WebRTC module action: records how often b() ran.
package com.oney.WebRTCModule

class e0_2 {
    @JvmField var bCount = 0
    fun b() {
        bCount++
    }
}
