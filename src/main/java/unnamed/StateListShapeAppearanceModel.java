/*
 * Picks a shape by view state from a list parsed out of XML. e reads the <item> children into a
 * builder, pairing each item's state set with a shape built from its shape-appearance and overlay
 * styles. The constructor then takes the builder's count, default shape and arrays. b answers a
 * state set with the first matching shape, or with the default.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.view.ContextThemeWrapper;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

/**
 * The state sets in c are paired by index with the shapes in d. Only the first a entries are used,
 * and the arrays may be longer than a.
 */
public final class StateListShapeAppearanceModel implements qr2 {
    /**
     * The default shape: the first item read, or the last item whose state set is empty.
     */
    public final sr2 b;
    public final sr2[] d;
    public final int[][] c;
    public final int a;

    /**
     * Takes the builder's arrays by reference rather than copying them.
     */
    public StateListShapeAppearanceModel(qa builder) {
        this.a = builder.b;
        this.b = (sr2) builder.c;
        this.c = (int[][]) builder.d;
        this.d = (sr2[]) builder.e;
    }

    // Reads each <item> child into a state set and its shape, growing the builder's arrays as needed.
    public static void e(qa builder, Context context, XmlResourceParser parser, AttributeSet attributeSet, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        // Loops until END_DOCUMENT (1) or an END_TAG (3) shallower than the item level. Only
        // START_TAG (2) "item" elements at that level are read.
        int innerDepth = parser.getDepth() + 1;
        while (true) {
            int type = parser.next();
            if (type == 1) {
                return;
            }
            int depth = parser.getDepth();
            if (depth < innerDepth && type == 3) {
                break;
            }
            // Start tags deeper than the item level are passed over, so items nested inside an
            // item are not read.
            if (type == 2 && depth <= innerDepth && parser.getName().equals("item")) {
                Resources resources = context.getResources();
                int[] attrs = t92.j;
                // With no theme the attributes are read unstyled, so theme references in the item
                // are not resolved. Index 0 gives the shape-appearance style and index 1 the
                // overlay, each 0 when absent.
                TypedArray typedArray = theme == null ? resources.obtainAttributes(attributeSet, attrs) : theme.obtainStyledAttributes(attributeSet, attrs, 0, 0);
                int shapeAppearanceId = typedArray.getResourceId(0, 0);
                int overlayId = typedArray.getResourceId(1, 0);
                q defaultCornerSize = new q(0.0F);
                // The shape-appearance id becomes the theme of a wrapper context, so the shape
                // attributes are read from that style.
                ContextThemeWrapper themedContext = new ContextThemeWrapper(context, shapeAppearanceId);
                // The overlay style is applied over the shape-appearance theme with force set to
                // true.
                if (overlayId != 0) {
                    themedContext.getTheme().applyStyle(overlayId, true);
                }
                sr2 shape = sr2.f(themedContext.obtainStyledAttributes(t92.o), defaultCornerSize).a();
                // The item's TypedArray is recycled once both ids are read, and must not be used
                // afterwards.
                typedArray.recycle();
                int attributeCount = attributeSet.getAttributeCount();
                // stateSpec is sized for the worst case, where every attribute is a state. count
                // tracks how many slots are filled, and trimStateSet keeps only those.
                int[] stateSpec = new int[attributeCount];
                int count = 0;
                for (int index = 0; index < attributeCount; index++) {
                    int attributeNameResource = attributeSet.getAttributeNameResource(index);
                    // Every attribute except these two resource ids becomes a state entry: the id
                    // itself if its value is true, the negated id if false.
                    if (attributeNameResource != 2130969703 && attributeNameResource != 2130969714) {
                        int nextCount = count + 1;
                        // For example, an item with a true state attribute, a false one and one of
                        // the excluded attributes gives [id1, -id2] and count 2.
                        stateSpec[count] = attributeSet.getAttributeBooleanValue(index, false) ? attributeNameResource : -attributeNameResource;
                        count = nextCount;
                    }
                }
                int[] trimmedStateSet = StateSet.trimStateSet(stateSpec, count);
                int size = builder.b;
                // The first item, or any item with an empty state set, becomes the default shape,
                // and a later one replaces an earlier one.
                if (size == 0 || trimmedStateSet.length == 0) {
                    builder.c = shape;
                }
                int[][] states = (int[][]) builder.d;
                // Both arrays grow together by 10 slots; for example, a full capacity of 10
                // becomes 20.
                if (size >= states.length) {
                    int newCapacity = size + 10;
                    int[][] newStates = new int[newCapacity][];
                    System.arraycopy(states, 0, newStates, 0, size);
                    builder.d = newStates;
                    sr2[] newShapes = new sr2[newCapacity];
                    System.arraycopy((sr2[]) builder.e, 0, newShapes, 0, size);
                    builder.e = newShapes;
                }
                // b and d are read again here rather than through size and states, because the
                // growth step may have replaced d; writing into the old array would drop the item.
                int slot = builder.b;
                ((int[][]) builder.d)[slot] = trimmedStateSet;
                ((sr2[]) builder.e)[slot] = shape;
                builder.b = slot + 1;
            }
        }
    }

    @Override
    public final sr2 c() {
        return this.b;
    }

    @Override
    public final boolean d() {
        // True only when more than one item was read.
        return this.a > 1;
    }

    @Override
    public final sr2 a(float f) {
        return this.b.a(f);
    }

    @Override
    public final sr2 b(int[] stateSet) {
        // Returns the shape of the first entry whose state set matches. If none matches, it
        // returns the first entry that matches the wildcard state, else the default shape.
        int count;
        int result = -1;
        int index = 0;
        while (true) {
            // count is re-read from a on each pass and still holds it after the loop, so the
            // wildcard pass scans the same a entries.
            count = this.a;
            if (index < count) {
                // The entry order settles ties: an earlier match wins even if a later entry names
                // more of the states.
                if (StateSet.stateSetMatches(this.c[index], stateSet)) {
                    break;
                }
                index++;
            } else {
                index = -1;
                break;
            }
        }
        if (index >= 0) {
            result = index;
        } else {
            int[] wildCard = StateSet.WILD_CARD;
            int wildcardIndex = 0;
            while (true) {
                if (wildcardIndex >= count) {
                    break;
                }
                if (StateSet.stateSetMatches(this.c[wildcardIndex], wildCard)) {
                    result = wildcardIndex;
                    break;
                }
                wildcardIndex++;
            }
        }
        // A result of -1 means neither pass matched, so the default shape is returned.
        return result < 0 ? this.b : this.d[result];
    }
}
