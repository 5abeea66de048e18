package core.tabs.kit.ui.bottom.config

import androidx.fragment.app.Fragment

/** Empty page of a tab whose own page is not in the app. */
class TabPlaceholderFragment : Fragment()
