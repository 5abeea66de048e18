package app.base.core.common.arch.result

import androidx.lifecycle.MutableLiveData
import app.state.ResultState

/** Live outcome of a load of [T]. */
class ResultLiveData<T> : MutableLiveData<ResultState<T>>()
