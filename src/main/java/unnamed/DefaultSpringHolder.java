/*
 * Builds DefaultSpring once at class load: a kg0 wrapping an f71 made with 10.
 */
package unnamed;

public abstract class DefaultSpringHolder {
    public static final kg0 DefaultSpring;

    static {
        f71 spring = new f71(10);
        DefaultSpring = new kg0(0, spring);
    }
}
