package com.mc.cpyr.module_magic_camera.view.fragment

import androidx.fragment.app.Fragment

/** A page of the home view pager (one MagicTabFragment per category). */
typealias PageItem = Fragment
