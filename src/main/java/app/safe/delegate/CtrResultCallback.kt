/*
 * Receives the switch result and stores it. It then copies the result into CtrStateHolder's
 * listener registry, atomic flag and params field, and decides whether to start app initialisation
 * through AppProxy.
 */
package app.safe.delegate

import app.base.ad.AdListener
import app.base.log.AppLog2
import app.proxy.startup.AppProxy
import com.dn.dg.SafeCallback
import com.dn.dg.data.SafeCtrParams
import common.text.StringDecoder

class CtrResultCallback : SafeCallback {

    override fun result(success: Boolean, params: SafeCtrParams) {
        // 获取开关结果同时直接进行缓存
        CtrStateHolder.logMessage(StringDecoder.decodeString(byteArrayOf(), 184) + success)

        AdListener.putBoolean(StringDecoder.decodeString(byteArrayOf(), 32), success)
        CtrStateHolder.stateRegistry.setValue(success)
        CtrStateHolder.flag.set(success)
        // The params are stored before the failure branch, which reads them back with !!, so that
        // assertion holds for the value just set.
        CtrStateHolder.ctrParams = params

        if (!success) {
            val stringBuffer = StringBuffer(StringDecoder.decodeString(byteArrayOf(), 96))
            if(CtrStateHolder.ctrParams!!.startD){
                stringBuffer.append(StringDecoder.decodeString(byteArrayOf(), 89))
            }
            // On a failed result, initialisation starts only when startLR is set, and the built
            // message is printed only then. A case with only startD set builds text that is never
            // logged.
            if(CtrStateHolder.ctrParams!!.startLR){
                stringBuffer.append(StringDecoder.decodeString(byteArrayOf(), 69))
                AppProxy.getInstance().launchInit()
                AppLog2.DebugLogger.log(stringBuffer.toString())
            }
        } else {
            CtrStateHolder.logMessage(StringDecoder.decodeString(byteArrayOf(), 85))
            // On success, initialisation always runs, whatever the params flags say.
            AppProxy.getInstance().launchInit()
        }
    }
}
