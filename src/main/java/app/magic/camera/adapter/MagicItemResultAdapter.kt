/*
 * Shows captured frames as rounded, center-cropped thumbnails with captions, and gives frames
 * whose ready flag is set a distinct background. The image view is registered for child clicks at
 * construction, and convert sets background, image and caption on each bind.
 */
package app.magic.camera.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.base.app.core.common.holder.ComponentRegistry
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.magic.camera.effect.LayoutIds
import com.magic.camera.effect.ResultDrawables
import com.magic.camera.effect.ViewIds
import app.camera.result.CapturedFrame
import util.common.CoroutineRunner

class MagicItemResultAdapter(data: MutableList<CapturedFrame>): BaseQuickAdapter<CapturedFrame, BaseViewHolder>(LayoutIds.magic_item_result, data) {

    init {
        addChildClickViewIds(ViewIds.itemImg)
    }

    override fun convert(holder: BaseViewHolder, item: CapturedFrame) {
        val iv = holder.getView<AppCompatImageView>(ViewIds.itemImg)
        // Both branches set a background, so a recycled holder never keeps the previous item's
        // look.
        if (item.ready) {
            iv.setBackgroundResource(ResultDrawables.magic_camera_result_iv_sel_bg)
        } else {
            iv.setBackgroundResource(ResultDrawables.magic_camera_result_iv_nor_bg)
        }

        // CenterCrop runs before RoundedCorners, so the corners are cut from the cropped image;
        // the 12 dp radius is converted to pixels with the application context.
        Glide.with(iv).load(item.bitmap).apply(RequestOptions()
            .transform(CenterCrop(), RoundedCorners(CoroutineRunner.dp(ComponentRegistry.baseAppComponent.context, 12)))).into(iv)
        holder.setText(ViewIds.itemTv, item.caption)
    }
}
