package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// Stand-in for androidx.activity's ContextAwareHelper under MainActivity's name for it: activity is
// set while the activity is created, and BaseActivity then attaches the listeners to it.
public final class OnBackPressedDispatcher {
    public BaseActivity activity;
    public final List<BackPressedListener> callbacks = new CopyOnWriteArrayList<>();
}
