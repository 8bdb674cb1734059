package unnamed;

// Stand-in for an R8-merged Function1 under its short name; kind 20 is TextFieldKeyInput's command runner: moves
// the selection or edits the text of the prepared selection. Commands this stand-in does not run (vertical moves,
// words, paragraphs, clipboard, undo) leave consumed false.
public final class c2 implements eu0<p43, Object> {
    public final k81 command;
    public final l43 input;
    public final tb2 consumed;
    public final int kind;

    public c2(k81 command, l43 input, tb2 consumed, int kind) {
        this.command = command;
        this.input = input;
        this.consumed = consumed;
        this.kind = kind;
    }

    @Override
    public Object i(p43 s) {
        String text = s.g.text;
        int start = (int) (s.f >> 32), end = (int) s.f;
        int min = Math.min(start, end), max = Math.max(start, end);
        // Line bounds come only from newline characters, so a soft-wrapped line counts as one
        // line, unlike Compose, which uses the layout's visual lines; LINE_LEFT and LINE_RIGHT
        // also ignore text direction.
        int lineStart = text.lastIndexOf('\n', end - 1) + 1;
        int lineEnd = text.indexOf('\n', end) < 0 ? text.length() : text.indexOf('\n', end);
        switch (command) {
            case LEFT_CHAR: s.f = caret(start == end ? Math.max(0, end - 1) : min); break;
            case RIGHT_CHAR: s.f = caret(start == end ? Math.min(text.length(), end + 1) : max); break;
            case LINE_START: case LINE_LEFT: s.f = caret(lineStart); break;
            case LINE_END: case LINE_RIGHT: s.f = caret(lineEnd); break;
            case HOME: s.f = caret(0); break;
            case END: s.f = caret(text.length()); break;
            case DESELECT: s.f = caret(end); break;
            case SELECT_ALL: s.f = i63.pack(0, text.length()); break;
            case SELECT_LEFT_CHAR: s.f = i63.pack(start, Math.max(0, end - 1)); break;
            case SELECT_RIGHT_CHAR: s.f = i63.pack(start, Math.min(text.length(), end + 1)); break;
            case SELECT_LINE_START: case SELECT_LINE_LEFT: s.f = i63.pack(start, lineStart); break;
            case SELECT_LINE_END: case SELECT_LINE_RIGHT: s.f = i63.pack(start, lineEnd); break;
            case SELECT_HOME: s.f = i63.pack(start, 0); break;
            case SELECT_END: s.f = i63.pack(start, text.length()); break;
            // Removes one UTF-16 unit, unlike Compose, which deletes back to the preceding
            // character break.
            case DELETE_PREV_CHAR: replace(s, start == end ? Math.max(0, end - 1) : min, max, ""); break;
            case DELETE_NEXT_CHAR: replace(s, min, start == end ? Math.min(text.length(), end + 1) : max, ""); break;
            case DELETE_FROM_LINE_START: replace(s, lineStart, end, ""); break;
            case DELETE_TO_LINE_END: replace(s, end, lineEnd, ""); break;
            case NEW_LINE: replace(s, min, max, "\n"); break;
            case TAB: replace(s, min, max, "\t"); break;
            default: consumed.e = false;
        }
        return kotlin.Unit.INSTANCE;
    }

    private static long caret(int offset) {
        return i63.pack(offset, offset);
    }

    private static void replace(p43 s, int from, int to, String with) {
        s.g = new ze(s.g.text.substring(0, from) + with + s.g.text.substring(to));
        s.f = caret(from + with.length());
    }
}
