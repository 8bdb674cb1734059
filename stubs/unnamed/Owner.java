package unnamed;

// Stand-in for the (unidentified) owner of a suspend function: resume(frame) re-enters it with its continuation.
public interface Owner {
    Object resume(kotlin.coroutines.Continuation continuation);
}
