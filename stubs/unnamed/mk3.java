package unnamed;

// Stand-in for WorkManager's WorkTag (tag, workSpecId) under its short name; value is the real row.
public final class mk3 {
    public final androidx.work.impl.model.WorkTag value;

    public mk3(String tag, String workSpecId) {
        this.value = new androidx.work.impl.model.WorkTag(tag, workSpecId);
    }
}
