package unnamed;

// Stand-in for Compose runtime's OperationArgContainer: e(i) is getObject(i).
public class bw {
    public final Object[] objects;

    public bw(Object[] objects) {
        this.objects = objects;
    }

    public final Object e(int index) {
        return this.objects[index];
    }
}
