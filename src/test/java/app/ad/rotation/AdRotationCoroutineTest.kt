package app.ad.rotation

import app.flow.params.FlowParams
import app.media.model2.Resource
import app.media.model2.Sink
import app.news.popup.PowerOutNews
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdRotationCoroutineTest {

    @Test
    fun runsEveryStepOfTheSceneThenSettlesOnceTheAdAnswers() {
        val scene = PowerOutNews()
        val model = PhraseViewModel().apply {
            cacheFragment = scene
            flowParams = FlowParams(scene.dao.state, true)
        }
        // the ad has already answered, so the wait for the rest of the 8 s ends at once
        model.resultHolder.value = Resource(0, "", true)
        val settled = mutableListOf<Boolean>()

        runBlocking { model.adRotationCoroutine(Sink { settled += it }) }

        val steps = scene.menuSection!!.items!!
        assertEquals(steps, model.itemList.value)
        assertEquals(listOf(3, 3), steps.map { it.state })
        assertEquals(steps.size - 1, model.resultCode.value)
        assertEquals(listOf(true), settled)
    }
}
