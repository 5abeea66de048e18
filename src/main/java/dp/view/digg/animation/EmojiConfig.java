/*
 * Contract an emoji source implements: it fills caller-supplied resource lists and maps and
 * reports loop, auto-play, border and duration settings.
 */
package dp.view.digg.animation;

import java.util.List;
import java.util.Map;

public interface EmojiConfig {

    void fillEmojiResources(List<Integer> emojiResources, Map<Integer, Integer> digitMapping, Map<Integer, Integer> numberMapping);

    void onSelect(int position);

    boolean isLoop();

    boolean isAutoPlay();

    boolean isShowBorder();

    void reset();

    long getDuration();

}
