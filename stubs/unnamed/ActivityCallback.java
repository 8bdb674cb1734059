package unnamed;

import android.app.Activity;
import androidx.core.util.Consumer;

// Stand-in for FragmentActivity's configuration and intent listeners (both kinds): the fragment
// state is no longer saved, which MainActivity.onStateNotSaved records.
public final class ActivityCallback implements Consumer<Object> {
    private final Activity activity;

    public ActivityCallback(Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) {
        activity.onStateNotSaved();
    }
}
