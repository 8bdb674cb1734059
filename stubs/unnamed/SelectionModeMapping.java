package unnamed;

// Stand-in for the when-mapping over SelectionMode: Cursor and SelectionStart read the selection start (1, 2),
// SelectionEnd its end (3).
public final class SelectionModeMapping {
    public static final int[] $SwitchMap$unnamed$SelectionMode = {1, 2, 3};
}
