/*
 * A shared Sequence that yields nothing. Each iterator() call returns an iterator over an empty
 * list, so hasNext is false straight away.
 */
package unnamed;

import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public final class EmptyIterable implements Sequence {
   public static final EmptyIterable INSTANCE = new EmptyIterable();

   @Override
   public final Iterator iterator() {
      return CollectionsKt.emptyList().iterator();
   }
}
