/*
 * Draws a screen's empty state: the nothing-yet text, then an Add button that calls onAdd, with
 * both labels read from string resources through the composer's context.
 */
package unnamed;

import io.github.cyvarex.restoid.R;

/**
 * A screen's empty state: that there is nothing yet, with the button that adds the first item.
 */
public final class ItemsKt {
    public static void ScreenContent(tt0 onAdd, un1 modifier, ob1 shape, cc1 colors, dv0 composer, int changed) {
        HomeScreenKt.text(composer.context.getString(R.string.nothing_yet), 0f, composer);
        ButtonComponent.button(onAdd, modifier, true, shape, colors, null, null, HomeScreenKt.label(composer.context.getString(R.string.add)), composer, 0, 0);
    }
}
