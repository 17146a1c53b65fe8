// Stand-in for the player callback interface handed to setListener.
package A2

interface c_2
