package app.permission.ui2

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions
import java.util.concurrent.TimeUnit

/**
 * Sets a click listener that passes a click on and ignores further clicks for the next 500ms.
 * Prevents rapid repeated clicking of the view.
 *
 * @param default Click listener callback
 */
fun View.setDebouncedClickListener(default: View.OnClickListener) {
    this.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
        Consumer<Unit> { default.onClick(this) },
        Functions.ON_ERROR_MISSING,
        Functions.EMPTY_ACTION,
    )
}

fun View.setDebouncedClickAction(default: (view: View) -> Unit) {
    this.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
        Consumer<Unit> { default.invoke(this) },
        Functions.ON_ERROR_MISSING,
        Functions.EMPTY_ACTION,
    )
}
