/*
 * Resumes StatusNotifier.awaitCompletion after it suspends. s records the result, sets label's
 * sign bit (the Kotlin marker for a resumed frame) and calls awaitCompletion again with this frame
 * and a null type.
 */
package unnamed;

// The frame of StatusNotifier.awaitCompletion: the type, the last answer and the number of polls.
public final class AwaitContinuation extends w40 {
    public final StatusNotifier owner;
    public Object result;
    public int label;
    public TaskType type;
    public boolean running;
    public int attempts;

    public AwaitContinuation(StatusNotifier owner, w40 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitCompletion(null, this);
    }
}
