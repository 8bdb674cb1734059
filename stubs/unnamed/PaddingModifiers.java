package unnamed;

// Stand-in for foundation-layout's padding(start, top, end, bottom) under a descriptive name (pl3.Q is the
// same); the mask is the default-arguments mask, whose defaults are the zeros already passed.
public abstract class PaddingModifiers {
    public static UiModifier padding(un1 modifier, float start, float top, float end, float bottom, int mask) {
        return new ModifierChain(modifier, new ModifierElement(0, new float[] {start, top, end, bottom}, null));
    }
}
