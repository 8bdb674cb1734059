package unnamed;

// Stand-in for androidx.lifecycle.viewmodel.CreationExtras under its short name: the default extras hold nothing.
public class o60 extends androidx.lifecycle.viewmodel.CreationExtras {
    @Override
    public <T> T get(Key<T> key) {
        return null;
    }
}
