/*
 * Static composable helpers shared by screens. SubmitButton forwards all its arguments unchanged
 * to lx1.g. Screen and ItemCard each draw one card whose content lambda emits text and buttons in
 * a fixed top-to-bottom order.
 */
package unnamed;

import kotlin.Unit;

/**
 * Shared screen pieces: the submit button, the operation progress panel and a snapshot app's card.
 */
public final class ScreensKt {
    // Material3 Button with the given content (the forms' submit).
    public static void SubmitButton(tt0 onClick, un1 modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, ju0 content, dv0 composer, int changed, int defaults) {
        lx1.g(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    // The operation progress panel: the title, the progress and current file, and, once finished, the result and
    // the close button.
    public static void Screen(TransferState state, String title, tt0 onClose, un1 modifier, dv0 composer, int changed) {
        CardComponent.card(modifier, null, null, null, (scope, c, flags) -> {
            HomeScreenKt.text(title, 18f, composer);
            // Each optional field of the state is drawn only when non-null, so the panel grows as
            // the transfer reports more. The fixed title and the progress line always show.
            if (state.title != null) {
                HomeScreenKt.text(state.title, 16f, composer);
            }
            if (state.message != null) {
                HomeScreenKt.text(state.message, 0f, composer);
            }
            // The fraction becomes a whole percent by rounding, e.g. 0.456 gives 46 and 0.999
            // gives 100. It is shown with the files done and the files total.
            HomeScreenKt.text(composer.context.getString(io.github.cyvarex.restoid.R.string.progress_line, Math.round(state.fraction * 100),
                    state.filesDone, state.filesTotal), 0f, composer);
            if (state.currentFile != null) {
                HomeScreenKt.text(state.currentFile, 0f, composer);
            }
            if (state.detail != null) {
                HomeScreenKt.text(state.detail, 0f, composer);
            }
            if (state.error != null) {
                HomeScreenKt.text(state.error, 0f, composer);
            }
            // The close button needs both a finished state and a close action, so a null onClose
            // hides it even after the end.
            if (state.finished && onClose != null) {
                ButtonComponent.button(onClose, null, true, null, null, null, null,
                        HomeScreenKt.label(composer.context.getString(io.github.cyvarex.restoid.R.string.close)), composer, 0, 0);
            }
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }

    // An app of a snapshot to restore: its icon and name, the summary, a tap to select it and its options button.
    public static void ItemCard(ScheduleItem item, String summary, tt0 onToggle, tt0 onOptions, dv0 composer, int changed) {
        CardComponent.card(vt2.a, null, null, null, (scope, c, flags) -> {
            new ContentRenderCallback(null, item.packageName, null, null, null, 40f, 0).invoke(composer, 0);
            // Only SELECTED or UNSELECTED come from item.selected here, so this card never shows
            // DISABLED.
            m51.j(item.label, summary, item.selected ? SelectionState.SELECTED : SelectionState.UNSELECTED, onToggle, composer, 0);
            ButtonComponent.button(onOptions, null, true, null, null, null, null,
                    HomeScreenKt.label(composer.context.getString(io.github.cyvarex.restoid.R.string.options)), composer, 0, 0);
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }
}
