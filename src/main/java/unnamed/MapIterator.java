/*
 * Holds cursor state over an oj1 stored in owner. index is the next slot to visit, lastReturned is
 * the slot last handed out (or -1), and expectedModCount is the owner's l captured to detect
 * outside changes. getShort2 uses the same fields differently: owner as a ByteBuffer, lastReturned
 * as a base offset and expectedModCount as a bound.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class MapIterator {
   public int index;
   public int lastReturned;
   public int expectedModCount;
   public Object owner;

   public MapIterator() {
      // Creates ix2.f only the first time; later instances reuse it.
      if (ix2.f == null) {
         ix2.f = new ix2(6);
      }
   }

   public int getShort2(int offset) {
      // An offset at or beyond the bound returns 0 without reading. For example, with base 8 and
      // bound 4, offset 2 reads the short at 10, while offset 4 returns 0.
      return offset < this.expectedModCount ? ((ByteBuffer)this.owner).getShort(this.lastReturned + offset) : 0;
   }

   public void checkForComodification() {
      oj1 map = (oj1)this.owner;
      if (map.l != this.expectedModCount) {
         throw new ConcurrentModificationException();
      }
   }

   // Skips entries that are marked as removed
   public void advanceToValid() {
      while (true) {
         int index = this.index;
         oj1 map = (oj1)this.owner;
         // Stops at map.j or at the first slot whose g_2 value is 0 or more.
         if (index >= map.j || map.g_2[index] >= 0) {
            return;
         }

         this.index = index + 1;
      }
   }

   public boolean hasNext() {
      // Only compares index with j and skips no slots itself.
      return this.index < ((oj1)this.owner).j;
   }

   public void remove() {
      oj1 map = (oj1)this.owner;
      this.checkForComodification();
      // Removing requires a prior next(). lastReturned is then reset to -1, so a second remove in
      // a row reaches the error call. expectedModCount is refreshed so this iterator's own removal
      // does not trip checkForComodification.
      if (this.lastReturned != -1) {
         map.c();
         map.k(this.lastReturned);
         this.lastReturned = -1;
         this.expectedModCount = map.l;
      } else {
         g.s("Call next() before removing element from the iterator.");
      }
   }

   public MapIterator(int kind) {
   }
}
