package unnamed;

// Stand-in for the input a Compressor takes; StateHolder only passes it on.
public class Chunk {
}
