/*
 * Declares a view model type that adds nothing to BaseViewModel.
 */
package app.quavilor.guide.item

import app.ui.binding.base.BaseViewModel

class ImageResourceItem : BaseViewModel()
