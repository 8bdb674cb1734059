package unnamed;

// Stand-in for lifecycle's default view-model creation extras of an owner under its short name.
public abstract class do0 {
    public static o60 H(NavHandle owner) {
        return ViewModelFactoryKt.createExtras(owner);
    }
}
