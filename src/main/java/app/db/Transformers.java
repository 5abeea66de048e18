package app.db;

import reactive.core.Lifter;
import reactive.core.Source2;
import reactive.core.Subscriber;

public final class Transformers {
   /**
    * Returns the upstream unchanged, for use where no lifting is wanted.
    */
   public static final Lifter<Object, Object> identityLifter = new Lifter<Object, Object>() {
      @Override
      public Source2 apply(Subscriber upstream) {
         return upstream;
      }
   };
   /**
    * An implementation with no behaviour, since Transformer declares no methods.
    */
   public static final Transformer noopTransformer = new Transformer() {
   };

   public interface Transformer {
   }
}
