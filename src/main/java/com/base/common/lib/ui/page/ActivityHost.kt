/*
 * Brings the framework ActivityHost into this page package under the same name.
 */
package com.base.common.lib.ui.page

typealias ActivityHost = app.framework.component.ActivityHost
