package unnamed;

// Stand-in for the back dispatcher side a back handler is created with; the handler only keeps it.
public class OnBackDispatcher {
}
