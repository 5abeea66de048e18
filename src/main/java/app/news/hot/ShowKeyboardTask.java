/*
 * Runnable that focuses the input field of a HotInputActivity and asks the input method service to
 * open the soft keyboard for it.
 */
package app.news.hot;

import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

import app.files.util.AppContext;
import app.files.util.KeyboardToggleReceiver;

import StringDecoder.text.TextCipher;

public final class ShowKeyboardTask implements Runnable {
    public final HotInputActivity activity;

    public ShowKeyboardTask(final HotInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final View view = activity.getBinding().inputEdit;
        final InputMethodManager imm = (InputMethodManager) AppContext.INSTANCE
                .getRequireApplication().getSystemService(TextCipher.decode(new byte[]{}, 189));
        // Made focusable and focused first, because showSoftInput only acts on the view that holds
        // focus.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();

        // new Handler() binds to the calling thread's Looper, so run must execute on a thread that
        // has one.
        final Handler handler = new Handler();
        imm.showSoftInput(view, 0, new KeyboardToggleReceiver(handler));
        // A second request through toggleSoftInput follows the showSoftInput call.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
