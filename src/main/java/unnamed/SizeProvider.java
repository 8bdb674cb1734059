/*
 * A LayoutKey whose key defaults to ContextKeys.SCALE, exposing a float scale.
 */
package unnamed;

public interface SizeProvider extends LayoutKey {
    @Override // unnamed.LayoutKey
    default ElementKey getKey() {
        return ContextKeys.SCALE;
    }

    float getScale();
}
