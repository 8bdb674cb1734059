/*
 * Adapts an EditorActionHandler to the single-argument invoke of DrawModifier, so code expecting
 * that type can call the editor's setters.
 */
package unnamed;

/**
 * The schedule editor's switch setters as ScheduleSettingsContent names them: the same function references as
 * EditorActionHandler (ids 0-5), seen as a Function1.
 */
public final class SetterReference implements DrawModifier {
    public final EditorActionHandler setter;

    public SetterReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        // All seven reference values pass to EditorActionHandler unchanged, and every invoke goes
        // through that one handler's i().
        this.setter = new EditorActionHandler(arity, receiver, owner, name, signature, flags, id);
    }

    @Override
    public final Object invoke(Object value) {
        return setter.i(value);
    }
}
