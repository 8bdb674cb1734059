/*
 * Three shared instances make a new jx on each a() call. FIXED builds one from kp.b of a constant,
 * CURRENT from jx.b, and EMPTY and any other variant return null.
 */
package unnamed;

public final class TimeSourceFactory implements tt0 {
   public static final TimeSourceFactory FIXED = new TimeSourceFactory(0);
   public static final TimeSourceFactory CURRENT = new TimeSourceFactory(1);
   public static final TimeSourceFactory EMPTY = new TimeSourceFactory(2);
   public final int variant;

   public TimeSourceFactory(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object a() {
      long value;
      switch(this.variant) {
         case 0:
            value = kp.b(1308617531);
            return new jx(value);
         case 1:
            return new jx(jx.b);
         default:
            return null;
      }
   }
}
