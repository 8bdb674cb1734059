package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

// The hidden helper view enableEdgeToEdge adds to the decor view: it runs the bar setup again when
// the configuration (e.g. dark mode) changes.
public final class EdgeToEdgeFrame extends View {
    private final Runnable setUp;

    public EdgeToEdgeFrame(Runnable setUp, Context context) {
        super(context);
        this.setUp = setUp;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setUp.run();
    }
}
