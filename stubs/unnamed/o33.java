package unnamed;

// Stand-in for Compose foundation's TextContextMenuProvider under its short name: a(data, cont) is the suspending
// showTextContextMenu.
public interface o33 {
    Object a(i33 data, v40 continuation);
}
