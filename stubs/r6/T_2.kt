// Stand-in for the player's playback-state holder type.
package r6

class T_2
