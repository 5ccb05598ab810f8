package unnamed

public interface RegistryOwner : OwnerBase {

    /**
     * Must return a non-null Registry. Everything else is inherited from OwnerBase.
     */
    public fun getRegistry(): Registry
}
