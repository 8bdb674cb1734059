package unnamed;

// Stand-in for androidx.work.impl.model.WorkSpec under its short name (final there, so held).
public final class ik3 {
    public final androidx.work.impl.model.WorkSpec spec;

    public ik3(androidx.work.impl.model.WorkSpec spec) {
        this.spec = spec;
    }
}
