/*
 * Runs a kind-4 TaskDispatcher over viewModel and the current value of state each time a() is
 * called, then returns whatever callback.a() returns, so the dispatch always comes before the
 * callback.
 */
package unnamed;

/**
 * The password prompt's submit (kind 4): stores the typed password for the selected repository
 * (TaskDispatcher 4) and calls back.
 */
public final class ClickHandler implements tt0 {
    public final AppLockViewModel viewModel;
    public final String text;
    public final tt0 callback;
    public final lx2 state;
    public final int kind;

    public ClickHandler(AppLockViewModel viewModel, String text, tt0 callback, lx2 state, int kind) {
        this.viewModel = viewModel;
        this.text = text;
        this.callback = callback;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // The dispatcher is built fresh on every call, with state read at that moment, so each
        // click uses the latest value.
        new TaskDispatcher(4, viewModel, state.getValue()).invoke();
        return callback.a();
    }
}
