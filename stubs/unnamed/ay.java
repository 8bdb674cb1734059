package unnamed;

// Stand-in for foundation-layout's ColumnScope under its short name (the receiver of a Card's content).
public class ay {
    public static final ay INSTANCE = new ay();
}
