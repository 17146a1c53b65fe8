package events

import com.facebook.react.bridge.WritableMap

/** An event for the view [viewTag] on surface [surfaceId], carrying [map]. */
class MapEvent(
    @JvmField val map: WritableMap,
    @JvmField val surfaceId: Int,
    @JvmField val viewTag: Int,
    @JvmField val category: Int
)
