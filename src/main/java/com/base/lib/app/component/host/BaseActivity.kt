/*
 * Names app.ui.base.BaseActivity BaseActivity within this host package.
 */
package com.base.lib.app.component.host

typealias BaseActivity = app.ui.base.BaseActivity
