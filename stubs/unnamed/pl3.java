package unnamed;

// Stand-in for androidx.dynamicanimation's FloatPropertyCompat under its short name: F(target) is getValue, c0(target, v) is setValue.
public abstract class pl3 {
    public abstract float F(qk1 target);

    public abstract void c0(qk1 target, float value);

    // padding(start, top, end, bottom) with its default-arguments mask.
    public static un1 Q(un1 modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingModifiers.padding(modifier, start, top, end, bottom, mask);
    }

    // The submit button's content (ComposableSingletons): its label.
    public static final pz o = FormSingletons.submitButtonContent;

    // G(holder) releases what the holder keeps.
    public static void G(ResultHolder holder) {
        holder.release();
    }

    // p(closeable, cause) is kotlin.io.closeFinally: a failure to close is added to cause.
    public static void p(java.io.Closeable closeable, Throwable cause) {
        try {
            // Kotlin's closeFinally closes directly when cause is null; this stub always hands a
            // close failure to cause.
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
