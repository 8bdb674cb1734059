package unnamed;

// The values of the availability flow (StateHolder kind 9).
public enum Flags {
    CHECKING,
    AVAILABLE,
    UNAVAILABLE
}
