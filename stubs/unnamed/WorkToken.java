package unnamed;

// Stand-in for androidx.work.impl.StartStopToken (a final class): the token of a started work id.
public final class WorkToken {
    public final WorkId id;

    public WorkToken(WorkId id) {
        this.id = id;
    }
}
