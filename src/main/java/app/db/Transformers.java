/*
 * Supplies default no-op pieces: a lifter that returns its upstream observable unchanged, and an
 * empty Transformer instance.
 */
package app.db;

import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observable;

public final class Transformers {
   public static final ObservableTransformer<Object, Object> identityLifter = new ObservableTransformer<Object, Object>() {
      @Override
      public ObservableSource apply(Observable upstream) {
         return upstream;
      }
   };
   public static final Transformer noopTransformer = new Transformer() {
   };

   public interface Transformer {
   }
}
