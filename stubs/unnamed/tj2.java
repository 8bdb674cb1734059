package unnamed;

// Stand-in for a saved-state registry owner under its short name: g is the nested registry it saves.
public class tj2 {
    public StateHolder g;
}
