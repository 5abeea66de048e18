// Stand-in for Square's sqlbrite (com.squareup.sqlbrite3.SqlBrite), not served here: its default logger and query transformer.
package com.squareup.sqlbrite3;

import android.util.Log;

import io.reactivex.rxjava3.core.ObservableTransformer;

public final class SqlBrite {
    private SqlBrite() {
    }

    public interface Logger {
        void log(String message);
    }

    public static final Logger DEFAULT_LOGGER = message -> Log.d("SqlBrite", message);

    public static final ObservableTransformer<Object, Object> DEFAULT_TRANSFORMER = upstream -> upstream;
}
