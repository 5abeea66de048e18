/*
 * Lets subclasses supply the sheet's content as a data binding, plus two heights in pixels. The
 * framework's onCreateView hands off to the two-argument onCreateView and returns the binding's
 * root, dropping the saved state. onViewCreated then runs initData once the view exists, and
 * onStart sizes the sheet each time the dialog starts.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom-sheet dialog base: the content comes from a data binding, the sheet first shows
 * [getItemHeight] pixels of it and opens up to [getExpandedHeight] pixels.
 */
abstract class BaseDialogFragment : BottomSheetDialogFragment() {

    abstract fun getItemHeight(): Int

    abstract fun getExpandedHeight(): Int

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun initData() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView(inflater, container).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    /**
     * Runs after super.onStart, when the dialog and its sheet container exist. The content's
     * parent, the sheet, gets getExpandedHeight as its height, and the behavior's peek height
     * becomes getItemHeight. For example, item 300 and expanded 900 show 300 px at first and let
     * the sheet be dragged open to 900 px.
     */
    override fun onStart() {
        super.onStart()
        (view?.parent as? View)?.let { sheet ->
            sheet.layoutParams = sheet.layoutParams.apply { height = getExpandedHeight() }
        }
        (dialog as? BottomSheetDialog)?.behavior?.peekHeight = getItemHeight()
    }
}
