/*
 * Lets code here use ads.loader.impl.AdLoader under the name ProgressControl.
 */
package com.loader.widget.control.core

typealias ProgressControl = ads.loader.impl.AdLoader
