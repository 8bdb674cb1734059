package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Stand-in for navigation's NavHostController under its short name: a graph of route patterns (with nested
// graphs and {argument} segments) and a back stack of entries; current holds the entry on top.
public final class yr1 extends ScheduleRouteResolver {
    public final Map<String, pr1> destinations = new LinkedHashMap<>();
    public final List<zq1> backStack = new ArrayList<>();
    public final SnapshotMutableState<zq1> current = new SnapshotMutableState<>(null);

    public void composable(String route, ku0 content) {
        destinations.put(route, new pr1(route, null, content));
    }

    public void graph(String route, String startRoute) {
        destinations.put(route, new pr1(route, startRoute, null));
    }

    // navigate(route): a nested graph pushes its own entry, then its start destination with the same arguments.
    public void navigate(String route) {
        // Takes the first registered pattern that matches, where navigation picks the most
        // specific match.
        for (pr1 destination : destinations.values()) {
            Bundle arguments = match((String) destination.f.f, route);
            if (arguments != null) {
                backStack.add(new zq1(destination, arguments));
                if (destination.startRoute != null) {
                    backStack.add(new zq1(destinations.get(destination.startRoute), arguments));
                }
                current.setValue(backStack.get(backStack.size() - 1));
                return;
            }
        }
        throw new IllegalArgumentException("Navigation destination that matches route " + route + " cannot be found");
    }

    // popBackStack(): drops the top entry and any graph entry left on top, clearing their view models.
    public boolean popBackStack() {
        if (backStack.size() <= 1) {
            return false;
        }
        do {
            backStack.remove(backStack.size() - 1).store.clear();
        } while (backStack.size() > 1 && backStack.get(backStack.size() - 1).destination.startRoute != null);
        current.setValue(backStack.get(backStack.size() - 1));
        return true;
    }

    // getBackStackEntry(route): the topmost entry of that route pattern.
    @Override
    public zq1 a(String route) {
        for (int i = backStack.size() - 1; i >= 0; i--) {
            if (route.equals(backStack.get(i).destination.f.f)) {
                return backStack.get(i);
            }
        }
        throw new IllegalArgumentException("No destination with route " + route + " is on the NavController's back stack.");
    }

    // The arguments that route fills into pattern's {name} segments, or null when it does not match.
    private static Bundle match(String pattern, String route) {
        // Only whole segments of the form {name} are arguments, matched segment by segment with
        // equal counts and stored undecoded as strings; navigation's own matching also takes query
        // parameters and typed or optional arguments, and decodes values.
        String[] want = pattern.split("/");
        String[] have = route.split("/");
        if (want.length != have.length) {
            return null;
        }
        Bundle arguments = new Bundle();
        for (int i = 0; i < want.length; i++) {
            if (want[i].startsWith("{") && want[i].endsWith("}")) {
                arguments.putString(want[i].substring(1, want[i].length() - 1), have[i]);
            } else if (!want[i].equals(have[i])) {
                return null;
            }
        }
        return arguments;
    }
}
