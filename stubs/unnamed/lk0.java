package unnamed;

import java.nio.ByteOrder;

// Stand-in for ExifInterface's ExifAttribute under its short name: e(order) is getIntValue (the framework
// ExifInterface gives the value as text, so the byte order is not needed).
public final class lk0 {
    public final String value;

    public lk0(String value) {
        this.value = value;
    }

    public int e(ByteOrder order) {
        return Integer.parseInt(value.trim());
    }
}
