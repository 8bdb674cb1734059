/*
 * Three row states; ItemCard maps its item's selected flag onto the first two.
 */
package unnamed;

/**
 * A selectable row's state: selected, not selected, or not selectable (e.g. a downgrade, or no root).
 */
public enum SelectionState {
    SELECTED,
    UNSELECTED,
    DISABLED
}
