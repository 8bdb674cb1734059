/*
 * Runs the save of one schedule record as a coroutine step. It first checks that the record's
 * details would do any work. It then writes the record through ScheduleScope.save, reloads the
 * schedule list, marks the form saved and passes the record on through effects. The fields are
 * final so that o can build an identical task for another completion.
 */
package unnamed;

import io.github.cyvarex.restoid.R;

/**
 * ViewModelAction 0's save (kind 1): a schedule that would do nothing gets the form's validation error;
 * otherwise it is saved among the repository's schedules and (re)scheduled, the list is reloaded and the
 * editor is told to close.
 */
public final class ScheduleLaunchTask extends o03 implements iu0<Object, Object, Object> {
    public final ScheduleViewModel viewModel;
    public final String repoKey;
    public final String scheduleKey;
    public final ScheduleRecord record;
    public final int kind;

    public ScheduleLaunchTask(ScheduleViewModel viewModel, String repoKey, String scheduleKey, ScheduleRecord record,
            v40 completion, int kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.repoKey = repoKey;
        this.scheduleKey = scheduleKey;
        this.record = record;
        this.kind = kind;
    }

    @Override
    public Object h(Object scope, Object continuation) {
        return ((ScheduleLaunchTask) o(v40.of((kotlin.coroutines.Continuation) continuation), scope)).s(kotlin.Unit.INSTANCE);
    }

    @Override
    public v40 o(v40 completion, Object value) {
        // h builds a fresh task through o, which copies every field into a new instance bound to
        // the given completion, and then runs s on that copy.
        return new ScheduleLaunchTask(this.viewModel, this.repoKey, this.scheduleKey, this.record, completion, this.kind);
    }

    @Override
    public Object s(Object result) {
        hp0.S(result);
        ox2 form = this.viewModel.formStateFlow;
        ScheduleDetails details = this.record.details;
        // Precedence groups this as (backupApps and packages not empty) or directories not empty.
        // For example, backupApps true with no packages and no directories counts as no backup,
        // and readData alone never counts as work.
        boolean backup = details.backupApps && !details.packages.isEmpty() || !details.directories.isEmpty();
        if (!backup && !details.unlock && !details.forget && !details.prune && !details.check) {
            String error = this.viewModel.application.getString(R.string.nothing_to_do_message);
            form.setValue(((ScheduleFormState) form.getValue()).withError(error));
            return kotlin.Unit.INSTANCE;
        }
        // Saving comes before loadSchedules, so the reloaded list already holds this record.
        this.viewModel.scope.save(this.repoKey, this.record);
        this.viewModel.loadSchedules();
        Object value;
        // Each pass reads the form again, clears error and sets saved through mask 122879, and
        // repeats while the call returns false.
        do {
            value = form.getValue();
        } while (!form.h(value, ScheduleFormState.copy(((ScheduleFormState) value).withError(null), null, 0, false, null,
                null, null, null, null, false, false, true, false, false, null, 122879)));
        this.viewModel.effects.q(this.record);
        return kotlin.Unit.INSTANCE;
    }
}
