package unnamed;

// Stand-in for an unnamed library controller under a descriptive name: cleanup is run when it is disposed.
public class Controller {
    public final tt0 cleanup;

    public Controller(tt0 cleanup) {
        this.cleanup = cleanup;
    }
}
