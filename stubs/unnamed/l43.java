package unnamed;

import java.util.List;

// Stand-in for Compose's TextFieldKeyInput under its short name: a the field state, c the current value,
// d editable, f the prepared-selection state, g the offset mapping, h the undo manager, i the dead-key combiner,
// j onValueChange; a(commands) applies edit commands and reports the new value.
public class l43 {
    public final TextLayoutHolder a;
    public n53 c;
    public final boolean d;
    public final h63 f = new h63();
    public final TextFieldState.OffsetMapping g;
    public final Undo h = new Undo();
    public final v70 i = new v70();
    public final eu0 j;

    public l43(TextLayoutHolder state, n53 value, boolean editable, TextFieldState.OffsetMapping mapping, eu0 onValueChange) {
        this.a = state;
        this.c = value;
        this.d = editable;
        this.g = mapping;
        this.j = onValueChange;
    }

    public void a(List commands) {
        n53 value = c;
        for (Object command : commands) {
            // Each command is cast to oy, so any other command type throws here, while Compose
            // applies any EditCommand.
            value = ((oy) command).apply(value);
        }
        j.i(value);
    }

    // UndoManager: e is forceNextSnapshot.
    public static final class Undo {
        public boolean e;
    }
}
