/*
 * Builds one shared bg3 at class load, with f set from w() when lh0.d() is true, else null.
 */
package unnamed;

public final class AnimationConfigHolder {
    public static final bg3 DEFAULT_CONFIG;

    static {
        bg3 animationConfig = new bg3(17, false);
        animationConfig.f = lh0.d()
                ? animationConfig.w()
                : null;
        DEFAULT_CONFIG = animationConfig;
    }
}
