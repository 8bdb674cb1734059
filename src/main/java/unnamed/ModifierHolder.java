/*
 * Marker interface that extends xt2 and adds no members.
 */
package unnamed;

public interface ModifierHolder extends xt2 {
}
