package unnamed

public interface StreamSource {

    /**
     * Returns a non-null InstanceStore, so implementations must always supply one.
     */
    public fun getStore(): InstanceStore
}
