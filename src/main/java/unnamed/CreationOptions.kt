package unnamed

/**
 * Extra values handed to ServiceFactory.createWithExtras alongside the model class.
 */
abstract class CreationOptions
