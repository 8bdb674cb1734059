/*
 * Holds the application, scope, cache store, settings and state holder, and hands them to every
 * ScheduleViewModel it builds through a(). One factory therefore gives all its models the same
 * shared objects.
 */
package unnamed;

import android.app.Application;

/**
 * Builds only ScheduleViewModel, passing its five constructor values through unchanged.
 */
public final class ScheduleViewModelFactory implements zf3 {
    public final Application application;
    public final ScheduleScope scope;
    public final CacheStore repository;
    public final ScheduleSettings settings;
    public final StateHolder stateHolder;

    public ScheduleViewModelFactory(Application application, ScheduleScope scope, CacheStore repository,
            ScheduleSettings settings, StateHolder stateHolder) {
        this.application = application;
        this.scope = scope;
        this.repository = repository;
        this.settings = settings;
        this.stateHolder = stateHolder;
    }

    @Override
    public final uf3 a(Class modelClass) {
        // isAssignableFrom also matches supertypes of ScheduleViewModel, so asking for a parent
        // class still yields a ScheduleViewModel. Any other class goes to Assertions.fail, and
        // null is returned only if that call comes back.
        if (modelClass.isAssignableFrom(ScheduleViewModel.class)) {
            return new ScheduleViewModel(this.application, this.scope, this.repository, this.settings, this.stateHolder);
        }
        Assertions.fail("Unknown ViewModel class");
        return null;
    }
}
