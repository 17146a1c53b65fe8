// Stand-in for the player's track selector type.
package n3

class k_2
