/*
 * Builds the list of result frames for a face snapshot, choosing a fixed set of frames by the
 * ordinal of the snapshot's type. Each list starts with a frame built from the snapshot's own
 * bitmap, or a placeholder drawable when it has none. Bundled drawables follow, each with a
 * decoded label and an integer value. Labels come from StringDecoder or TextCipher calls, and
 * drawables load through the application context's resources from the app component holder. The
 * object keeps no state between calls, so each call decodes fresh bitmaps and returns a new list.
 */
package app.fenriza.result

import android.graphics.BitmapFactory
import app.base.core.di.graph.holder.AppComponentHolder
import app.common.util.text.codec.StringDecoder
import app.device.parcel.FaceSnapshot
import app.feature.fenriza.result.ResultDrawables
import app.camera.result.CapturedFrame
import securetext.core.TextCipher

/**
 * A stateless singleton, so buildItems can be called from anywhere without setup beyond the app
 * component being available.
 */
object ResultItemProvider {
    /**
     * This is a custom getter, so the context is looked up through AppComponentHolder on every
     * access rather than once. The base app component must therefore be set up before any branch
     * decodes a drawable.
     */
    private val resources get() = AppComponentHolder.baseAppComponent.context().resources

    /**
     * Items come back in insertion order: the snapshot frame first, then the preset frames. For
     * example, ordinal 0 yields five items (snapshot, 80, 70, 60, 50), ordinal 1 yields four,
     * ordinal 2 two, and ordinal 3 three.
     */
    fun buildItems(faceSnapshot: FaceSnapshot?): List<CapturedFrame> {
        // A missing snapshot returns a new empty list instead of null, so callers can iterate
        // without a null check.
        if (faceSnapshot == null) return arrayListOf()
        // Only the matching branch fills this list, and it is returned without sorting, so the
        // order of the add calls below is the order callers see.
        val resultItems = arrayListOf<CapturedFrame>()
        // Branches follow the declaration order of the snapshot's type; unknown types yield an empty list
        when (faceSnapshot.getType().ordinal) {
            // Older ages: 80, 70, 60, 50
            0 -> {
                // The let block only scopes the nullable bitmap. When it is null, the placeholder
                // drawable is decoded and used for both the frame image and its Snapshot wrapper.
                faceSnapshot.bitmap.let {
                    val bitmap =
                        it ?: BitmapFactory.decodeResource(
                            resources,
                            ResultDrawables.magic_camera_result_iv_nor_bg
                        )
                    // The same bitmap object goes both into the frame and into this Snapshot. Only
                    // the first frame of each branch gets a Snapshot argument.
                    val captureSrc = CapturedFrame.Snapshot(true, bitmap)
                    // Passes 0 as the value and false for both flags. This differs from the preset
                    // frames, which rely on the constructor defaults.
                    resultItems.add(
                        CapturedFrame(
                            bitmap,
                            StringDecoder.decode(byteArrayOf(), 116),
                            0,
                            false,
                            false,
                            captureSrc
                        )
                    )
                }
                // The first preset frame is the only one in its branch given true as the fourth
                // argument. The later frames omit it and take the default.
                resultItems.add(
                    CapturedFrame(
                        BitmapFactory.decodeResource(
                            resources,
                            ResultDrawables.magic_camera_result_age_80
                        ),
                        StringDecoder.decode(byteArrayOf(), 246),
                        80,
                        true
                    )
                )
                // Labels here come from TextCipher rather than StringDecoder; both take a byte
                // array and an integer key.
                resultItems.add(
                    CapturedFrame(
                        BitmapFactory.decodeResource(
                            resources,
                            ResultDrawables.magic_camera_result_age_70
                        ),
                        TextCipher.decode(byteArrayOf(), 155),
                        70
                    )
                )
                resultItems.add(
                    CapturedFrame(
                        BitmapFactory.decodeResource(
                            resources,
                            ResultDrawables.magic_camera_result_age_60
                        ),
                        TextCipher.decode(byteArrayOf(), 169),
                        60
                    )
                )
                resultItems.add(
                    CapturedFrame(
                        BitmapFactory.decodeResource(
                            resources,
                            ResultDrawables.magic_camera_result_age_50
                        ),
                        StringDecoder.decode(byteArrayOf(), 233),
                        50
                    )
                )
            }

            // Younger ages: 10, 20, 30
            1 -> {
                // This works the same as the ordinal 0 case, but the snapshot frame carries 10
                // instead of 0. That matches the value of the first preset frame below.
                faceSnapshot.bitmap.let {
                    val bitmap =
                        it ?: BitmapFactory.decodeResource(
                            resources,
                            ResultDrawables.magic_camera_result_iv_nor_bg
                        )
                    val captureSrc = CapturedFrame.Snapshot(true, bitmap)
                    resultItems.add(
                        CapturedFrame(
                            bitmap,
                            StringDecoder.decode(byteArrayOf(), 227),
                            10,
                            false,
                            false,
                            captureSrc
                        )
                    )
                }
                // The value 10 repeats the snapshot frame's value; only the true fourth argument
                // and the drawable set the two apart.
                resultItems.add(
                    CapturedFrame(
                        BitmapFactory.decodeResource(
                            resources,
                            ResultDrawables.magic_camera_result_age_10
                        ),
                        TextCipher.decode(byteArrayOf(), 100),
                        10,
                        true
                    )
                )
                resultItems.add(
                    CapturedFrame(
                        BitmapFactory.decodeResource(
                            resources,
                            ResultDrawables.magic_camera_result_age_20
                        ),
                        TextCipher.decode(byteArrayOf(), 134),
                        20
                    )
                )
                resultItems.add(
                    CapturedFrame(
                        BitmapFactory.decodeResource(
                            resources,
                            ResultDrawables.magic_camera_result_age_30
                        ),
                        StringDecoder.decode(byteArrayOf(), 41),
                        30
                    )
                )
            }

            // Cartoon
            2 -> {
                // This branch adds just one preset frame after the snapshot, giving a two-item
                // list.
                faceSnapshot.bitmap.let {
                    val bitmap =
                        it ?: BitmapFactory.decodeResource(
                            resources,
                            ResultDrawables.magic_camera_result_iv_nor_bg
                        )
                    val captureSrc = CapturedFrame.Snapshot(true, bitmap)
                    resultItems.add(
                        CapturedFrame(
                            bitmap,
                            StringDecoder.decode(byteArrayOf(), 244),
                            0,
                            false,
                            false,
                            captureSrc
                        )
                    )
                }
                // The value 50 is the only integer argument in this branch, and this frame alone
                // is passed true.
                resultItems.add(
                    CapturedFrame(
                        BitmapFactory.decodeResource(
                            resources,
                            ResultDrawables.magic_camera_result_cartoon
                        ),
                        StringDecoder.decode(byteArrayOf(), 73),
                        50,
                        true
                    )
                )
            }

            // Gender: man, woman
            3 -> {
                // As in the other cases, the placeholder bitmap is used when the snapshot carries
                // none.
                faceSnapshot.bitmap.let {
                    val bitmap =
                        it ?: BitmapFactory.decodeResource(
                            resources,
                            ResultDrawables.magic_camera_result_iv_nor_bg
                        )
                    val captureSrc = CapturedFrame.Snapshot(true, bitmap)
                    // The snapshot frame here takes -1, while the two preset frames take 1 and 0.
                    resultItems.add(
                        CapturedFrame(
                            bitmap,
                            TextCipher.decode(byteArrayOf(), 95),
                            -1,
                            false,
                            false,
                            captureSrc
                        )
                    )
                }
                // The trailing comma after true has no effect on the call; the remaining
                // constructor parameters keep their defaults.
                resultItems.add(
                    CapturedFrame(
                        BitmapFactory.decodeResource(
                            resources,
                            ResultDrawables.magic_camera_result_gender_man
                        ),
                        TextCipher.decode(byteArrayOf(), 100),
                        1,
                        true,
                    )
                )
                // This frame passes only three arguments, so its flags and Snapshot come from the
                // constructor defaults.
                resultItems.add(
                    CapturedFrame(
                        BitmapFactory.decodeResource(
                            resources,
                            ResultDrawables.magic_camera_result_gender_woman
                        ),
                        StringDecoder.decode(byteArrayOf(), 48),
                        0
                    )
                )
            }
        }
        // When the ordinal matches no branch, this returns the list still empty, just as the null
        // snapshot case does.
        return resultItems
    }
}
