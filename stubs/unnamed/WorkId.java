package unnamed;

// Stand-in for androidx.work.impl.model.WorkGenerationalId (a final class): the id of one run of a work spec.
public final class WorkId {
}
