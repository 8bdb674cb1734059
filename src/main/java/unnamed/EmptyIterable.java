package unnamed;

import java.util.Iterator;

public final class EmptyIterable implements cq2 {
   public static final EmptyIterable INSTANCE = new EmptyIterable();

   @Override
   public final Iterator iterator() {
      return ji0.e;
   }
}
