package unnamed;

// Stand-in for Compose's SemanticsModifierNode: draw(receiver) is applySemantics, isSticky() is
// shouldMergeDescendantSemantics.
public interface ReceiverModifier {
    boolean isSticky();

    void draw(NodeReceiver receiver);
}
