package unnamed;

// Stand-in for androidx.work.impl.foreground.ForegroundProcessor under its short name.
public interface b82 extends androidx.work.impl.foreground.ForegroundProcessor {
}
