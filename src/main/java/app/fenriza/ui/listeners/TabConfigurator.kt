/*
 * Builds each tab's custom view from the magic_camera_tab_select2 layout, labelled with the title
 * at the tab's position.
 */
package app.fenriza.ui.listeners

import android.view.View
import android.widget.TextView
import app.fenriza.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment

/**
 * Custom TabConfigurationStrategy for configuring TabLayout tabs.
 */
class TabConfigurator(
	private val fragment: FenriZaFragment,
	private val tabTitles: List<String>
) : TabLayoutMediator.TabConfigurationStrategy {
	
	override fun onConfigureTab(
		tab: TabLayout.Tab,
		position: Int
	) {
		val layout: View = fragment.layoutInflater.inflate(R.layout.magic_camera_tab_select2, null)
		// The TextView is stored as the view's tag and read back from it. tabTitles needs an entry
		// for every position the mediator asks for.
		layout.tag = layout.findViewById(R.id.text)
		(layout.tag as TextView).text = tabTitles[position]
		// Setting the custom view also refreshes the tab's view
		tab.customView = layout
		tab.text = tabTitles[position]
	}
}
