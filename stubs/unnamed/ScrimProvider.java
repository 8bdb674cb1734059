package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

// Stand-in for SystemBarStyle's default detectDarkMode (Resources) -> Boolean: the night ui mode.
public final class ScrimProvider implements kotlin.jvm.functions.Function1<Resources, Boolean> {
    public ScrimProvider(int kind) {
    }

    @Override
    public Boolean invoke(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
