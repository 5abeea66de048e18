package com.vellafen.openlib.ui.about

import androidx.fragment.app.Fragment

/** The about page that runs the feedback task (`app.about.feed.OpenFeedTask`); nothing in the tree describes its views. */
class AboutFragment : Fragment()
