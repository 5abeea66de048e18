// Stand-in for the DP content SDK's digg resource manager (digit and like icon resources of the digg animation views).
package dp.view.digg.animation;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public class BaseFeedViewHolder {
    public final List<Integer> numberResources = new ArrayList<>();
    public final List<Integer> likeIconResources = new ArrayList<>();

    public Drawable getTailDrawable(Context context, int number) {
        return null;
    }

    public float measureNumber(Context context, float start, float extra, int number) {
        float width = start;
        for (int i = number; i > 0 && numberResources.size() == 10; i /= 10) {
            Drawable d = context.getResources().getDrawable(numberResources.get(i % 10));
            width += d.getIntrinsicWidth() + extra;
        }
        return width;
    }
}
