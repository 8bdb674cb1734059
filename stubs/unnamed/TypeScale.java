package unnamed;

// Stand-in for Material3's Typography under a descriptive name: body is the style the cards' titles use.
public final class TypeScale {
    public final TypeStyle body = new p63(14f);
}
