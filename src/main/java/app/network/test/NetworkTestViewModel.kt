/*
 * Keeps the network test's UI state as LiveData for delay, progress and an integer result, plus
 * slots for a download manager and a job. testNetDelay builds a shell command around a decoded
 * host string, runs it on the IO dispatcher and posts either -1 for null or empty output or the
 * offset RangeParser extracts from that output.
 */
package app.network.test

import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import app.util.result.Tagged
import app.core.base.ui.viewmodel.BaseViewModel
import app.permission.ui.RangeParser
import app.permission.ui.ShellExecutor
import app.text.helpers.StringHelpers
import app.util.text.lookup.ByteStringLookup
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlinx.coroutines.withContext
import lib.codec.StringDecoder
import androidx.lifecycle.MutableLiveData

class NetworkTestViewModel : BaseViewModel() {
    var isTesting = false


    val delayResult = MutableLiveData<Tagged<Long>>()
    val progressLiveData = MutableLiveData<Float>()
    val resultLiveData = MutableLiveData<Int>()
    var downloadManager: NetworkDownloadManager? = null
    var job: Job? = null

    companion object {
        init {
            ByteStringLookup.decodeBytes(byteArrayOf(), 84)
        }
    }


    /**
     * 测试网络延迟
     */
    suspend fun testNetDelay() {
        val ip = StringDecoder.decodeString(byteArrayOf(), 150)
        // 创建一个命令
        val command = StringHelpers.appendDecodedAndString(byteArrayOf(), 196, StringBuilder(), ip)

        // 执行命令
        var output: String? = null
        // Only the shell call moves to IO; execution then resumes on the caller's dispatcher,
        // where setValue needs the main thread.
        withContext(Dispatchers.IO) {
            output =
                ShellExecutor.execute(command)?.output
        }

        // 没有输出时结果为 -1
        if (output.isNullOrEmpty()) {
            resultLiveData.setValue(-1)
        } else return resultLiveData.setValue(
            RangeParser.parseRange(ip, output!!).offset
        )
    }
}
