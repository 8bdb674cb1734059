/*
 * Stores the arguments of a ThemeLayout.themedContent call and, when invoked with a composer,
 * replays it with flags from updateChangedFlags over changedFlags with bit 1 set, returning Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda implements Function2<Object, Object, Object> {
    public final CancellationSignal content;
    public final UiModifier colorScheme;
    public final LayerShape textStyle;
    public final long backgroundColor;
    public final long contentColor;
    public final ShapeStyle shapeStyle;
    public final ComposableBlock density;
    public final int changedFlags;

    /**
     * Arguments are kept in the order given and passed to themedContent in that same order.
     */
    public ThemedContentLambda(CancellationSignal cancellationSignal, UiModifier colorScheme, LayerShape textStyle, long l, long l2, ShapeStyle shapeStyle, ComposableBlock density, int i) {
        this.content = cancellationSignal;
        this.colorScheme = colorScheme;
        this.textStyle = textStyle;
        this.backgroundColor = l;
        this.contentColor = l2;
        this.shapeStyle = shapeStyle;
        this.density = density;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // The second invoke argument is ignored; only the composer is forwarded.
        int changed = RecomposeHelpers.updateChangedFlags(changedFlags | 1);
        ThemeLayout.themedContent(content, colorScheme, textStyle, backgroundColor, contentColor, shapeStyle, density, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
