package unnamed;

// Stand-in for androidx.collection.SparseArrayCompat: the platform SparseArray.
public final class SparseArrayStore extends android.util.SparseArray<Object> {
}
