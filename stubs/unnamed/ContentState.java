package unnamed;

// Stand-in for Material3's TopAppBarState under a descriptive name; nothing in it is read here.
public class ContentState {
}
