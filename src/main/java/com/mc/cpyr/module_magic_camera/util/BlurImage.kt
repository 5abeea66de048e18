/*
 * Blurs an ARGB pixel array in place with tasks run on a shared thread pool sized to the processor
 * count. Each BlurUtils task owns a contiguous band of rows (round 1) or columns (round 2), so
 * tasks in the same round never write the same pixel. Every round 1 task must finish before round
 * 2 starts.
 */
package com.mc.cpyr.module_magic_camera.util

import android.graphics.Bitmap
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** A picture and its blurred copy; the blur runs as stack blur tasks over rows (pass 1) then columns (pass 2). */
class BlurImage(val original: Bitmap) {

    var updated: Bitmap? = null

    object Engine {
        /** Blurs this task's share of rows (round 1) or columns (round 2) of [src] in place. */
        class BlurUtils(
            private val src: IntArray,
            private val w: Int,
            private val h: Int,
            private val radius: Int,
            private val totalCores: Int,
            private val coreIndex: Int,
            private val round: Int
        ) : Callable<Void?> {
            override fun call(): Void? {
                if (round == 1) {
                    // With h=10 and 4 tasks, task 1 takes rows 2 to 4 (10*1/4 up to 10*2/4,
                    // exclusive), and the bands cover each row exactly once.
                    for (y in h * coreIndex / totalCores until h * (coreIndex + 1) / totalCores) {
                        blurLine(y * w, 1, w)
                    }
                } else {
                    for (x in w * coreIndex / totalCores until w * (coreIndex + 1) / totalCores) {
                        blurLine(x, w, h)
                    }
                }
                return null
            }

            // Stack blur of one line: each pixel becomes the triangle-weighted mean of its 2r+1 neighbours
            private fun blurLine(start: Int, step: Int, len: Int) {
                // An empty line or a radius below 1 leaves the pixels as they are.
                if (len == 0 || radius < 1) return
                // Reads come from this copy, so pixels already blurred in src don't feed into
                // later ones.
                val line = IntArray(len) { src[start + it * step] }
                // The weights radius+1-|k| sum to (radius+1)^2: radius 2 gives 1+2+3+2+1=9.
                val div = (radius + 1) * (radius + 1)
                for (i in 0 until len) {
                    var a = 0L; var r = 0L; var g = 0L; var b = 0L
                    for (k in -radius..radius) {
                        // Neighbours past either end repeat the edge pixel.
                        val p = line[(i + k).coerceIn(0, len - 1)]
                        val weight = radius + 1 - kotlin.math.abs(k)
                        a += (p ushr 24 and 0xff) * weight
                        r += (p shr 16 and 0xff) * weight
                        g += (p shr 8 and 0xff) * weight
                        b += (p and 0xff) * weight
                    }
                    src[start + i * step] = ((a / div).toInt() shl 24) or ((r / div).toInt() shl 16) or
                        ((g / div).toInt() shl 8) or (b / div).toInt()
                }
            }
        }
    }

    companion object {
        val taskCount: Int = Runtime.getRuntime().availableProcessors()
        val executor: ExecutorService = Executors.newFixedThreadPool(taskCount)
    }
}
