// Stand-in for the Luban compressor's listener, as the change-background page names it (Luban is not served here).
package app.compress.engine;

import java.io.File;

public interface CompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
