/*
 * A single-method callback that draws composable overlay content for an action.
 */
package unnamed;

/**
 * A box's overlay under its short name: composable content given the box's action.
 */
public interface mm {
    void b(tt0 action, dv0 composer, int changed);
}
