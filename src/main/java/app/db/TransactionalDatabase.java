/*
 * Wraps a SupportSQLite open helper and publishes the names of changed tables through a subject.
 * Each write runs on the writable database and, only when it affected something, passes its single
 * table name to notifyChanged. notifyChanged adds the names to the current thread's TransactionSet
 * when one is set; otherwise it emits them to subscribers at once. Queries go to the readable
 * database and emit nothing.
 */
package app.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteTransactionListener;

import java.io.Closeable;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;

import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

public final class TransactionalDatabase implements Closeable {
   public final SupportSQLiteOpenHelper helper;
   public final ObservableTransformer<Object, Object> lifter;
   public final Subject<Set<String>> changeSubject;
   /**
    * Kept per thread, so a transaction open on one thread does not buffer changes made on another.
    * A null value means changes are emitted at once.
    */
   public final ThreadLocal<TransactionSet> transactionSet;
   public final Transformers.Transformer transformer;

   public TransactionalDatabase(SupportSQLiteOpenHelper helper, Transformers.Transformer transformer, Scheduler scheduler, ObservableTransformer<Object, Object> lifter) {
      this.transactionSet = new ThreadLocal<>();
      this.changeSubject = PublishSubject.create();
      this.helper = helper;
      this.transformer = transformer;
      this.lifter = lifter;
   }

   @Override
   public void close() {
      this.helper.close();
   }

   public int delete(String table, String whereClause, String ... whereArgs) {
      int deleted = this.getWritableDatabase().delete(table, whereClause, whereArgs);
      // Only a positive count notifies. Deleting zero rows emits nothing.
      if (deleted > 0) {
         this.notifyChanged(Collections.singleton(table));
      }

      return deleted;
   }

   public long insert(String table, int conflictAlgorithm, ContentValues values) {
      long rowId = this.getWritableDatabase().insert(table, conflictAlgorithm, values);
      // insert returns -1 on failure, so a failed insert is not announced. Any other row id
      // triggers a notification.
      if (rowId != -1L) {
         this.notifyChanged(Collections.singleton(table));
      }

      return rowId;
   }

   // Inside a transaction the tables are collected; otherwise listeners are told at once.
   public void notifyChanged(Set<String> tables) {
      TransactionSet transaction = this.transactionSet.get();
      if (transaction != null) {
         // Because this is a set, a table named twice in one transaction is kept once, in the
         // order first seen.
         transaction.addAll(tables);
      } else {
         ((PublishSubject<Set<String>>) this.changeSubject).onNext(tables);
      }
   }

   public SupportSQLiteDatabase getWritableDatabase() {
      return this.helper.getWritableDatabase();
   }

   public Cursor query(SupportSQLiteQuery query) {
      return this.helper.getReadableDatabase().query(query);
   }

   public int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, String ... whereArgs) {
      int updated = this.getWritableDatabase().update(table, conflictAlgorithm, values, whereClause, whereArgs);
      if (updated > 0) {
         this.notifyChanged(Collections.singleton(table));
      }

      return updated;
   }

   public Cursor query(String sql, Object ... args) {
      return this.helper.getReadableDatabase().query(sql, args);
   }

   /**
    * Collects the table names touched during a transaction and, as a transaction listener, records
    * when the commit happens.
    */
   public static final class TransactionSet extends LinkedHashSet<String> implements SQLiteTransactionListener {
      public boolean committed2;

      @Override
      public void onBegin() {
      }

      @Override
      public void onCommit() {
         this.committed2 = true;
      }

      @Override
      public void onRollback() {
      }

      @Override
      public String toString() {
         // Prints the identity hash as eight hex digits; for example, 0x1a2b3c becomes 001a2b3c.
         return String.format("%08x", System.identityHashCode(this));
      }
   }
}
