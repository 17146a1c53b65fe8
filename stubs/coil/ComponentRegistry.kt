// Stand-in for coil's component registry: holds the keyer registrations, each a Pair(keyer, type).
package coil
class ComponentRegistry(@JvmField val c: List<Any?>)
