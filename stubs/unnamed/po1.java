package unnamed;

// Stand-in for Compose runtime's MovableContentState; used only as a type here.
public class po1 {
}
