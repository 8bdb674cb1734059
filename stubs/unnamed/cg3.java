package unnamed;

// Stand-in for androidx.lifecycle.ViewModelStore under its short name (a back stack entry's store).
public class cg3 extends androidx.lifecycle.ViewModelStore {
}
