// Stand-in for Tencent Mars xlog (com.tencent.mars.xlog.Log): plain text lines appended to <logDir>/<prefix>_yyyyMMdd.xlog.
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Log {
    private static Writer writer;
    private static boolean consoleOpen;

    /**
     * The level, mode, cacheDir and cacheDays are ignored, so every level is written, while xlog
     * drops messages below the level.
     */
    public static synchronized void appenderOpen(int level, int mode, String cacheDir, String logDir, String namePrefix, int cacheDays) {
        appenderClose();
        File dir = new File(logDir);
        dir.mkdirs();
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        try {
            writer = new FileWriter(new File(dir, namePrefix + "_" + day + ".xlog"), true);
        } catch (IOException e) {
            writer = null;
        }
    }

    public static void v(String tag, String msg) {
        write("V", tag, msg);
    }

    public static void d(String tag, String msg) {
        write("D", tag, msg);
    }

    public static void i(String tag, String msg) {
        write("I", tag, msg);
    }

    public static void w(String tag, String msg) {
        write("W", tag, msg);
    }

    public static void e(String tag, String msg) {
        write("E", tag, msg);
    }

    public static void printErrStackTrace(String tag, Throwable tr, String format, Object... obj) {
        String log = obj == null ? format : String.format(format, obj);
        write("E", tag, log + "  " + android.util.Log.getStackTraceString(tr));
    }

    public static synchronized void appenderFlushSync(boolean isSync) {
        if (writer == null) return;
        try {
            writer.flush();
        } catch (IOException ignored) {
        }
    }

    public static synchronized void appenderClose() {
        if (writer == null) return;
        try {
            writer.close();
        } catch (IOException ignored) {
        }
        writer = null;
    }

    public static void setConsoleLogOpen(boolean isOpen) {
        consoleOpen = isOpen;
    }

    private static synchronized void write(String level, String tag, String msg) {
        // The console echo uses verbose for every level, while xlog echoes at the message's own
        // priority.
        if (consoleOpen) android.util.Log.v(tag, msg);
        if (writer == null) return;
        try {
            writer.write(level + "/" + tag + ": " + msg + "\n");
            writer.flush();
        } catch (IOException ignored) {
        }
    }
}
