package unnamed;

// Stand-in for Compose foundation's Handle (the dragged selection handle) under a descriptive name.
public enum SelectionMode {
    Cursor,
    SelectionStart,
    SelectionEnd
}
