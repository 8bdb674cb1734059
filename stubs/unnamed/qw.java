package unnamed;

// Stand-in for Compose's TapIndicationDelay: a press shows after the tap timeout (ms).
public abstract class qw {
    public static final long a = android.view.ViewConfiguration.getTapTimeout();
}
