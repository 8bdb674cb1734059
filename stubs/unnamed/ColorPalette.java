package unnamed;

// Stand-in for Material3's ColorScheme under a descriptive name: the light scheme's text (primary), card and
// divider colours, packed as Compose packs colours (ARGB in the upper 32 bits).
public final class ColorPalette {
    public final long textColor = kp.b(0xFF415F91);
    public final long cardColor = kp.b(0xFFE2E2E9);
    public final long dividerColor = kp.b(0xFFC4C6D0);
}
