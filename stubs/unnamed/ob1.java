package unnamed;

// Stand-in for Compose's Shape as a content panel's shape under its short name; nothing in it is read here.
public class ob1 {
}
