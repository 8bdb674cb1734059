package unnamed;

// Stand-in for Compose foundation's MutatePriority under its short name.
public enum kq1 {
    Default,
    UserInput,
    PreventUserInput
}
