/*
 * Runtime exception whose localized message is a string from o0oOOoOO followed by the stored
 * detail message.
 */
package com.mc.cpyr.guide.config

import oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO

class BuildException(var mDetailMessage: String) : RuntimeException() {

    private val serialVersionUID = 6208777692136933357L

    override fun getLocalizedMessage(): String =
        o0oOOoOO.o0oOOoOO(byteArrayOf(), 101) + mDetailMessage

}
