package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;

/**
 * Static helpers over raw CompletableFuture; complete always finishes with UnitValue.INSTANCE,
 * never a caller-supplied value.
 */
public abstract class FutureUtils {
    public static void cancel(CompletableFuture future) {
        // false: no interrupt is requested, and CompletableFuture ignores the flag anyway.
        future.cancel(false);
    }

    public static CompletableFuture create() {
        return new CompletableFuture();
    }

    public static void complete(CompletableFuture future) {
        future.complete(UnitValue.INSTANCE);
    }

    public static void handle(CompletableFuture future, ResultHandler handler) {
        future.handle(handler);
    }

    public static void handleWith(CompletableFuture future, BiFunction function) {
        future.handle(function);
    }

}
