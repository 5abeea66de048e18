/*
 * A second name for BindLifecycleObserver; both names mean the same type.
 */
package com.mc.cpyr.module_player

typealias AmazingVideoPlayerBindLifecycle = BindLifecycleObserver
