/*
 * Thin static wrappers over CompletableFuture. cancel passes false, which a CompletableFuture
 * ignores anyway. The handle wrappers discard the stage they create, so callers cannot chain on or
 * await the handler's result.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;
import kotlin.Unit;

/**
 * Static helpers over raw CompletableFuture; complete always finishes with Unit.INSTANCE,
 * never a caller-supplied value.
 */
public abstract class FutureUtils {
    public static void cancel(CompletableFuture future) {
        future.cancel(false);
    }

    public static CompletableFuture create() {
        return new CompletableFuture();
    }

    public static void complete(CompletableFuture future) {
        future.complete(Unit.INSTANCE);
    }

    public static void handle(CompletableFuture future, BiFunction handler) {
        future.handle(handler);
    }

    /**
     * Identical to handle: the function's result stage is dropped.
     */
    public static void handleWith(CompletableFuture future, BiFunction function) {
        future.handle(function);
    }

}
