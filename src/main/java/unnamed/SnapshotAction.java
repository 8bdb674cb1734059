/*
 * Chooses a screen to compose by kind. 0 shows SnapshotDetailsScreen with the entry's "snapshotId"
 * argument, 1 shows ChildScreen, and any other kind shows NestedScreen. Kinds 1 and up pass a
 * NavigationCallback built over scope, which is reused across calls where possible.
 */
package unnamed;

import android.os.BaseBundle;
import kotlin.Unit;


public final class SnapshotAction implements ku0 {
   public final int kind;
   public final yr1 scope;

   public SnapshotAction(yr1 scope, int kind) {
      this.kind = kind;
      this.scope = scope;
   }

   @Override
   public final Object n(Object contentScope, Object entry, Object composer, Object changed) {
      int kind = this.kind;
      qi empty = k10.a;
      Unit unit = Unit.INSTANCE;
      yr1 scope = this.scope;
      qd animatedScope = (qd)contentScope;
      zq1 backStackEntry = (zq1)entry;
      dv0 composition = (dv0)composer;
      ((Integer)changed).getClass();
      animatedScope.getClass();
      backStackEntry.getClass();
      switch (kind) {
         case 0: {
            // When the entry has no arguments bundle, the snapshot id passed on is null.
            BaseBundle arguments = backStackEntry.l.a();
            SnapshotDetailsScreenKt.SnapshotDetailsScreen(
               scope, arguments != null ? arguments.getString("snapshotId") : null, null, composition, 0
            );
            return unit;
         }
         case 1: {
            boolean scopeChanged = composition.h(scope);
            Object callback = composition.L();
            // Recreate the remembered callback when the scope changed or nothing is remembered yet
            if (scopeChanged || callback == empty) {
               // A new callback is built and passed to h0 only in this branch. Otherwise the
               // object from L() is reused.
               callback = new NavigationCallback(scope, 0);
               composition.h0(callback);
            }

            ChildScreenKt.ChildScreen((tt0)callback, null, composition, 0);
            return unit;
         }
         default: {
            boolean scopeChanged = composition.h(scope);
            Object callback = composition.L();
            // Follows the same rule as kind 1 but builds callback variant 2.
            if (scopeChanged || callback == empty) {
               callback = new NavigationCallback(scope, 2);
               composition.h0(callback);
            }

            NestedScreenKt.NestedScreen((tt0)callback, null, composition, 0);
            return unit;
         }
      }
   }
}
