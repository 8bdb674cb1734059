package unnamed;

// Stand-in for Compose runtime's OperationErrorContext; the operations here use no members.
public interface xy1 {
}
