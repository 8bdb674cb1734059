/*
 * Keeps one shared ComposableLambda, keyed -1, that draws the submit string as a button label,
 * casting the composer it gets to UiComposer for its context.
 */
package unnamed;

import io.github.cyvarex.restoid.R;
import kotlin.Unit;

/**
 * The forms' shared composable content: the submit button's label.
 */
public final class FormSingletons {
    public static final ComposableLambda submitButtonContent = new ComposableLambda(-1, (ju0) (scope, composer, changed) -> {
        UiComposer uiComposer = (UiComposer) composer;
        ButtonComponent.label(uiComposer.context.getString(R.string.submit), uiComposer);
        return Unit.INSTANCE;
    }, false);
}
