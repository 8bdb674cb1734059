package unnamed;

import android.os.Bundle;

// Stand-in for navigation's NavBackStackEntry under its short name: its destination, its arguments (l.a())
// and its view model store (g()).
public final class zq1 extends NavHandle {
    public final pr1 destination;
    public final cr1 l;

    public zq1(pr1 destination, Bundle arguments) {
        this.destination = destination;
        this.l = new cr1(arguments);
        this.l.a = this;
    }

    public cg3 g() {
        return (cg3) store;
    }
}
