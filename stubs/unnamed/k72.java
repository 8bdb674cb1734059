package unnamed;

// Stand-in for Compose's PressInteraction.Press.
public class k72 {
}
