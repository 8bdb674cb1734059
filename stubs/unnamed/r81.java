package unnamed;

// Stand-in for Compose foundation's platform KeyMapping holder under its short name: a is the instance, e the
// mapping (its when-chains are inlined in EditorActionHandler, so it is this holder itself).
public final class r81 {
    public static final r81 a = new r81();
    public final Object e = this;
}
