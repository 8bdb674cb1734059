package unnamed;

// Stand-in for Compose's MutableState under a descriptive name (fq1 is the same).
public interface MutableStateSource<T> extends StateSource<T>, fq1<T> {
}
