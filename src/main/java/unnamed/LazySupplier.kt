package unnamed

/** An action of a profile tile, run on click (any result) or long click (a Boolean). */
typealias LazySupplier = () -> Any?
