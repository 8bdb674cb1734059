package unnamed;

// Stand-in for ComposeUiNode.Constructor under its short name.
public interface c20 extends NodeConstructor {
}
