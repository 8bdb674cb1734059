/*
 * A coroutine block that produces the apps installed for a schedule. h builds a fresh instance
 * through o and runs s with Unit; s calls hp0.S on the incoming result and then returns
 * repository.installed().
 */
package unnamed;

/**
 * SuspendActionCoroutine 7's block (kind 0), run on IO: the apps a schedule can back up.
 */
public final class AppRepositoryTask extends o03 implements iu0<Object, Object, Object> {
    public final ScheduleSettings repository;
    public final int kind;

    public AppRepositoryTask(ScheduleSettings repository, v40 completion, int kind) {
        super(2, completion);
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object h(Object scope, Object continuation) {
        return ((AppRepositoryTask) o(v40.of((kotlin.coroutines.Continuation) continuation), scope)).s(kotlin.Unit.INSTANCE);
    }

    @Override
    public v40 o(v40 completion, Object value) {
        // Each start gets its own instance that carries the same settings and kind.
        return new AppRepositoryTask(this.repository, completion, this.kind);
    }

    @Override
    public Object s(Object result) {
        hp0.S(result);
        return this.repository.installed();
    }
}
