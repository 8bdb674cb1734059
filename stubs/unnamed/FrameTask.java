package unnamed;

import java.util.List;

// Stand-in for the Recomposer's frame body. No compositions run in this stand-in, so a frame has nothing to
// recompose or apply: it empties the frame's work lists and sets.
public final class FrameTask {
    public final CacheStore owner;
    public final SlotSet removedKeys, snapshotKeys, addedKeys, updatedKeys;
    public final List<?> toAdd, toRemove, toUpdate;
    public final SlotSetView removedKeysView;

    public FrameTask(CacheStore owner, SlotSet removedKeys, SlotSet snapshotKeys, List<?> toAdd, List<?> toRemove,
            SlotSet addedKeys, List<?> toUpdate, SlotSet updatedKeys, SlotSetView removedKeysView) {
        this.owner = owner;
        this.removedKeys = removedKeys;
        this.snapshotKeys = snapshotKeys;
        this.toAdd = toAdd;
        this.toRemove = toRemove;
        this.addedKeys = addedKeys;
        this.toUpdate = toUpdate;
        this.updatedKeys = updatedKeys;
        this.removedKeysView = removedKeysView;
    }

    public void onFrame(long frameTimeNanos) {
        toAdd.clear();
        toRemove.clear();
        toUpdate.clear();
        removedKeys.clear();
        snapshotKeys.clear();
        addedKeys.clear();
        updatedKeys.clear();
    }
}
