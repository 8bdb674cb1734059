package unnamed;

// Stand-in for Material3's Typography under its short name: i is titleSmall.
public final class lb3 {
    public final p63 i = new p63(14f);
}
