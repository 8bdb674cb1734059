package unnamed;

// Stand-in for Coil's AsyncImagePainter.State under its short name: a() is its painter.
public abstract class qj {
    public abstract k12 a();
}
