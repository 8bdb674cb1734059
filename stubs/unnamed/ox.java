package unnamed;

// Stand-in for Material3's ColorScheme under its short name (light scheme): a primary, c primaryContainer,
// d onPrimaryContainer, n background, q onSurface, F surfaceContainerHigh.
public final class ox {
    /**
     * These colours are fixed here, while Material3's ColorScheme holds whatever colours it is
     * built with.
     */
    public final long a = kp.b(0xFF415F91);
    public final long c = kp.b(0xFFD6E3FF);
    public final long d = kp.b(0xFF001B3E);
    public final long n = kp.b(0xFFF9F9FF);
    public final long q = kp.b(0xFF191C20);
    public final long F = kp.b(0xFFE2E2E9);
}
