/*
 * A StateBase built from a label and an int value.
 */
package unnamed;

public final class LabelledIntKey extends StateBase {
    public LabelledIntKey(String label, int value) {
        super(label, value);
    }
}
