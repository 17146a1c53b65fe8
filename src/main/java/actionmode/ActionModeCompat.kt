package actionmode

/** A contextual action mode. */
open class ActionModeCompat
