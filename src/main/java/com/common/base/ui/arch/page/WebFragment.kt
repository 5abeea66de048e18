/*
 * Lets this page package name the pipe WebFragment directly.
 */
package com.common.base.ui.arch.page

typealias WebFragment = com.tz.gg.pipe.web.WebFragment
