package unnamed;

// Stand-in for Compose's LayoutDirection under its short name.
public enum j91 {
    Ltr,
    Rtl
}
