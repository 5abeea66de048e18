/*
 * The landing fragment builds its list in code, with no layout file. It reads the current scene,
 * turns that scene's picks into registered guides and adds one padded, clickable text row per
 * guide.
 */
package app.scenes.lib.ui.landing.fragment.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.networktest.factory.NetworkTestFactory
import app.networktest.factory.ScenesViewModel
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/** Landing content listing up to three more scenes to run next; a tap opens that scene. */
class NewsImageItem : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoping the view model to requireActivity shares it, and its currentScene, with the
        // other fragments of the same activity.
        val scene = ViewModelProvider(requireActivity(), NetworkTestFactory()).get(ScenesViewModel::class.java).currentScene
        val guides = ScenesManager.getConfig().getIds()
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        // Picks that look up to null in the config's ids are dropped by mapNotNull, so the list
        // may hold fewer rows than picks, or none.
        scene.pickScenes().mapNotNull { guides[it] }.forEach { guide ->
            list.addView(TextView(requireContext()).apply {
                text = guide.getInfo().subtitle
                setPadding(48, 32, 48, 32)
                setOnClickListener { guide.checkAndShow(requireActivity()) }
            })
        }
        return list
    }
}
