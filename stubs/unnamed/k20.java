package unnamed;

// Stand-in for androidx.work.Configuration under its short name (final there, so held).
public final class k20 {
    public final androidx.work.Configuration configuration;

    public k20(androidx.work.Configuration configuration) {
        this.configuration = configuration;
    }
}
