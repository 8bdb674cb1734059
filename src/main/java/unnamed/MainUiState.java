/*
 * Holds two immutable flags that the home screen reads; nothing is computed here.
 */
package unnamed;

/**
 * What the home screen's buttons may do: actionEnabled when a repository is selected (run tasks), and
 * requiresSecondField when the repository form needs a password beside its location.
 */
public final class MainUiState {
    public final boolean actionEnabled;
    public final boolean requiresSecondField;

    public MainUiState(boolean actionEnabled, boolean requiresSecondField) {
        this.actionEnabled = actionEnabled;
        this.requiresSecondField = requiresSecondField;
    }
}
