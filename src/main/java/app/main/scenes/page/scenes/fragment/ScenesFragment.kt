/*
 * onCreateView builds a bare FrameLayout in code. onViewCreated then shows a fresh LandingFragment
 * in it through the child fragment manager, using the container's id.
 */
package app.main.scenes.page.scenes.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.crashlog.FragmentShower
import com.app.junkclean.scenes.main.landing.LandingFragment

/**
 * 场景页内容：场景流程结束后展示当前场景的 landing 页（LandingFragment）
 */
class ScenesFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(): ScenesFragment = ScenesFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A generated id is needed because the child fragment is placed by container id and this
        // view has no id from XML.
        return FrameLayout(inflater.context).apply { id = View.generateViewId() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentShower.showFragment(childFragmentManager, LandingFragment(), view.id, "")
    }
}
