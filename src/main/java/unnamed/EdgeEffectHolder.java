/*
 * Picks, once at construction, which edge-effect delegate to hold: from API 35 up the delegate
 * wraps the scroll view; below that it gets the constant 29 instead.
 */
package unnamed;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class EdgeEffectHolder {
    public final EdgeEffectDelegate effect;

    public EdgeEffectHolder(NestedScrollView nestedHost) {
        if (Build.VERSION.SDK_INT >= 35) { // Android 15 (VANILLA_ICE_CREAM)
            this.effect = new EdgeEffectApi35Delegate(nestedHost);
        } else {
            this.effect = new LegacyEdgeEffectDelegate(29);
        }
    }
}
