package app.fenriza.ui.listeners

import androidx.lifecycle.Observer

/**
 * Observes changes to a list of results and submits them to the fragment's adapter.
 * 
 * @property fragment The MagicTabFragment instance
 */
class ListObserver<T>(private val fragment: MagicTabFragment): Observer<T> {
  override fun onChanged(value: T) {
	  fragment.adapter.listAdapter!!.submitList(value as List<Any>?)
  }
}
