package unnamed;

// Stand-in for an unnamed library flow owner under its short name: s.a() gives the flow that
// SuspendActionCoroutine variant 3 collects (into vo0 kind 5, which keeps the last value in latest).
public class sb {
    public final tt0<Source> s;
    public Object latest;

    public sb(tt0<Source> s) {
        this.s = s;
    }

    // Flow: a(collector, cont) is collect.
    public interface Source {
        Object a(zn0 collector, v40 continuation);
    }
}
