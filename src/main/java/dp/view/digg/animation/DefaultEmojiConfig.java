/*
 * Supplies five bundled emoji images and fixed play settings: looping, auto-play, no border and a
 * 500 ms duration.
 */
package dp.view.digg.animation;

import com.bytedance.sdk.dp.R;

import java.util.List;
import java.util.Map;

public final class DefaultEmojiConfig implements EmojiConfig {
    @Override
    public void fillEmojiResources(List<Integer> emojiResources, Map<Integer, Integer> digitMapping, Map<Integer, Integer> numberMapping) {

        // Appends in this order after anything already in the list, and leaves the digit and
        // number maps untouched.
        emojiResources.add(R.drawable.ttdp_emoji_28);
        emojiResources.add(R.drawable.ttdp_emoji_52);
        emojiResources.add(R.drawable.ttdp_emoji_65);
        emojiResources.add(R.drawable.ttdp_emoji_96);
        emojiResources.add(R.drawable.ttdp_emoji_106);
    }




    /**
     * Selection and reset keep no state here, so both are empty.
     */
    @Override
    public void onSelect(int position) {

    }

    @Override
    public boolean isLoop() {
        return true;
    }

    @Override
    public boolean isAutoPlay() {
        return true;
    }

    @Override
    public boolean isShowBorder() {
        return false;
    }

    @Override
    public void reset() {

    }

    @Override
    public long getDuration() {
        return 500L;
    }
}
