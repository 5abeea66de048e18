package app.autosize.lifecycle.base

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BaseViewModel : core.viewmodel.BaseViewModel(){
    // Runs the block in viewModelScope; any failure is printed and swallowed.
    fun <T> launch(block: suspend () -> T): Job = viewModelScope.launch {
        try {
            block()
        }catch (e:Throwable){
            e.printStackTrace()
        }
    }
}
