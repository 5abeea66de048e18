/*
 * Makes the framework's ActivityHost reachable under this package's name.
 */
package com.base.common.core.ui

typealias ActivityHost = app.framework.component.ActivityHost
