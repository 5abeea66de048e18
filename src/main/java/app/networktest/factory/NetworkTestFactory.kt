/*
 * Builds a ScenesViewModel whenever the requested class is ScenesViewModel or a supertype such as
 * ViewModel, otherwise throws IllegalArgumentException with a decoded message.
 */
package app.networktest.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import lib.codec.StringDecoder

/**
 * 网络测试场景工厂
 */
class NetworkTestFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(c: Class<T>): T {
        if (c.isAssignableFrom(ScenesViewModel::class.java))
            return ScenesViewModel() as T

        throw IllegalArgumentException(StringDecoder.decodeString(byteArrayOf(), 209))
    }
}
