package unnamed;

// Stand-in for an unidentified Compose interface (probably of the Modifier.Element family); callers use no members.
public interface sn1 {
}
