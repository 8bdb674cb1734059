/*
 * For one work spec id, builds an mk3 for each tag with that id. Each mk3 is wrapped with this in
 * a qi3 and handed to x70.j0 together with target.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class WorkEnqueuer {
   public final androidx.work.impl.WorkDatabase target;
   public final ra0 queue;

   public WorkEnqueuer(androidx.work.impl.WorkDatabase target) {
      this.target = target;
      this.queue = new ra0(6);
   }

   public final void runForEach(String workSpecId, LinkedHashSet tags) {
      // Throws NullPointerException on a null id before any tag is handled.
      workSpecId.getClass();

      // Each tag makes its own x70.j0 call. An empty set makes none, and a non-String element
      // throws ClassCastException.
      for (String tag : (LinkedHashSet<String>)tags) {
         mk3 workTag = new mk3(tag, workSpecId);
         qi3 insertion = new qi3(6, this, workTag);
         x70.j0(this.target, false, true, insertion);
      }
   }
}
