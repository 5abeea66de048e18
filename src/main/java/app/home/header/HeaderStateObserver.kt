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
import ext.view.applyTextColor
import shared.observe.ChangeObserver
import shared.text.TextDecoder

class HeaderStateObserver<T>(val presenter: HomeHeaderFragment) : ChangeObserver<Quality> {
    override fun onChanged(state: Quality) {
        presenter.scanResult = state
        presenter.clickAction = state.level
        // Dispatch on the numeric state code carried by the scan result
        when (state.level){
            100, 101->{
                val ui = (presenter.binding as ScanBindingBase)
                ui.scanView.visibility = View.VISIBLE
                ui.resultView.visibility = View.GONE
                ui.scanContainer.visibility = View.GONE
                ui.resultContainer.visibility = View.VISIBLE
                ui.headerBackground.background = resources2.getDrawable(R.drawable.bg_header_normal, null)
                ui.logoView.visibility = View.VISIBLE
                ui.arrowView.visibility = View.INVISIBLE
                ui.titleView.text = StringDecoder.decode(byteArrayOf(), 140)
                ui.subtitleView.text = TextDecoder.decode(byteArrayOf(), 252)
                ui.sizeView.text = SizeFormatter.formatValue(state.chunk?.totalSize ?: 0L)
                ui.unitView.text = SizeFormatter.formatUnit(state.chunk?.totalSize ?: 0L)
                ui.animView.imageAssetsFolder=TextDecoder.decode(byteArrayOf(), 20)
                ui.animView.setAnimation(StringDecoder.decode(byteArrayOf(), 105))
                ui.animView.oOOo0o0o()
                val color = StringDecoder.decode(byteArrayOf(), 193)
                ui.titleView.applyTextColor(Color.parseColor(color))
                ui.sizeView.applyTextColor(Color.parseColor(color))
                ui.unitView.applyTextColor(Color.parseColor(color))
                ui.titleView.background=presenter.resources.getDrawable(R.drawable.bg_line)
            }
            105->{
                HomeHeaderFragment.bindData(presenter,state.chunk)
            }
            102->{
                ScopeHelper.launch(HomeHeaderLoader(this, state, null))
            }
            else->{
                presenter.showScanning()
            }
        }
    }
}
