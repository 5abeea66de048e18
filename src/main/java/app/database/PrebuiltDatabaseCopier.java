/*
 * Copies a database file bundled in the app's assets into the app's database directory when no
 * readable database exists at that path, and builds a SupportSQLiteOpenHelper for the same file
 * name. The constructor stores the target path in a static field, creates the helper with empty
 * create and upgrade callbacks, then runs the copy before returning, so the file is in place
 * before a caller can open the helper. Copy errors are printed and swallowed rather than thrown.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class PrebuiltDatabaseCopier {

    public static String databasePath;
    public Context context;
    public String assetName;
    public int version;
    public SupportSQLiteOpenHelper helper;

    public PrebuiltDatabaseCopier(Context context, String assetName, int version) {
        this.context = context.getApplicationContext();
        this.assetName = assetName;
        this.version = version;
        // Static, so each new instance overwrites the path that copyDatabaseIfMissing uses for
        // every instance.
        PrebuiltDatabaseCopier.databasePath = this.context.getDatabasePath(this.assetName).getAbsolutePath();
        // The callbacks do nothing, so opening the helper adds and alters no tables and the schema
        // is whatever the asset file holds.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(this.assetName).callback(
                new SupportSQLiteOpenHelper.Callback(this.version) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                    }
                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                }).build();
        helper = new FrameworkSQLiteOpenHelperFactory().create(configuration);
        try {
            this.copyDatabaseIfMissing();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public void copyDatabaseIfMissing() throws Exception {
        boolean needToCopy;

        SQLiteDatabase check = null;
        try {
            // A read-only open serves as the existence check: a missing or unreadable file throws
            // here and leaves check null.
            check = SQLiteDatabase.openDatabase(PrebuiltDatabaseCopier.databasePath, null,
                    SQLiteDatabase.OPEN_READONLY);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (check != null) check.close();
        // A copy happens only when the probe failed, so an existing database file is never
        // overwritten by the asset.
        needToCopy = check == null;
        if (!needToCopy) return;
        InputStream input = context.getAssets().open(assetName);
        String filePath = databasePath;
        File file = new File(filePath);
        File directory = file.getParentFile();
        // On first run the databases directory may not exist yet, and FileOutputStream would fail
        // without it.
        if (!directory.exists()) {
            directory.mkdirs();
        }
        OutputStream output = new FileOutputStream(filePath);
        byte[] buffer = new byte[4096];
        int read;
        // Copies in 4096-byte chunks until read reports no more bytes.
        while ((read = input.read(buffer)) > 0) {
            output.write(buffer, 0, read);
        }
        output.flush();
        output.close();
        input.close();
    }

}
