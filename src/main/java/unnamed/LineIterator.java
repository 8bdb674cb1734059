/*
 * Splits a CharSequence lazily into lines, treating \n, \r and \r\n as breaks. hasNext scans from
 * nextStartIndex to the next break and caches the line end and delimiter width. next consumes that
 * cache and moves nextStartIndex past the delimiter. nextState is 0 when nothing is scanned, 1
 * when a line is ready and 2 when iteration is done.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class LineIterator implements Iterator, KMappedMarker {
    public int nextState;
    public int nextStartIndex;
    public int currentEndIndex;
    public int delimiterLength;
    public final CharSequence input;

    public LineIterator(CharSequence charSequence) {
        charSequence.getClass();
        this.input = charSequence;
    }

    @Override
    public boolean hasNext() {
        int state = this.nextState;
        if (state != 0) {
            return state == 1;
        }
        // A delimiterLength of -1 means the last line ran to the end of input. The initial 0 lets
        // the first scan run.
        int previousDelimiter = this.delimiterLength;
        int delimiter = 2;
        if (previousDelimiter < 0) {
            this.nextState = 2;
            return false;
        }
        CharSequence charSequence = this.input;
        int end = charSequence.length();
        int position = this.nextStartIndex;
        int length = charSequence.length();
        while (true) {
            if (position >= length) {
                // No more line breaks: the rest is the last line
                delimiter = -1;
                break;
            }
            char ch = charSequence.charAt(position);
            if (ch != '\n' && ch != '\r') {
                position++;
                continue;
            }
            int afterBreak;
            // delimiter keeps 2 only for \r followed by \n; a lone \r or \n gives 1. For "a\r\nb"
            // the break is at 1 with width 2, so the next line starts at 3.
            if (ch != '\r' || (afterBreak = position + 1) >= charSequence.length() || charSequence.charAt(afterBreak) != '\n') {
                delimiter = 1;
            }
            end = position;
            break;
        }
        // Empty input still yields one empty line, and input ending in a break yields a final
        // empty line, because only running out of input sets the -1 that ends iteration.
        this.nextState = 1;
        this.delimiterLength = delimiter;
        this.currentEndIndex = end;
        return true;
    }

    @Override
    public Object next() {
        if (hasNext()) {
            this.nextState = 0;
            int end = this.currentEndIndex;
            int start = this.nextStartIndex;
            // After the last line this is end - 1, but the next hasNext returns false before the
            // value is read.
            this.nextStartIndex = this.delimiterLength + end;
            return this.input.subSequence(start, end).toString();
        }
        // Reached only when no line remains; null is returned only if g.q() returns normally.
        g.q();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
