package unnamed;

// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under a descriptive name (ox2 is the same).
public class MutableStateCell<T> extends ox2<T> {
    public MutableStateCell(T initial) {
        super(initial);
    }
}
