package unnamed;

// Stand-in for an unnamed suspending source under its short name: b(cont) fetches a Set.
public interface sa3 {
    Object b(v40 continuation);
}
