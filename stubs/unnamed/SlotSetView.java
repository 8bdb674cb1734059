package unnamed;

// Stand-in for androidx.collection ScatterSet.asSet(): a view of a SlotSet.
public final class SlotSetView {
    public final SlotSet set;

    public SlotSetView(SlotSet set) {
        this.set = set;
    }
}
