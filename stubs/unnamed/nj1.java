package unnamed;

// Stand-in for an unidentified library base class; its one subclass (DefaultHolder) uses no members.
public class nj1 {
}
