package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import oOOo0o0o.oOoo00oo.o0oOOoOO.O0OoO0o;
import oOOo0o0o.oOoo00oo.o0oOOoOO.oO000oo0;

public class PrebuiltDatabaseCopier {

    public static String databasePath;
    public Context context;
    public String assetName;
    public int version;
    public O0OoO0o helper;

    public PrebuiltDatabaseCopier(Context context, String assetName, int version) {
        this.context = context.getApplicationContext();
        this.assetName = assetName;
        this.version = version;
        PrebuiltDatabaseCopier.databasePath = this.context.getDatabasePath(this.assetName).getAbsolutePath();
        O0OoO0o.oO000oo0 configuration = new O0OoO0o.oO000oo0(context, this.assetName,
                new O0OoO0o.o0oOOoOO(this.version) {
                    @Override
                    public void O0OoO0o(oO000oo0 db) {
                    }
                    @Override
                    public void oooOO0o(oO000oo0 db, int oldVersion, int newVersion) {
                    }
                }, false);
        helper = new oOOo0o0o.oOoo00oo.o0oOOoOO.oOOOOoo0.oO000oo0(configuration.o0oOOoOO, configuration.oO000oo0,
                configuration.O0OoO0o, configuration.ooOoOO00);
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
            check = SQLiteDatabase.openDatabase(PrebuiltDatabaseCopier.databasePath, null,
                    SQLiteDatabase.OPEN_READONLY);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (check != null) check.close();
        needToCopy = check == null;
        if (!needToCopy) return;
        InputStream input = context.getAssets().open(assetName);
        String filePath = databasePath;
        File file = new File(filePath);
        File directory = file.getParentFile();
        if (!directory.exists()) {
            directory.mkdirs();
        }
        OutputStream output = new FileOutputStream(filePath);
        byte[] buffer = new byte[4096];
        int read;
        while ((read = input.read(buffer)) > 0) {
            output.write(buffer, 0, read);
        }
        output.flush();
        output.close();
        input.close();
    }

}
