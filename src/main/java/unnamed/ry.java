/*
 * n61 subclass whose constructor only forwards the boolean to n61.
 */
package unnamed;

public final class ry extends n61 {
    public ry(boolean value) {
        super(value);
    }
}
