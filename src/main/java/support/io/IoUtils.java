/*
 * Writes a string to a file as UTF-8 bytes, making any missing parent directories first and either
 * replacing or extending what the file holds.
 */
package support.io;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** File helpers. */
public final class IoUtils {
    private IoUtils() {
    }

    /** Writes {@code text} to {@code file} as UTF-8, appending when {@code append} is true. */
    public static void writeFile(File file, String text, boolean append) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // If mkdirs fails, opening the stream below throws FileNotFoundException, an
            // IOException.
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file, append)) {
            // A null text still opens the stream, so the file ends up empty, or unchanged when
            // appending.
            if (text != null) {
                out.write(text.getBytes(StandardCharsets.UTF_8));
            }
        }
    }
}
