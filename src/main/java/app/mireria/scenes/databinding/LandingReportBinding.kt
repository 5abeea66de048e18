/*
 * Wraps the report landing header and finds its eleven views when the instance is built: texts for
 * the title, total, float, small, large, pending and accumulated sizes and the speed level, plus
 * the guide container, button and target. Callers write values straight into these views; the
 * hooks are empty and there is no inflate, so only an already inflated view can be wrapped.
 */
package app.mireria.scenes.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import cn.tnandroidpgl.fxhctsfun.R

/** Binding of scenes_fragment_landing_header_report: the report landing's sizes, speed level and guide button. */
class LandingReportBinding private constructor(root: View) : ViewDataBinding(null, root, 0) {
    /**
     * Each lookup stores a platform type in a non-null property, so bind throws at once if any of
     * these ids is missing from the view.
     */
    @JvmField val titleText: TextView = root.findViewById(R.id.title_text)
    @JvmField val totalSizeText: TextView = root.findViewById(R.id.total_size_text)
    @JvmField val floatSizeText: TextView = root.findViewById(R.id.float_size_text)
    @JvmField val smallFileText: TextView = root.findViewById(R.id.small_file_text)
    @JvmField val largeFileText: TextView = root.findViewById(R.id.large_file_text)
    @JvmField val pendingFileText: TextView = root.findViewById(R.id.pending_file_text)
    @JvmField val speedLevelText: TextView = root.findViewById(R.id.speed_level_text)
    @JvmField val accumulatedSizeText: TextView = root.findViewById(R.id.accumulated_size_text)
    @JvmField val guideContainer: ViewGroup = root.findViewById(R.id.guide_container)
    @JvmField val guideButton: TextView = root.findViewById(R.id.guide_button)
    @JvmField val guideTarget: View = root.findViewById(R.id.guide_target)

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    companion object {
        @JvmStatic
        fun bind(view: View): LandingReportBinding = LandingReportBinding(view)
    }
}
