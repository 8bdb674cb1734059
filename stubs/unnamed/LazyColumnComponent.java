package unnamed;

import android.widget.LinearLayout;
import android.widget.ScrollView;

// Stand-in for foundation's LazyColumn under a descriptive name: a scrolling column; item content runs in a
// LazyItemScope (ta1).
public abstract class LazyColumnComponent {
    /**
     * The modifier is ignored, and every item is built at once rather than lazily.
     */
    public static void column(un1 modifier, kotlin.jvm.functions.Function0 items, UiComposer composer) {
        ScrollView scroll = composer.startContainer(new ScrollView(composer.context));
        composer.startContainer(new LinearLayout(composer.context));
        items.invoke();
        composer.endNode(true);
        composer.endNode(true);
    }

    // item { content }.
    public static void item(kotlin.jvm.functions.Function3 content, UiComposer composer) {
        content.invoke(ta1.INSTANCE, composer, 6);
    }
}
