package unnamed;

// Stand-in for the (unidentified) owner of the suspend function run(frame) that FlowContinuation re-enters;
// AppLockViewModel only keeps one in a nullable field.
public interface PendingOperation {
    Object run(kotlin.coroutines.Continuation continuation);
}
