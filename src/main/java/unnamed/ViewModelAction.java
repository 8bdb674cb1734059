/*
 * Acts on the schedule view model's selected id and does nothing when no id is selected. Kind 0
 * launches a ScheduleLaunchTask in the view-model scope, and any other kind passes the id and
 * callback to scope.submit. Every path returns Unit.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;

public final class ViewModelAction implements tt0 {
   public final int kind;
   public final ScheduleViewModel viewModel;
   public final ScheduleRecord callback;

   public ViewModelAction(ScheduleViewModel viewModel, ScheduleRecord callback, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.callback = callback;
   }

   @Override
   public final Object a() {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      if (kind == 0) {
         ScheduleViewModel viewModel = this.viewModel;
         // These getClass calls throw NullPointerException on a null view model or callback.
         viewModel.getClass();
         ScheduleRecord callback = this.callback;
         callback.getClass();
         String selectedId = ((LoadState)viewModel.loadState.getValue()).selectedId;
         if (selectedId != null) {
            // The launch also needs a matching entry and a non-null resticId. If either is
            // missing, it skips without reporting.
            ProfileEntry entry = viewModel.repository.findEntry(selectedId);
            if (entry != null) {
               String value = entry.resticId;
               if (value != null) {
                  m51.I(ViewModelKt.getViewModelScope(viewModel), null, null, new ScheduleLaunchTask(viewModel, selectedId, value, callback, null, 1), 3);
               }
            }
         }
      } else {
         ScheduleViewModel viewModel = this.viewModel;
         viewModel.getClass();
         ScheduleRecord callback = this.callback;
         callback.getClass();
         String selectedId = ((LoadState)viewModel.loadState.getValue()).selectedId;
         if (selectedId != null) {
            viewModel.scope.submit(selectedId, callback);
         }
      }

      return unit;
   }
}
