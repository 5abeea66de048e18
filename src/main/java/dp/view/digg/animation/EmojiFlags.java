/*
 * One static switch shared across threads, off until set.
 */
package dp.view.digg.animation;

import java.util.concurrent.atomic.AtomicBoolean;

public class EmojiFlags {

    public static AtomicBoolean enabled = new AtomicBoolean(false);
}
