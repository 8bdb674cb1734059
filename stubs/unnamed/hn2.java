package unnamed;

// Stand-in for a Compose foundation draggable node under its short name: R is the handler that the drag-stopped
// velocity is given to (b(velocity, flag, cont), suspending).
public class hn2 {
    public final Dispatcher R;

    public hn2(Dispatcher dispatcher) {
        this.R = dispatcher;
    }

    public interface Dispatcher {
        Object b(long velocity, boolean flag, v40 continuation);
    }
}
