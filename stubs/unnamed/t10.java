package unnamed;

// Stand-in for Compose runtime's CompositionContext: m(reference) is movableContentStateResolve.
public abstract class t10 {
    public abstract po1 m(qo1 reference);
}
