package unnamed;

import kotlinx.coroutines.CoroutineScope;

// Stand-in for a Compose foundation text Modifier.Node under its short name: D0() is its coroutineScope.
public class j33 {
    private final CoroutineScope scope;

    public j33(CoroutineScope scope) {
        this.scope = scope;
    }

    public CoroutineScope D0() {
        return scope;
    }
}
