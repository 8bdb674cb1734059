package unnamed;

// Stand-in for the element type of the arrays ArrayDispatchCoroutine scans (unknown upstream).
public class DefaultElement {
}
