// Stand-in for the player's analytics listener type.
package b6

interface a
