package unnamed;

// Stand-in for Compose's AbstractClickableNode: K and G hold its current press interactions.
public class b0 {
    public k72 K;
    public k72 G;
}
