package app.ad.model2

import androidx.lifecycle.Observer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

open class AdStatusObserver : Observer<AdStatus> {
    open fun onLoaded(){
        
    }
    open fun onShown(){

    }
    open fun onClosed(){

    }
    open fun onFailed(){

    }
    override fun onChanged(status: AdStatus?) {
        status?.let {
            when (it){
                AdStatus.LOADED -> onLoaded()
                AdStatus.FAILED -> onFailed()
                AdStatus.CLOSED -> onClosed()
                AdStatus.SHOWN -> onShown()
                else -> {

                }
            }
        }
    }
}
