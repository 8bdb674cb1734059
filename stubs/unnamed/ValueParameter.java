package unnamed;

// Stand-in for the value type ArrayDispatchCoroutine passes from a ViewModelHolder to a ModelHolder (unknown upstream).
public interface ValueParameter {
}
