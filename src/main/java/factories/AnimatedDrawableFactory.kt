package factories

// Marks that animated (drawable) images may be turned into drawables.
interface AnimatedDrawableFactory
