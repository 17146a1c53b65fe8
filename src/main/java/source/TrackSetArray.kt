/*
 * Holds a copied list of TrackSets and is equal by content. a(index) throws for a null entry or an
 * index out of range.
 */
package source

import media.TrackSet

class TrackSetArray(sets: Array<out TrackSet?>) {
    private val sets = sets.toList()
    // Number of sets.
    @JvmField val a_2 = sets.size

    fun a(index: Int): TrackSet = sets[index]!!
    override fun equals(other: Any?) = other is TrackSetArray && sets == other.sets
    override fun hashCode() = sets.hashCode()
}
