// Stand-in for the protobuf-lite message builder: c is the default instance, w the copy being built (copy-on-write after a()).
package com.google.android.gms.internal.play_billing
open class B_2(@JvmField val c: Message) {
    abstract class Message {
        @JvmField var frozen = false
        fun k() = !frozen
        abstract fun dup(): Message
        abstract fun merge(source: Any)
    }
    @JvmField var w: Message = c.dup()
    fun c() { if (!w.k()) d() }
    fun d() { w = w.dup() }
    fun a(): Any { w.frozen = true; return w }
    companion object {
        @JvmStatic fun e(target: Message, source: Any) { target.merge(source) }
    }
}
