package unnamed;

// Stand-in for Compose runtime's changelist Operation: a(args, applier, slots, rememberManager, errorContext) is execute.
public abstract class vy1 {
    public final int intCount;
    public final int objectCount;

    public vy1(int intCount, int objectCount, int extra) {
        this.intCount = intCount;
        this.objectCount = objectCount;
    }

    public abstract void a(bw ints, ji applier, wu2 slots, gc2 rememberManager, xy1 errorContext);
}
