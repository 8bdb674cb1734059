/*
 * Holds the view model for the save click and, when called, hands a schedule built from the
 * current form to the save action.
 */
package unnamed;

/**
 * The schedule editor's floating button (kind 0): builds the schedule from the form and saves it
 * (ViewModelAction 0), which also (re)schedules its work.
 */
public final class ScheduleLambda implements tt0 {
    public final ScheduleViewModel viewModel;
    public final int kind;

    public ScheduleLambda(ScheduleViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // The form is read at click time, so the latest edits go into the record.
        return new ViewModelAction(viewModel, viewModel.buildSchedule((ScheduleFormState) viewModel.uiState.getValue()), 0).a();
    }
}
