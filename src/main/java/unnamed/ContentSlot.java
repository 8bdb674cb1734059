/*
 * A single-method callback whose invoke returns nothing.
 */
package unnamed;

/**
 * A box's content: composable content run with the composer and its changed flags.
 */
public interface ContentSlot {
    void invoke(dv0 composer, int changed);
}
