/*
 * Turns observed AdStatus changes into empty hook calls that subclasses override; LOAD_SUCCESS,
 * ERROR, CLOSE and SHOW_SUCCESS each reach one hook, while null and any other status are ignored.
 */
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
                AdStatus.LOAD_SUCCESS -> onLoaded()
                AdStatus.ERROR -> onFailed()
                AdStatus.CLOSE -> onClosed()
                AdStatus.SHOW_SUCCESS -> onShown()
                else -> {

                }
            }
        }
    }
}
