/*
 * Checks that ConfigUpdateAction takes an online config answer parsed with Gson and passes its
 * msgCfg section on. sdkAppId goes into RequestConfig's pending request, and the source named by
 * sdkType sets the news load state.
 */
package app.config.online

import app.ads.config.AnnotatedFieldNamingStrategy
import app.core.security.strings.codec.StringDecoder
import app.image.request.RequestConfig
import app.news.cache.NewsLoadManager
import com.google.gson.GsonBuilder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class NewsSectionTest {

    @After
    fun tearDown() {
        // The saved session is reset to emptySession after the test.
        SessionManager.saveSession(SessionManager.emptySession)
    }

    @Test
    fun theNewsSectionOfAnAnswerPicksTheNewsSourceOfTheNewsPages() {
        val baidu = StringDecoder.decode(byteArrayOf(), 77) // the source name the news status counts as 1
        // The same field naming strategy is used to parse the answer, so JSON keys such as b and
        // msgCfg reach OnlineConfigHolder's fields.
        val gson = GsonBuilder().setFieldNamingStrategy(AnnotatedFieldNamingStrategy()).create()
        val answer = gson.fromJson("""{"b":{},"msgCfg":{"sdkType":"$baidu","sdkAppId":"app-7"}}""", OnlineConfigHolder::class.java)

        ConfigUpdateAction(Ref.ObjectRef()).invoke(answer)

        val status = RequestConfig.getInstance().peekPendingRequest()!!
        // The pending request carries the app id as its value, and the source name in sdkType
        // gives a load state of 1.
        assertEquals("app-7", status.value)
        assertEquals(1, NewsLoadManager.Instance.getLoadState())
    }
}
