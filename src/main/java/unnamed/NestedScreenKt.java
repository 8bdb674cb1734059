/*
 * Lists each library and its licence as a card in a lazy column, reading from a fixed table.
 */
package unnamed;

import kotlin.Unit;

/**
 * The licenses screen: the libraries and tools the app is built on, each with its licence.
 */
public final class NestedScreenKt {
    /**
     * Each row holds a name and then a licence. Cards appear in row order, so adding a row adds a
     * card at that position.
     */
    public static final String[][] LIBRARIES = {
            {"restic", "BSD 2-Clause License"},
            {"Kotlin standard library", "Apache License 2.0"},
            {"kotlinx.coroutines", "Apache License 2.0"},
            {"kotlinx.serialization", "Apache License 2.0"},
            {"AndroidX (Activity, AppCompat, Biometric, Compose, Core, Fragment, Lifecycle, Navigation, Room, SavedState, WorkManager)", "Apache License 2.0"},
            {"Material Components for Android", "Apache License 2.0"},
            {"Coil", "Apache License 2.0"},
            {"libsu (root shell)", "Apache License 2.0"},
            {"OkHttp and Okio", "Apache License 2.0"},
    };

    public static void NestedScreen(tt0 onBack, un1 modifier, dv0 composer, int changed) {
        LazyColumnComponent.column(modifier, () -> {
            for (String[] library : LIBRARIES) {
                CardComponent.card(vt2.a, null, null, null, (scope, c, flags) -> {
                    // Only the name line passes a p63 argument; otherwise both lines share the
                    // same settings.
                    TextComponent.text(library[0], null, 0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, new p63(16f), composer, 0, 0, 0);
                    TextComponent.text(library[1], null, 0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
            }
            return Unit.INSTANCE;
        }, composer);
    }
}
