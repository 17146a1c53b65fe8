// Stand-in for coil's interceptor chain: g = isPlaceholderCached.
package coil.intercept
class k_2(@JvmField val g: Boolean)
