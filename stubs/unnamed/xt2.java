package unnamed;

// Stand-in for Compose's Modifier (or one of its element interfaces); callers use no members.
public interface xt2 {
}
