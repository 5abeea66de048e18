/*
 * Reacts to each Quality it is notified with by switching the home header according to the state's
 * level. It first stores the state and its level on the presenter. Levels 100 and 101 show the
 * scanning layout with a playing animation and the scanned size. Level 105 binds the chunk, level
 * 102 hands the state to HomeHeaderLoader through ScopeHelper.launch, and any other level shows
 * scanning.
 */
package app.home.header

import android.graphics.Color
import android.view.View
import app.common.format.SizeFormatter
import app.core.text.StringDecoder
import app.files.util.ScopeHelper
import app.home.R
import app.ui.databinding2.ScanBindingBase
import app.media.model2.Quality
import app.ui.databinding2.resources2
import ui.ext.applyTextColor
import androidx.lifecycle.Observer
import shared.text.TextDecoder

class HeaderStateObserver<T>(val presenter: HomeHeaderFragment) : Observer<Quality> {
    override fun onChanged(state: Quality) {
        // Both values are stored before the dispatch, so the presenter holds the latest result and
        // level whichever branch runs.
        presenter.scanResult = state
        presenter.clickAction = state.level
        // Dispatch on the numeric state code carried by the scan result
        when (state.level){
            100, 101->{
                val ui = (presenter.binding as ScanBindingBase)
                ui.scanIvTwo.visibility = View.VISIBLE
                ui.headerNormalIv.visibility = View.GONE
                ui.normalLayout.visibility = View.GONE
                ui.scanningLayout.visibility = View.VISIBLE
                ui.header.background = resources2.getDrawable(R.drawable.bg_header_normal, null)
                ui.scanSize.visibility = View.VISIBLE
                ui.contentSmartBtnIv.visibility = View.INVISIBLE
                ui.contentSmartBtn.text = StringDecoder.decode(byteArrayOf(), 140)
                ui.scanningDescTv.text = TextDecoder.decode(byteArrayOf(), 252)
                // A null chunk counts as 0, so the value and the unit are both formatted from 0L
                // rather than failing on null.
                ui.scanningSizeTv.text = SizeFormatter.formatValue(state.chunk?.offset ?: 0L)
                ui.scanningUnitTv.text = SizeFormatter.formatUnit(state.chunk?.offset ?: 0L)
                // The image folder and the animation are both set before playAnimation starts
                // playback.
                ui.scanIv.imageAssetsFolder=TextDecoder.decode(byteArrayOf(), 20)
                ui.scanIv.setAnimation(StringDecoder.decode(byteArrayOf(), 105))
                ui.scanIv.playAnimation()
                // One color string is parsed for the button and both size labels, so all three
                // match. Color.parseColor throws IllegalArgumentException if the string cannot be
                // parsed.
                val color = StringDecoder.decode(byteArrayOf(), 193)
                ui.contentSmartBtn.applyTextColor(Color.parseColor(color))
                ui.scanningSizeTv.applyTextColor(Color.parseColor(color))
                ui.scanningUnitTv.applyTextColor(Color.parseColor(color))
                ui.contentSmartBtn.background=presenter.resources.getDrawable(R.drawable.bg_line)
            }
            105->{
                presenter.bindData(state.chunk)
            }
            102->{
                // The loader receives this observer and the state, and its load is started through
                // ScopeHelper.launch rather than run inside this callback.
                ScopeHelper.launch(HomeHeaderLoader(this, state)::load)
            }
            else->{
                // Any level other than 100, 101, 102 or 105 falls back to showScanning.
                presenter.showScanning()
            }
        }
    }
}
