// Stand-in for the DP content SDK's toast helper: a plain short toast.
package app.util;

import android.content.Context;
import android.widget.Toast;

import com.bytedance.sdk.dp.DPToastType;

public class ToastUtils {
    public static void show(Context context, String text, DPToastType type) {
        if (context != null) Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
