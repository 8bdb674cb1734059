package unnamed;

// Stand-in for Compose's OwnerScope: isRegistered() is isValidOwnerScope.
public interface RegisteredItem {
    boolean isRegistered();
}
