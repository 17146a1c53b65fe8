// Stand-in for a Branch server request: its trace c records step names.
package io.branch.referral

class I {
    class Trace {
        @JvmField val steps = ArrayList<String>()
        fun k(name: String) {
            steps.add(name)
        }
    }
    @JvmField val c = Trace()
}
