/*
 * Lets code refer to UserManager under the name ProgressManager.
 */
package com.mc.cpyr.lib_common.data.progress

typealias ProgressManager = com.mc.cpyr.lib_common.data.user.manager.UserManager
