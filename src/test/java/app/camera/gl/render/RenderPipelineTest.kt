/*
 * Checks the vertex and texture coordinates that RenderPipeline computes when a square 100x100
 * image is fitted to a 100x200 view under two scale types. The helper sets the sizes, then calls
 * createBuffers and then updateBuffers, which fills adjustedVertexBuffer and
 * adjustedTexCoordBuffer.
 */
package app.camera.gl.render

import com.mc.cpyr.module_photo.camera.render.ScaleType
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.FloatBuffer

@RunWith(RobolectricTestRunner::class)
class RenderPipelineTest {

    /**
     * Copies the buffer up to its limit, with position reset to 0 before and after, so reading it
     * leaves the buffer as it was.
     */
    private fun FloatBuffer.toArray(): FloatArray = FloatArray(limit()).also { position(0); get(it); position(0) }

    /** A square camera frame on a tall 100x200 view. */
    private fun pipeline(scaleType: ScaleType) = RenderPipeline().apply {
        this.scaleType = scaleType
        viewWidth = 100
        viewHeight = 200
        imageWidth = 100
        imageHeight = 100
        createBuffers()
        updateBuffers()
    }

    @Test
    fun centerCropTrimsTheSidesOfTheTexture() {
        val p = pipeline(ScaleType.CENTER_CROP)
        // The view is twice as tall as it is wide, so center crop scales the square to 200x200 and
        // shows only the middle half of its width. Texture x runs from 0.25 to 0.75 while the quad
        // still fills the whole view.
        assertArrayEquals(floatArrayOf(0.25f, 0f, 0.75f, 0f, 0.25f, 1f, 0.75f, 1f), p.adjustedTexCoordBuffer.toArray(), 1e-5f)
        assertArrayEquals(floatArrayOf(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f), p.adjustedVertexBuffer.toArray(), 1e-5f)
    }

    @Test
    fun centerInsideShrinksTheQuadInsteadOfTheTexture() {
        val p = pipeline(ScaleType.CENTER_INSIDE)
        // Center inside scales the square to 100x100, which covers half of the 200 view height, so
        // the quad's y runs from -0.5 to 0.5 and the whole texture is used.
        assertArrayEquals(floatArrayOf(-1f, -0.5f, 1f, -0.5f, -1f, 0.5f, 1f, 0.5f), p.adjustedVertexBuffer.toArray(), 1e-5f)
        assertArrayEquals(floatArrayOf(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f), p.adjustedTexCoordBuffer.toArray(), 1e-5f)
    }
}
