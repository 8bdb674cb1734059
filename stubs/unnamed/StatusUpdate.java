package unnamed;

// Stand-in for an unnamed library update value under a descriptive name (posted to a StatusSink).
public class StatusUpdate {
}
