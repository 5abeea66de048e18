/*
 * A dialog fragment base. onCreate applies the style and theme, the content view is the root of
 * the binding from createBinding, and onStart sizes, places and paints the window from the
 * overridable getters. showForResult shows the dialog and returns a stream. When the dialog is
 * dismissed, that stream emits the last code given to finishWithResult, or 0 if none was given,
 * and then completes.
 */
package app.base.framework.core.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.DialogInterface
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Dialog base: the content view comes from a data binding, the window takes [getDialogWidth] x [getDialogHeight],
 * [getGravity] and [getBackground], the dialog [getDialogStyle] and [getThemeResId]; [showForResult] hands back the code given to [finishWithResult] when the dialog goes.
 */
abstract class BaseDialogFragment : DialogFragment() {

    /**
     * showForResult resets this to 0, and the last finishWithResult call before dismissal wins.
     */
    private var resultCode = 0
    /**
     * Set only between showForResult and the next dismissal; a plain show leaves it null, so no
     * result is sent then.
     */
    private var resultSubject: PublishSubject<Int>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only works before the dialog is created, which is why it runs here.
        setStyle(getDialogStyle(), getThemeResId())
    }

    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = null

    /**
     * A null binding leaves the dialog with no content view.
     */
    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? =
        createBinding(inflater, container)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateView(inflater, container)?.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is made, and onStart runs on every start, so
        // size, background and gravity are applied again each time.
        dialog?.window?.apply {
            // A null background leaves the theme's background in place.
            getBackground()?.let { setBackgroundDrawable(it) }
            setLayout(getDialogWidth(), getDialogHeight())
            setGravity(getGravity())
        }
    }

    open fun getDialogWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /** The window background; null keeps the theme's. */
    open val backgroundDrawable: Drawable?
        get() = null

    open fun getBackground(): Drawable? = backgroundDrawable

    open fun getGravity(): Int = Gravity.CENTER

    open fun getDialogStyle(): Int = STYLE_NORMAL

    /** The dialog's theme; 0 keeps the default one. */
    open fun getThemeResId(): Int = 0

    /** The layout of the dialog's content; 0 when the binding gives it. */
    open fun getLayoutId(): Int = 0

    open fun initData() {}

    /** The window's dim color resource; -1 for none. */
    open fun getDimId(): Int = -1

    /** The window's gravity; -1 keeps [getGravity]. */
    open fun getDialogGravity(): Int = -1

    /** The code that tells this dialog's result apart. */
    open fun getRequestCode(): Int = 0

    /** Clears the result of an earlier showing. */
    open fun onReset() {}

    fun finishWithResult(code: Int) {
        resultCode = code
    }

    fun setResultCode(code: Int) = finishWithResult(code)

    fun setResult(code: Int) = finishWithResult(code)

    fun dismissWith(code: Int) = finishWithResult(code)

    fun dismissWithResult(code: Int) = finishWithResult(code)

    /** Lets go of what the page holds once its view is gone. */
    open fun release() {}

    /** Called after the view, and with it the binding, is gone. */
    open fun onBindingDestroyed() {}

    fun showForResult(manager: FragmentManager, tag: String?): Observable<Int> {
        resultCode = 0
        onReset()
        // A PublishSubject hands the result only to subscribers already present, so subscribe
        // before the dialog can be dismissed.
        val subject = PublishSubject.create<Int>()
        resultSubject = subject
        show(manager, tag)
        return subject
    }

    fun showDialog(manager: FragmentManager, tag: String?): Observable<Int> = showForResult(manager, tag)

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        resultSubject?.let {
            // Clearing the field first means the result goes out once, even if a dismissal is
            // reported again.
            resultSubject = null
            // For example, after finishWithResult(2) a subscriber gets 2 and then completion;
            // dismissing without any code gives 0.
            it.onNext(resultCode)
            it.onComplete()
        }
    }
}
