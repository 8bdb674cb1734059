/*
 * Stores the arguments of a coloredContent call and, when invoked with a composer, replays the
 * call with flags from updateChangedFlags over changedFlags with bit 1 set, returning Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ColoredContentLambda implements Function2<Object, Object, Object> {
    public final CancellationSignal content;
    public final long color;
    public final ContentState state;
    public final FontSpec font;
    public final ComposableBlock modifier;
    public final int changedFlags;

    public ColoredContentLambda(CancellationSignal cancellationSignal, long color, ContentState state, FontSpec font, ComposableBlock modifier, int i) {
        this.content = cancellationSignal;
        this.color = color;
        this.state = state;
        this.font = font;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // Only the first invoke argument, the composer, is used; the second is ignored.
        int changed = RecomposeHelpers.updateChangedFlags(changedFlags | 1);
        CoreFunctions.coloredContent(content, color, state, font, modifier, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
