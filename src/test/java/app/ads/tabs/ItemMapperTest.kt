/*
 * Checks the news list mapping. ItemListMapper unwraps the posts from a Gson-parsed response, and
 * ItemMapper turns news posts and SDK items into their own row types.
 */
package app.ads.tabs

import ad.cpu.feed.CpuAdData
import ad.cpu.feed.CpuAdHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ItemMapperTest {

    /**
     * The anonymous TypeToken keeps the nested generic type that a class literal would lose to
     * erasure, so Gson builds PostModel elements instead of maps.
     */
    private fun parse(json: String): ResultWrapper<List<PostModel>> =
        Gson().fromJson(json, object : TypeToken<ResultWrapper<List<PostModel>>>() {}.type)

    @Test
    fun responseListIsUnwrapped() {
        // The short JSON names map onto PostModel fields: t becomes the title and f the author.
        // The second post has only a title.
        val posts = ItemListMapper.apply(
            parse("""{"errno":0,"data":{"res":[{"t":"First","f":"Author","u":"http://a"},{"t":"Second"}],"version":"1"}}""")
        )
        assertEquals(listOf("First", "Second"), posts.map { it.title })
        assertEquals("Author", posts[0].author)
    }

    @Test
    fun missingDataGivesEmptyList() {
        // A response with no data object, and one whose data has no res list, both map to an empty
        // list instead of throwing.
        assertTrue(ItemListMapper.apply(parse("""{"errno":1}""")).isEmpty())
        assertTrue(ItemListMapper.apply(parse("""{"errno":0,"data":{}}""")).isEmpty())
    }

    @Test
    fun sdkItemsAndNewsItemsMapToTheirOwnRows() {
        val post = PostModel().apply { title = "News"; author = "Paper"; category = "c1"; url = "u1" }
        // Three tags become three items on the news row.
        post.tags = listOf("i1", "i2", "i3")
        val sdkItem = CpuAdHolder().apply { bindTitle("Sdk"); bindSource("Brand"); displayIconUrls = listOf("x") }

        // Rows come out in input order: the post becomes a TabSection and the SDK holder a
        // CpuAdData.
        val rows = ItemMapper.INSTANCE.apply(listOf(post, sdkItem))

        val news = rows[0] as TabSection
        assertEquals("News", news.buildTitle())
        assertEquals("Paper", news.buildFooter())
        assertEquals("u1", news.subtitle)
        assertEquals("c1", news.footer)
        // The category ends up as the row's footer field and the url as its subtitle, while
        // buildFooter returns the author.
        assertEquals(3, news.buildItems().size)

        val sdk = rows[1] as CpuAdData
        assertEquals("Sdk", sdk.buildTitle())
        assertEquals("Brand", sdk.buildFooter())
        assertEquals(1, sdk.buildItems().size)
    }
}
