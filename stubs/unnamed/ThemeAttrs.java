package unnamed;

// Stand-in for androidx.biometric's Api26Impl: the colorError theme attribute.
public final class ThemeAttrs {
    public static int colorErrorAttr() {
        return android.R.attr.colorError;
    }
}
