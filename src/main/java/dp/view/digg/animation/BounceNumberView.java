/*
 * Shows a count as a row of digit images plus a trailing image, popping it in with a bouncing
 * scale and rise, then fading it out one second after the last change. setNumber rebuilds the
 * digit list, requests layout, then drives prepareAnimators and the two animators. onMeasure sums
 * the image sizes and shifts centerX when the expected width changes, and onDraw paints the images
 * left to right. The caller sets centerX and centerY, and setNumber does nothing until a resource
 * manager is set.
 */
package dp.view.digg.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bytedance.sdk.dp.core.view.digg.DiggManager;

import java.util.ArrayList;
import java.util.List;

public class BounceNumberView extends View {

    public BaseFeedViewHolder resourceManager;
    public List<Drawable> drawables;
    public Drawable tailDrawable;
    public int currentNumber = -1;

    public ObjectAnimator fadeAnimator, scaleAnimator;

    public int centerX = -1;
    public int centerY = -1;
    public int expectedWidth = 0;
    public int expectedHeight = 0;
    /**
     * Ten density-independent pixels rounded to whole pixels, e.g. 20 at density 2; the view's x
     * translation never goes below this.
     */
    public int spacing = 0;
    public int xMove;
    /**
     * When set, the next prepareAnimators call rebuilds the bounce animator so it picks up the
     * current centerY and measured height; it is cleared once rebuilt.
     */
    public boolean forceReset;

    public BounceNumberView(Context context) {
        super(context, null, 0);

        drawables = new ArrayList<>();
        setVisibility(View.INVISIBLE);
        spacing = (int) (10 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setMultiResourceManager(BaseFeedViewHolder manager) {
        this.resourceManager = manager;
    }

    public int getExpectedHeight() {
        return expectedHeight;
    }

    public int getExpectedWidth() {
        return expectedWidth;
    }

    public int getXMove() {
        return xMove;
    }

    public final void prepareAnimators() {
        if (scaleAnimator == null || forceReset) {
            if (scaleAnimator != null) {
                scaleAnimator.cancel();
            }
            forceReset = false;
            // Scales from half to full size while rising by 60 dp (about -119.5 px at density 2)
            // from centerY minus half the height, over 450 ms; these start and end values are
            // fixed when the animator is built.
            scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(this,
                    PropertyValuesHolder.ofFloat("scaleX", 0.5f, 1f),
                    PropertyValuesHolder.ofFloat("scaleY", 0.5f, 1f),
                    PropertyValuesHolder.ofFloat("translationY", centerY - getMeasuredHeight() / 2,
                            centerY - getMeasuredHeight() / 2 + (-60f * getContext().getResources().getDisplayMetrics().density + 0.5f)))
                    .setDuration(450);
            scaleAnimator.setInterpolator(new BounceInterpolator());
            scaleAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationStart(Animator animation) {
                    setAlpha(1.0f);
                    setVisibility(View.VISIBLE);
                }
            });
        }

        if (fadeAnimator == null) {
            fadeAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f).setDuration(80);
            fadeAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // End also fires on cancel, so a partly faded view keeps its visibility; only
                    // a fade that reaches zero hides it.
                    if (getAlpha() == 0f) {
                        setVisibility(INVISIBLE);
                    }
                }
            });
        }
    }

    public void setNumber(int integer) {

        // Repeating the current number restarts nothing, and without a resource manager the call
        // does nothing.
        if (integer == currentNumber || resourceManager == null) {
            return;
        }

        currentNumber = integer;
        drawables.clear();

        // Digit icons from DiggManager when all ten are present, bundled digit resources otherwise
        Context context = getContext();
        DiggManager diggManager = DiggManager.getInstance();
        List<Drawable> drawables;
        // Remote digit icons are used only when exactly ten names exist, so a digit indexes its
        // name directly; a cached icon is reloaded when missing or when its bitmap is null or
        // recycled.
        if (diggManager.numberIconNames != null && diggManager.numberIconNames.size() == 10) {
            drawables = new ArrayList<>();
            // Takes digits from the lowest up and inserts each at the front, so 305 yields 5, 0, 3
            // and ends as [3, 0, 5]; zero or a negative number gives no digits.
            for (int i = integer; i > 0; i /= 10) {
                String name = diggManager.numberIconNames.get(i % 10);
                try {
                    Drawable drawable = diggManager.drawableCache.get(name);
                    if (drawable == null || drawable instanceof BitmapDrawable && (((BitmapDrawable) drawable)
                            .getBitmap() == null || ((BitmapDrawable) drawable).getBitmap().isRecycled())) {
                        drawable = diggManager.loadDrawable(name);
                        diggManager.drawableCache.put(name, drawable);
                    }
                    drawables.add(0, drawable);
                } catch (Resources.NotFoundException e) {
                    // the digit is left out
                }
            }
        } else {
            drawables = null;
        }
        // Falls back to bundled digit resources when no remote list exists or every remote load
        // failed.
        if (drawables == null || drawables.size() <= 0) {
            drawables = new ArrayList<>();
            for (int i = integer; i > 0; i /= 10) {
                int resId = resourceManager.numberResources.get(i % 10).intValue();
                try {
                    drawables.add(0, context.getResources().getDrawable(resId));
                } catch (Resources.NotFoundException e) {
                    // the digit is left out
                }
            }
        }

        this.drawables.addAll(drawables);
        tailDrawable = resourceManager.getTailDrawable(getContext(), integer);
        requestLayout();

        prepareAnimators();
        // A hidden view is placed and bounced in from scratch, while a visible one only re-centres
        // horizontally, kept at least spacing from the left.
        if (getVisibility() != VISIBLE) {
            setTranslationX(Math.max(spacing, centerX - getExpectedWidth() / 2));
            setTranslationY(centerY - getExpectedHeight() / 2);
            fadeAnimator.cancel();
            scaleAnimator.cancel();
            scaleAnimator.start();
        } else {
            setTranslationX(Math.max(spacing, centerX - getExpectedWidth() / 2));
        }
        // Each update restarts the fade with a one-second delay, so the number stays until one
        // second after the last change; alpha is reset after the cancel so a partly faded view
        // shows fully again.
        fadeAnimator.cancel();
        setAlpha(1f);
        fadeAnimator.setStartDelay(1000L);
        fadeAnimator.start();
    }



    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Images sit side by side from x = 0 at their intrinsic sizes, top-aligned, and a null
        // digit takes no room.
        int startX = 0;
        for (int i = 0; i < drawables.size(); i++) {
            Drawable drawable = drawables.get(i);
            if (drawable == null) {
                continue;
            }
            int bonding = 0;
            drawable.setBounds(startX, 0, drawable.getIntrinsicWidth() + startX, drawable.getIntrinsicHeight());
            drawable.draw(canvas);
            bonding = i != drawables.size() - 1 ? 0 : 0;
            startX += drawable.getIntrinsicWidth() + bonding;
        }
        if (tailDrawable != null) {
            tailDrawable.setBounds(startX, 0, startX + tailDrawable.getIntrinsicWidth(), tailDrawable.getIntrinsicHeight());
            tailDrawable.draw(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int totalHeight;
        int totalWidth;
        int h = 0;
        int w = 0;
        // Height is the tallest image and width the sum of all widths; the incoming measure specs
        // are ignored.
        if (tailDrawable != null) {
            h = (int) (h + tailDrawable.getIntrinsicHeight() + 0);
            w = (int) (w + tailDrawable.getIntrinsicWidth() + 0);
        }

        if (drawables.size() > 0) {
            for (Drawable d : drawables) {
                if (d == null) {
                    continue;
                }
                h = Math.max(h, d.getIntrinsicHeight());
                w = (int) (w + d.getIntrinsicWidth() + 0);
            }
        }
        totalHeight = h;
        expectedHeight = totalHeight;
        int prevExpectedWidth = expectedWidth;
        if (resourceManager != null) {
            expectedWidth = (int) resourceManager.measureNumber(getContext(), 0f, 0f, currentNumber);
        } else {
            expectedWidth = w;
        }
        // When the expected width changes, xMove keeps the difference and centerX moves left by
        // half of it to stay centred, e.g. 40 to 60 px gives xMove 20 and centerX 10 px less.
        if (expectedWidth != prevExpectedWidth) {
            xMove = expectedWidth - prevExpectedWidth;
            centerX -= xMove / 2;
        }
        totalWidth = w;
        setMeasuredDimension(totalWidth, totalHeight);
    }

    public static class BounceInterpolator implements TimeInterpolator {
        public BounceInterpolator() {
        }

        /**
         * A sine with period 0.6, damped by 2^(-10t) around 1: t = 0 gives sin(-π/2) + 1 = 0, the
         * curve overshoots past 1, and at t = 1 it sits within about 0.001 of 1.
         */
        public float getInterpolation(float t) {
            return (float) (Math.pow(2, -10 * t) * Math.sin((t - 0.15f) * (2 * Math.PI) / 0.6f) + 1);
        }
    }
}
