package unnamed;

// Stand-in for the unidentified element type SequenceMapper folds; used only as a type.
public interface NodeInput {
}
