package app.base.fragment

import androidx.fragment.app.Fragment
import app.ads.tabs.ActivityProvider

/** The page's activity as the host its child pages are made for. */
fun Fragment.toActivityProvider(): ActivityProvider = ActivityProvider(requireActivity())
