package com.tz.gg.appproxy.config.bean

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test

class FlowPathTest {

    @Test
    fun aPathReadBackFromItsSavedFormAnswersLikeTheOriginal() {
        val path = FlowPath("home", "style", listOf("first", "second"))
        val saved = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(path) } }
        val restored = ObjectInputStream(ByteArrayInputStream(saved.toByteArray())).use { it.readObject() } as FlowPath

        assertEquals("second", restored.getStepPath(2))
        assertEquals(path.flowKey, restored.flowKey)
        assertEquals(path.hashCode(), restored.hashCode())
    }
}
