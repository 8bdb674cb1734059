package unnamed;

// Stand-in for androidx.lifecycle's defaults for an owner without its own factory or extras.
public final class ViewModelDefaults {
    public static ModelFactory defaultFactory(HostActivity owner) {
        return new ModelFactory();
    }

    public static ModelExtras defaultExtras(HostActivity owner) {
        return new ModelExtras();
    }
}
