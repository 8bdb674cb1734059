package unnamed;

// Stand-in for androidx.lifecycle.viewmodel.CreationExtras.Empty under a descriptive name (o60 is the type).
public final class CreationExtras extends o60 {
    public static final CreationExtras EMPTY = new CreationExtras();
}
