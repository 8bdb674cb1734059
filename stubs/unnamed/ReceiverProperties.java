package unnamed;

// Stand-in for Compose's semantics property setters: setShape is the Shape property.
public abstract class ReceiverProperties {
    public static void setShape(NodeReceiver receiver, LayerShape shape) {
        receiver.set("Shape", shape);
    }
}
