package unnamed

/**
 * Common supertype of BaseComponent and its nested interface; it declares no members.
 */
interface ReflectedElement
