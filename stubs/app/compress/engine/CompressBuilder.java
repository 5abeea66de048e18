// Stand-in for the Luban compressor's builder, as the change-background page names it (Luban is not served here):
// re-encodes each image as JPEG at the given quality into the target folder, off the main thread.
package app.compress.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class CompressBuilder {
    private final Context context;
    public final List<CompressItem> items = new ArrayList<>();
    public String targetDir;
    public int quality = 60;
    public CompressListener listener;

    public CompressBuilder(Context context) {
        this.context = context;
    }

    public void launch() {
        final Handler main = new Handler(Looper.getMainLooper());
        for (final CompressItem item : new ArrayList<>(items)) {
            if (listener != null) main.post(listener::onStart);
            new Thread(() -> {
                try {
                    File result = compress(item.getPath());
                    if (listener != null) main.post(() -> listener.onSuccess(result));
                } catch (Throwable e) {
                    if (listener != null) main.post(() -> listener.onError(e));
                }
            }).start();
        }
    }

    private File compress(String path) throws Exception {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) throw new IllegalArgumentException(path);
        File dir = targetDir != null ? new File(targetDir) : context.getCacheDir();
        File out = new File(dir, System.currentTimeMillis() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        }
        return out;
    }
}
