/*
 * Declares a host activity that adds nothing to PopupFragmentActivity.
 */
package app.base2

import app.popup.PopupFragmentActivity

class DefaultHost : PopupFragmentActivity() {}
