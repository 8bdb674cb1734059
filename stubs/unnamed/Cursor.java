package unnamed;

import java.text.BreakIterator;

// Stand-in for Compose ui-text WordIterator: boundaries come from a java.text.BreakIterator.
public final class Cursor {
    public final BreakIterator iterator;

    public Cursor(CharSequence text) {
        iterator = BreakIterator.getWordInstance();
        iterator.setText(text.toString());
    }

    public int following(int offset) {
        return iterator.following(offset);
    }

    public int preceding(int offset) {
        return iterator.preceding(offset);
    }
}
