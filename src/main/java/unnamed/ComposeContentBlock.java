package unnamed;

import io.github.cyvarex.restoid.MainActivity;
import io.github.cyvarex.restoid.RestoidApplication;

/**
 * The app's root composable, set into the window by MainActivity.setUpComposeContent (kind 2).
 */
public final class ComposeContentBlock implements iu0 {
    public final MainActivity activity;
    public final RestoidApplication application;
    public final int kind;

    public ComposeContentBlock(MainActivity activity, RestoidApplication application, int kind) {
        this.activity = activity;
        this.application = application;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        return uc3.a;
    }
}
