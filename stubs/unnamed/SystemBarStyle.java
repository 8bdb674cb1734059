package unnamed;

// Stand-in for androidx.activity.SystemBarStyle.auto: scrims for light and dark mode, and the dark mode test.
public final class SystemBarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final ScrimProvider detectDarkMode;

    public SystemBarStyle(int lightScrim, int darkScrim, ScrimProvider detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }
}
