/*
 * Maps rows from a prebuilt database into City objects and hands out one lazily created
 * BriteDatabase over that file. getDatabase builds a PrebuiltDatabaseCopier with version 2, which
 * copies the asset if needed, then wraps its helper with SqlBrite's default logger and transformer
 * and the RxJava io scheduler. readEntries takes a cursor from such a query and builds one City
 * per row, looking up each column by a name produced by a decode call.
 */
package app.entries;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import com.squareup.sqlbrite3.BriteDatabase;
import com.squareup.sqlbrite3.SqlBrite;

import app.city.model.City;

import app.database.PrebuiltDatabaseCopier;

import app.util.text.codec.internal.StringCipher;
import common.text.StringDecoder;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import io.reactivex.rxjava3.core.ObservableTransformer;

public class EntryStore {
    public Context context;
    public BriteDatabase database;
    public String databaseName;

    static {
        // Runs once when the class is loaded, and the decoded result is discarded.
        StringCipher.decode(new byte[]{}, 188);
    }

    public EntryStore(Context context, String databaseName) {
        this.context = context;
        // A null or empty name leaves databaseName null.
        if (!TextUtils.isEmpty(databaseName)) {
            this.databaseName = databaseName;
        }
    }


    /**
     * Reads from the cursor's current position to its end and leaves the cursor open, so the
     * caller owns closing it; the list is presized to the row count.
     */
    public final List<City> readEntries(Cursor cursor) {
        List<City> entries = new ArrayList<>(cursor.getCount());
        while(cursor.moveToNext()) {

            // Column indexes are looked up by name again on every row.
            String firstValue = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 64)));
            String secondValue = cursor.getString(cursor.getColumnIndex(StringCipher.decode(new byte[]{}, 133)));
            String thirdValue = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 5)));
            String fourthValue = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 47)));
            String fifthValue = cursor.getString(cursor.getColumnIndex(StringCipher.decode(new byte[]{}, 66)));
            String sixthValue = cursor.getString(cursor.getColumnIndex(StringCipher.decode(new byte[]{}, 165)));
            String seventhValue = cursor.getString(cursor.getColumnIndex(StringCipher.decode(new byte[]{}, 245)));
            // Read but not used
            cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 4)));

            City c = new City();
            c.id = firstValue;
            c.province = secondValue;
            c.name = thirdValue;
            c.pinyin = fourthValue;
            c.letter = fifthValue;
            c.zipCode = sixthValue;
            String text = StringCipher.decode(new byte[]{}, 134);
            // Only an exact match with the decoded text sets hot; a null column value yields false
            // because equals(null) is false.
            boolean result = text.equals(seventhValue);
            c.hot = result;
            entries.add( c );

        }
        return entries;
    }



    /**
     * The first call creates the database and caches it, and later calls return that same
     * instance.
     */
    public final BriteDatabase getDatabase() {
        if (database != null) {
            return database;
        }
        final SqlBrite.Logger transformer = SqlBrite.DEFAULT_LOGGER;
        final ObservableTransformer<Object, Object> downstream = SqlBrite.DEFAULT_TRANSFORMER;
        // Constructing the copier triggers the asset copy on first use, and only its helper is
        // kept.
        final SupportSQLiteOpenHelper helper1 = new PrebuiltDatabaseCopier(context, databaseName,2).helper;
        return database = new BriteDatabase(helper1, transformer, io.reactivex.rxjava3.schedulers.Schedulers.io(), downstream);
    }
}
