package events

/** Collects the events sent to the JS side, in order. */
class EventDispatcher {
    @JvmField val dispatched = ArrayList<MapEvent>()

    fun dispatchEvent(event: MapEvent) {
        dispatched.add(event)
    }
}
