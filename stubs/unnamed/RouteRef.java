package unnamed;

// Stand-in for a navigation route value under a descriptive name.
public final class RouteRef {
    public final String route;

    public RouteRef(String route) {
        this.route = route;
    }
}
