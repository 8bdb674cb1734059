package unnamed;

// Stand-in for androidx.activity's EdgeToEdgeApi35: the API 30 setup.
public final class EdgeToEdgeImpl35 extends EdgeToEdgeImpl30 {
}
