package unnamed;

import android.os.Bundle;

// Stand-in for navigation's NavBackStackEntryImpl under its short name: a() gives the arguments.
public final class cr1 {
    public final Bundle arguments;

    public cr1(Bundle arguments) {
        this.arguments = arguments;
    }

    public Bundle a() {
        return arguments;
    }
}
