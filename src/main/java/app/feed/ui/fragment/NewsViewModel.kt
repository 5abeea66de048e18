/*
 * An empty ViewModel whose behavior all comes from BaseViewModel.
 */
package app.feed.ui.fragment

import app.feed.common.base.BaseViewModel

class NewsViewModel : BaseViewModel()
