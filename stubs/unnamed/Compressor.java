package unnamed;

// Stand-in for an interface with compress(input, state).
public interface Compressor {
    Object compress(Chunk input, Object state);
}
