package unnamed

/**
 * createWithExtras takes CreationOptions alongside the class and must return a non-null instance.
 */
public interface ServiceFactory {

    public fun create(modelClass: Class<*>): ServiceInstance

    public fun createWithExtras(modelClass: Class<*>, extras: CreationOptions): ServiceInstance
}
