/*
 * Lets this page package use ActivityHost under the name BaseActivity.
 */
package com.common.base.ui.arch.page

typealias BaseActivity = app.framework.component.ActivityHost
