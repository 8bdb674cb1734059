package unnamed;

// Stand-in for the merged interface StateHolder implements for its Compressor/Mapper roles.
public interface ValueMapper {
    Object compress(Chunk input, Object state);

    Object apply(Object value);
}
