// Stand-in for coil's image loader: f = component registry, e = lazy memory cache.
package coil
class m_2(@JvmField val f: ComponentRegistry, @JvmField val e: Lazy<Any?>)
