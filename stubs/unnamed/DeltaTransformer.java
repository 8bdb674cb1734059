package unnamed;

// Stand-in for the scope OffsetCache.accumulate feeds deltas to; transform returns the consumed amount.
public interface DeltaTransformer {
    Object transform(float delta);
}
