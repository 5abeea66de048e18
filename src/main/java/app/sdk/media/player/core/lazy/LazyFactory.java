/*
 * Given a kotlin.Result's boxed value, rethrows the failure's exception, and otherwise returns
 * normally.
 */
package app.sdk.media.player.core.lazy;

import kotlin.ResultKt;

/** Checks a coroutine step's result: a failed result throws its exception. */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
