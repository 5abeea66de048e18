/*
 * Names the prefs class app.base.common.support.storage.prefs.Prefs as PrefsStore here.
 */
package app.core.base.common.storage.kv

typealias PrefsStore = app.base.common.support.storage.prefs.Prefs
