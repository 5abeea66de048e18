/*
 * Binds RankedItem rows into a RecyclerView list, showing each row as loading, as a ranked delay
 * reading, or as a fixed result. The adapter-wide delayEnabled flag and each item's revision
 * decide which of the view holder's three display paths runs. The rank drives both the label text
 * and, through getDelayColor, the text color. The range bounds 0–30, 31–50, 51–100, 101–200 and
 * 201–500 are written in both places and have to be changed together.
 */
package app.cleanup.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.mireria.R
import app.mireria.databinding.DelayItemBinding
import app.mireria.model.RankedItem
import app.ui.binding.base.BindingAdapter

class DelayAdapter : BindingAdapter<RankedItem>() {

    /**
     * Read on every bind. While it is false, every row shows loading whatever its revision, and
     * showResult hides the delay text. It is a plain property, so assigning it does not redraw
     * rows that are already bound.
     */
    var delayEnabled = false

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // Inflates with attachToRoot false, so the RecyclerView attaches the returned view itself.
        return ViewHolder(inflater.inflate(R.layout.scenes_item_host_delay, group, false))
    }

    // Picks the text color for a delay value by its range
    private fun getDelayColor(delay: Int, view: View): Int {
        val resources = view.context.resources
        // The ranges are inclusive and contiguous from 0, and negative values fall to else along
        // with anything above 500. For example, 42 gives green_60c48b, while both 750 and -1 give
        // textRed.
        return when (delay) {

            in 0..30 -> {
                ResourcesCompat.getColor(resources, R.color.green_15b464, null)
            }
            in 31..50 -> {
                ResourcesCompat.getColor(resources, R.color.green_60c48b, null)
            }
            in 51..100 -> {
                ResourcesCompat.getColor(resources, R.color.green_7acc9c, null)
            }
            in 101..200 -> {
                ResourcesCompat.getColor(resources, R.color.red_f59285, null)
            }
            in 201..500 -> {
                ResourcesCompat.getColor(resources, R.color.red_f47f6f, null)
            }
            else -> {
                ResourcesCompat.getColor(resources, R.color.textRed, null)
            }
        }
    }

    /**
     * Declared inner so bindData and showResult can read the adapter's delayEnabled and call
     * getDelayColor.
     */
    inner class ViewHolder(view: View) : BindingViewHolder<RankedItem, DelayItemBinding>(view) {

        override fun bindData(any: RankedItem) {
            val icon = binding.icon
            // The count field is used as a drawable resource id here, so it must hold a valid id.
            icon.setImageResource(any.count)
            val title = binding.title
            title.text = any.mode
            val rank = any.rank
            val revision = any.revision
            // Revision 1 also shows loading, and revision 2 with a non-negative rank shows the
            // ranked reading. Revision 2 with a negative rank, and any other revision, go to
            // showResult.
            if (!delayEnabled) {
                showLoading()
            } else when (revision) {
                1 -> {
                    showLoading()
                }
                2 -> {
                    // For example, rank 42 selects the 31..50 label and the green_60c48b color,
                    // hides the progress view, and makes countText show "42" in the primary text
                    // color.
                    if (rank > -1) {
                        val tvDelay = binding.delayText
                        tvDelay.text = if (rank< 0) {
                            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 95)
                        } else if (0<=rank && 30 >= rank) {
                            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 85)
                        } else if (31<=rank && 50 >= rank) {
                            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 168)
                        } else if (51<=rank && 100 >= rank) {
                            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 10)
                        } else if (101<=rank && 200 >= rank) {
                            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 112)
                        } else if (201<=rank && 500 >= rank) {
                            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 217)
                        } else {
                            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 192)
                        }

                        tvDelay.visibility = View.VISIBLE
                        tvDelay.setTextColor(getDelayColor(any.rank, tvDelay))
                        // Clears the background so that only the colored text marks the delay
                        // level.
                        tvDelay.background = null
                        val progress = binding.progress
                        progress.visibility = View.GONE

                        // Resets countText's color as well as its text, because a row reused after
                        // showResult would otherwise keep the textRed color.
                        binding.countText.also {
                            it.text = any.rank.toString()
                            it.setTextColor(
                                    ResourcesCompat.getColor(
                                            it.resources,
                                            R.color.primaryTextColor,
                                            null
                                    )
                            )
                            it.visibility = View.VISIBLE
                        }
                    } else {
                        showResult(any)
                    }
                }
                else -> showResult(any)
            }
        }

        fun showResult(any: RankedItem) {
            // The delay text is colored by any.rank even on this path, so a row can show the fixed
            // label in a rank-based color.
            if (delayEnabled) {
                binding.delayText.also {
                    it.text = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 191)
                    it.visibility = View.VISIBLE
                    it.setTextColor(
                            getDelayColor(
                                    any.rank,
                                    it
                            )
                    )
                }
            } else {
                // GONE removes the view from layout, unlike the INVISIBLE used by showLoading,
                // which keeps its space.
                binding.delayText.visibility = View.GONE
            }

            binding.progress.visibility = View.GONE

            // On every showResult call, countText gets a fixed label in textRed, whatever the flag
            // says.
            binding.countText.also {
                it.text = oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 139)
                it.setTextColor(ResourcesCompat.getColor(it.resources, R.color.textRed, null))
                it.visibility = View.VISIBLE
            }
        }

        fun showLoading() {
            binding.delayText.also {
                // INVISIBLE keeps the delay text's space while the progress view is shown, so the
                // row's layout does not shift when a reading replaces it.
                it.visibility = View.INVISIBLE
            }
            binding.progress.visibility = View.VISIBLE
            binding.countText.also {
                it.text = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 152)
                it.setTextColor(
                        ResourcesCompat.getColor(
                                it.resources,
                                R.color.primaryTextColor,
                                null
                        )
                )
            }
        }
    }

}
