/*
 * A single-step coroutine body: on its first run it picks an availability holder from its owner by
 * kind and awaits that holder's loadSuspending. Kind 18 takes the BackupSettingsViewModel's
 * stateHolder. Any other kind treats the owner as a ScheduleViewModel, loads its schedules, then
 * uses the application's root access holder.
 */
package unnamed;

import io.github.cyvarex.restoid.RestoidApplication;

/**
 * The first load of a view model. Kind 18 (BackupSettingsViewModel) and 19 (ScheduleViewModel) run the check
 * that gates app backup (StateHolder kind 9); 19 first lists the schedules of the selected repository.
 */
public final class ViewModelTask extends o03 implements iu0<Object, Object, Object> {
    public final Object owner;
    public final int kind;
    public int label;

    public ViewModelTask(Object owner, v40 completion, int kind) {
        super(2, completion);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object h(Object scope, Object continuation) {
        return ((ViewModelTask) o(v40.of((kotlin.coroutines.Continuation) continuation), scope)).s(kotlin.Unit.INSTANCE);
    }

    @Override
    public v40 o(v40 completion, Object value) {
        return new ViewModelTask(this.owner, completion, this.kind);
    }

    @Override
    public Object s(Object result) {
        hp0.S(result);
        // Label 0 marks the first entry. Setting it to 1 before suspending makes the resumed call
        // skip the work and return Unit.
        if (this.label == 0) {
            this.label = 1;
            StateHolder availability;
            if (this.kind == 18) {
                availability = ((BackupSettingsViewModel) this.owner).stateHolder;
            } else {
                ScheduleViewModel viewModel = (ScheduleViewModel) this.owner;
                viewModel.loadSchedules();
                availability = ((RestoidApplication) viewModel.application).getRootAccess();
            }
            Object done = availability.loadSuspending(this);
            if (done == g60.COROUTINE_SUSPENDED) {
                return done;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
