/*
 * Wraps a view as a RecyclerView row holder with no bound fields.
 */
package app.wallpaper.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class BlankHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object
}
