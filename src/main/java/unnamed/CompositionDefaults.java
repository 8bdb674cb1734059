/*
 * Sets DefaultId to 0 and builds a kp1 with 0 when the class loads.
 */
package unnamed;

public abstract class CompositionDefaults {
    public static final int DefaultId;

    static {
        DefaultId = 0;
        new kp1(0);
    }

}
