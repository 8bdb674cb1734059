package unnamed;

// Stand-in for navigation's NavController under a descriptive name (yr1 is the same type): resolve(route) is
// getBackStackEntry(route).
public abstract class ScheduleRouteResolver {
    public abstract zq1 a(String route);

    public final NavHandle resolve(String route) {
        return a(route);
    }
}
