package unnamed;

// Stand-in for the image host an icon draws through (Coil's ImageLoader) under a descriptive name; nothing in it is read here.
public class ContentHost {
}
