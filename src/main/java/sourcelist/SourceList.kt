package sourcelist

// eventHandler is a HandlerWrapper (exoplayer2) or MediaHandler (media3); the posted event tasks
// deliver to eventListener, the parent's listener.
class SourceList(@JvmField var eventHandler: Any?, @JvmField var eventListener: Any?)
