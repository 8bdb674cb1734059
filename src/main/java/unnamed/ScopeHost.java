/*
 * One-method interface: content receives the dismiss action together with the composer and change
 * flags.
 */
package unnamed;

/**
 * A box's overlay: composable content given the box's dismiss action.
 */
public interface ScopeHost {
    void content(tt0 dismiss, dv0 composer, int changed);
}
