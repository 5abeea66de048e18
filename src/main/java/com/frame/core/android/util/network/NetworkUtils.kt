/*
 * Names the net util BitmapHelper NetworkUtils for this package.
 */
package com.frame.core.android.util.network

typealias NetworkUtils = app.platform.base.core.net.util.BitmapHelper
