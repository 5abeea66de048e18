/*
 * Gives four app.fenriza listener types local names, so code in this package can use them without
 * importing that package.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

typealias AppBarLayoutObserver<T> = app.fenriza.ui.listeners.AppBarLayoutObserver<T>
typealias PagesObserver<T> = app.fenriza.ui.listeners.PagesObserver<T>
typealias AppBarOffsetListener = app.fenriza.ui.listeners.AppBarOffsetListener
typealias ScrollToTopClickListener = app.fenriza.ui.listeners.ScrollToTopClickListener
