package unnamed;

// Stand-in for lifecycle's default creation extras (do0.H is the same): a back stack entry offers none here.
public abstract class ViewModelFactoryKt {
    public static o60 createExtras(NavHandle owner) {
        return CreationExtras.EMPTY;
    }
}
