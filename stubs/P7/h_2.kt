// Stand-in for the analytics module descriptor: holds its name.
package P7

class h_2(@JvmField val name: String)
