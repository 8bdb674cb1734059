package unnamed;

// Stand-in for an unnamed suspending step under its short name: e(cont) runs it.
public interface i72 {
    Object e(v40 continuation);
}
