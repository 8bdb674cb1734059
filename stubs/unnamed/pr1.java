package unnamed;

// Stand-in for navigation's NavDestination under its short name: f.f is its route pattern; a graph has a
// start route and its content is empty.
public final class pr1 {
    public final Impl f;
    public final String startRoute;
    public final ku0 content;

    public pr1(String route, String startRoute, ku0 content) {
        this.f = new Impl(route);
        this.startRoute = startRoute;
        this.content = content;
    }

    // NavDestinationImpl.
    public static final class Impl {
        public final Object f;

        Impl(String route) {
            this.f = route;
        }
    }
}
