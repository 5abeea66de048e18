/*
 * Precomputes a particle's arc: x moves linearly by xOffset, and y follows startY + v·f + a·f²/2
 * with a = -v, so at f = 1 it lands on endY with zero vertical speed.
 */
package dp.view.digg.animation;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class EmojiParticle {
    public int startX;
    public int startY;
    public double xOffset;
    public double velocityY;
    public double accelerationY;
    public Drawable drawable;

    public EmojiParticle(Drawable drawable, int startX, int startY, Rect newRect, double startAngle) {
        this.drawable = drawable;
        this.startX = startX;
        this.startY = startY;
        // Runs along startAngle until it has climbed the rect's height, clamped to [0, right];
        // endY then follows the same angle over the clamped offset.
        double endX = newRect.height() / Math.tan(startAngle);
        endX = Math.min(Math.max(0, startX + endX), newRect.right);
        xOffset = endX - startX;
        double endY = startY - Math.tan(startAngle) * xOffset;
        velocityY = 2 * (endY - startY);
        accelerationY = -velocityY;
    }
}
