package unnamed;

// Stand-in for Compose's materializeModifier under a descriptive name (kp.C is the same): nothing to compose.
public abstract class ComposedModifiers {
    public static UiModifier materialize(UiComposer composer, un1 modifier) {
        return modifier instanceof UiModifier ? (UiModifier) modifier : new ModifierChain(rn1.a, modifier);
    }
}
