/*
 * Base for the immutable list types. Membership, iteration and sublists are built on indexOf and
 * listIterator(int), which subclasses supply. Every change operation is declared to return an
 * ImmutableListBase, and plusAll builds its result through a builder obtained from the list.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.functions.Function1;

abstract class ImmutableListBase extends ReadOnlyListBase {
   @Override
   public final boolean contains(Object element) {
      // Relies on indexOf returning -1 for an absent element. It works for null only as far as the
      // subclass's indexOf handles null.
      return this.indexOf(element) != -1;
   }

   @Override
   public final boolean containsAll(Collection elements) {
      // An empty collection is contained in any list, including an empty one.
      if (elements.isEmpty()) {
         return true;
      }
      for (Object element : elements) {
         if (!this.contains(element)) {
            return false;
         }
      }
      return true;
   }

   public ImmutableListBase plusAll(Collection elements) {
      // The builder starts from this list's contents, the new elements are appended, and build
      // produces the result.
      ImmutableListBuilder builder = this.builder();
      builder.addAll(elements);
      return builder.build();
   }

   @Override
   public final Iterator iterator() {
      return this.listIterator(0);
   }

   @Override
   public final ListIterator listIterator() {
      return this.listIterator(0);
   }

   @Override
   public final List subList(int fromIndex, int toIndex) {
      // Bounds are not checked here. They pass unchanged to ImmutableSubList, and the view reads
      // through this list.
      return new ImmutableSubList(this, fromIndex, toIndex);
   }

   public abstract ImmutableListBase addAt(int index, Object element);

   public abstract ImmutableListBase plus(Object element);

   public abstract ImmutableListBuilder builder();

   public abstract ImmutableListBase removeAllMatching(Function1<Object, Boolean> filter);

   public abstract ImmutableListBase removeAt(int index);

   public abstract ImmutableListBase setAt(int index, Object element);

   public ImmutableListBase() {
      super(0);
   }
}
