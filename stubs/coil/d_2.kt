// Stand-in for coil's EventListener.
package coil
interface d_2
