package app.entries;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import oOOOOoo0.OoooOOO.o0oOOoOO.o0oOOoOO;
import oOOOOoo0.OoooOOO.o0oOOoOO.oO000oo0;

import app.model.City;

import app.database.PrebuiltDatabaseCopier;

import app.util.text.codec.internal.StringCipher;
import common.text.StringDecoder;

import oOOo0o0o.oOoo00oo.o0oOOoOO.O0OoO0o;

import oooooooo.o0oOOoOO.o0oOOoOO.oO000oo0.o0o0Oo_2;

public class EntryStore {
    public Context context;
    public o0oOOoOO database;
    public String databaseName;

    static {
        StringCipher.decode(new byte[]{}, 188);
    }

    public EntryStore(Context context, String databaseName) {
        this.context = context;
        if (!TextUtils.isEmpty(databaseName)) {
            this.databaseName = databaseName;
        }
    }


    public final List<City> readEntries(Cursor cursor) {
        List<City> entries = new ArrayList<>(cursor.getCount());
        while(cursor.moveToNext()) {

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
            c.firstValue = firstValue;
            c.secondValue = secondValue;
            c.thirdValue = thirdValue;
            c.fourthValue = fourthValue;
            c.fifthValue = fifthValue;
            c.sixthValue = sixthValue;
            String text = StringCipher.decode(new byte[]{}, 134);
            boolean result = text.equals(seventhValue);
            c.hot = result;
            entries.add( c );

        }
        return entries;
    }



    public final o0oOOoOO getDatabase() {
        if (database != null) {
            return database;
        }
        final oO000oo0.O0OoO0o transformer = oO000oo0.o0oOOoOO;
        final o0o0Oo_2<Object, Object> downstream = oO000oo0.oO000oo0;
        final O0OoO0o helper1 = new PrebuiltDatabaseCopier(context, databaseName,2).helper;
        return database = new o0oOOoOO(helper1, transformer, oooooooo.o0oOOoOO.o0oOOoOO.o000o000.o0oOOoOO.O0OoO0o_3, downstream);
    }
}
