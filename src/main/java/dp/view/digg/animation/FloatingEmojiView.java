/*
 * Fires bursts of like icons from (originX, bottomY) that fly up and out in arcs, shrink in, and
 * fade near the end. Each setNumber builds one burst: it picks icons, spreads their launch angles
 * across a fan, stores the particles in animatorParticles under a new ValueAnimator and starts it.
 * The shared infinite loopAnimator only redraws every frame while at least one burst runs, and
 * onDraw reads each burst's animated fraction to place its particles. The caller sets originX and
 * bottomY, and the view must already be measured for the fan width.
 */
package dp.view.digg.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bytedance.sdk.dp.core.view.digg.DiggManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import sdk.dp.core.ui.common.util.ScreenUtils;
import support.collection.WorkData;

public class FloatingEmojiView extends View {

    /**
     * Each arc's height is picked between these, 200 and 350 dp rounded to pixels.
     */
    public int minHeight;
    public int maxHeight;
    public int baseWidth;
    public BaseFeedViewHolder resourceManager;
    public int originX;
    public int bottomY;
    /**
     * Frame ticker that repeats forever and triggers a redraw on every update; the first burst
     * starts it and it is cancelled when no burst remains.
     */
    public ValueAnimator loopAnimator;
    public long duration = 550;

    public ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            postInvalidate();
        }
    };
    /**
     * Particles of each running burst, keyed by that burst's animator, which supplies their
     * progress.
     */
    public WorkData<ValueAnimator, List<EmojiParticle>> animatorParticles = new WorkData<>();

    public FloatingEmojiView(Context context) {
        super(context, null, 0);

        maxHeight = (int) (350 * context.getResources().getDisplayMetrics().density + 0.5f);
        minHeight = (int) (200 * context.getResources().getDisplayMetrics().density + 0.5f);
        ScreenUtils.init(context);
        baseWidth = ScreenUtils.screenWidth;

        loopAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
        loopAnimator.addUpdateListener(updateListener);
        loopAnimator.setRepeatCount(ValueAnimator.INFINITE);

    }

    public void setLikeResourceManager(BaseFeedViewHolder resourceManager) {
        this.resourceManager = resourceManager;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Map.Entry<ValueAnimator, List<EmojiParticle>> valueAnimatorListEntry : animatorParticles.entrySet()) {
            ValueAnimator valueAnimator = valueAnimatorListEntry.getKey();
            List<EmojiParticle> emojiParticles = valueAnimatorListEntry.getValue();
            for (int i = 0; i < emojiParticles.size(); i++) {
                Rect rect;
                EmojiParticle emojiParticle = emojiParticles.get(i);
                Drawable drawable = emojiParticle.drawable;
                float factor = (float) valueAnimator.getAnimatedValue();
                double startX = (float) emojiParticle.xOffset * factor + emojiParticle.startX, startY;
                double scale = 1.0;
                // Scale falls from 1 at f = 0 to 0.5 at f = 0.1 and toward 0 near 0.2, then stays
                // at 1; the icon is centred on its computed point.
                if (factor < 0.2) {
                    scale = (0.2 - factor) * 5;
                }
                double w = drawable.getIntrinsicWidth() * scale;
                double h = drawable.getIntrinsicHeight() * scale;
                startX -= w / 2;

                // Vertical position comes from the particle's motion equation, with the icon
                // centred on it.
                startY = (float) (factor * factor * emojiParticle.accelerationY / 2 + (factor * emojiParticle.velocityY + emojiParticle.startY)) - h / 2;

                rect = new Rect((int) startX, (int) startY, (int) (startX + w), (int) (startY + h));
                drawable.setBounds(rect.left, rect.top, rect.right, rect.bottom);

                int alpha;
                // Hidden for the first tenth, opaque until 0.8, then fading by the square root of
                // what remains, e.g. f = 0.9 gives about 80.
                if (factor < 0.1) {
                    alpha = 0;
                } else if (factor < 0.8) {
                    alpha = 255;
                } else {
                    alpha = (int) (Math.pow((1 - factor), 0.5) * 255);
                }
                drawable.setAlpha(alpha);
                drawable.draw(canvas);
            }
        }

    }

    public void setDuration(long duration) {
        // Non-positive values are ignored, and only bursts started later use the new length.
        if (duration > 0) {
            this.duration = duration;
        }
    }

    public void setNumber(int number) {
        if (resourceManager == null) {
            return;
        }

        // Like icons from DiggManager first, bundled resources as fallback; every tenth like gets ten icons
        Context context = getContext();
        DiggManager diggManager = DiggManager.getInstance();
        List<String> iconNames = diggManager.likeIconNames;
        int fallbackCount = 5;
        List<Drawable> drawables;
        if (iconNames != null && !iconNames.isEmpty()) {
            drawables = new ArrayList<>();
            Random random = new Random();
            // A positive multiple of ten gets ten icons and any other number five; icons are
            // picked at random with repeats, and a stale cache entry is reloaded.
            int count = number > 0 && number % 10 == 0 ? 10 : 5;
            int size = diggManager.likeIconNames.size();
            if (size > 0) {
                for (int i = 0; i < count; i++) {
                    int index = random.nextInt(size);
                    try {
                        String name = diggManager.likeIconNames.get(index);
                        Drawable drawable = diggManager.drawableCache.get(name);
                        if (drawable == null || drawable instanceof BitmapDrawable && (((BitmapDrawable) drawable)
                                .getBitmap() == null || ((BitmapDrawable) drawable).getBitmap().isRecycled())) {
                            drawable = diggManager.loadDrawable(name);
                            diggManager.drawableCache.put(name, drawable);
                        }
                        drawables.add(drawable);
                    } catch (Exception e) {
                        // the icon is left out
                    }
                }
            }
        } else {
            drawables = null;
        }
        // Bundled icons are used when no remote names exist or every remote load failed; mutate
        // keeps alpha changes from reaching other drawables that share the same resource state.
        if (drawables == null || drawables.isEmpty()) {
            drawables = new ArrayList<>();
            Random random = new Random();
            if (number > 0 && number % 10 == 0) {
                fallbackCount = 10;
            }
            int size = resourceManager.likeIconResources.size();
            if (size > 0) {
                for (int i = 0; i < fallbackCount; i++) {
                    int index = random.nextInt(size);
                    try {
                        drawables.add(context.getResources().getDrawable(resourceManager.likeIconResources.get(index).intValue()).mutate());
                    } catch (Exception e) {
                        // the icon is left out
                    }
                }
            }
        }

        Random random = new Random();

        List<EmojiParticle> emojiParticles = new ArrayList<>();
        // maxHeight - minHeight must stay positive for nextInt; this first height only shapes the
        // fan angles.
        int currentHeight = random.nextInt(maxHeight - minHeight) + minHeight;
        int currentBottomY = bottomY;
        Rect rect = new Rect(
                0, currentBottomY - currentHeight, getMeasuredWidth(), currentBottomY);
        // minAngle aims at the top-right corner of the area, then is lowered by a random share of
        // the gap to vertical but never below 0, while maxAngle aims at the top-left corner; e.g.
        // width 1000, originX 500 and height 500 give π/4 and 3π/4.
        double k = 1.0 * currentHeight / (getMeasuredWidth() - originX);
        double minAngle = Math.atan(k);
        double a = (Math.PI / 2 - minAngle);
        minAngle = Math.max(0, minAngle - a * random.nextDouble());
        k = -1.0 * currentHeight / (originX);
        double maxAngle = Math.PI + Math.atan(k);
        int size = drawables.size();
        // The fan width is capped at π and split into one equal slice per icon, and each icon
        // takes a random angle inside its own slice, so launches spread without overlapping.
        double deltaAngle = Math.min(Math.PI, (maxAngle - Math.PI / 4) * random.nextDouble() + maxAngle) - minAngle;
        deltaAngle = deltaAngle / size;

        for (int i = 0; i < size; i++) {
            double startAngle = deltaAngle * random.nextDouble();
            startAngle += minAngle;
            minAngle += deltaAngle;
            Drawable drawable = drawables.get(i);
            // Each particle gets its own random arc height.
            currentHeight = random.nextInt(maxHeight - minHeight) + minHeight;
            currentBottomY = bottomY;
            rect = new Rect(
                    0, currentBottomY - currentHeight, getMeasuredWidth(), currentBottomY);
            emojiParticles.add(new EmojiParticle(drawable, originX, currentBottomY, rect, startAngle));
        }

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
        animatorParticles.put(valueAnimator, emojiParticles);
        // Starting a burst starts the ticker if it is idle; the burst's end removes its particles
        // and stops the ticker once none remain.
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (!loopAnimator.isRunning()) {
                    loopAnimator.start();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animatorParticles.remove(animation);
                if (animatorParticles.isEmpty()) {
                    loopAnimator.cancel();
                }
            }
        });
        valueAnimator.start();
    }

}
