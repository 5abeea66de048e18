package start.root.main

import app.stub.EmptyStub
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppRootTest {

    @Test
    fun rootAndStubShowOverTheKeyguard() {
        val root = Robolectric.buildActivity(AppRoot::class.java).setup().get()
        val stub = Robolectric.buildActivity(EmptyStub::class.java).setup().get()
        assertTrue(shadowOf(root).showWhenLocked)
        assertTrue(shadowOf(stub).showWhenLocked)
    }
}
