package unnamed;

// Stand-in for an R8 holder of statics: requireCoordinator(node, kind) is Compose's DelegatableNode.requireCoordinator.
public abstract class SharedUtils {
    /**
     * The kind argument is ignored here; Compose uses it to choose the coordinator.
     */
    public static MeasurePolicy requireCoordinator(UiModifierNode node, int kind) {
        if (node.coordinator == null) {
            throw new IllegalStateException("Node is not attached");
        }
        return node.coordinator;
    }

    // androidx.biometric AuthenticatorUtils: the DEVICE_CREDENTIAL bit.
    public static boolean isDeviceCredentialAllowed(int authenticators) {
        return (authenticators & 32768) != 0;
    }
}
