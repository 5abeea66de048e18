/*
 * A plain Exception subclass that carries only a message.
 */
package com.tz.gg.zz.nfs.baidu.api

class BaiduAdException(message: String) : Exception(message)
