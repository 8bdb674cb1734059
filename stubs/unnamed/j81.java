package unnamed;

import android.view.KeyEvent;

// Stand-in for Compose foundation's MappedKeys under its short name (Keys as ho0.b(keyCode)); F-N are the numpad
// keys that stand for arrows, home/end, page up/down and insert; a(k1, k2) is Key equals.
public final class j81 {
    public static final long d = ho0.b(KeyEvent.KEYCODE_DPAD_UP), e = ho0.b(KeyEvent.KEYCODE_DPAD_DOWN),
            f = ho0.b(KeyEvent.KEYCODE_DPAD_LEFT), g = ho0.b(KeyEvent.KEYCODE_DPAD_RIGHT),
            h = ho0.b(KeyEvent.KEYCODE_DPAD_CENTER), i = ho0.b(KeyEvent.KEYCODE_A), j = ho0.b(KeyEvent.KEYCODE_C),
            k = ho0.b(KeyEvent.KEYCODE_H), l = ho0.b(KeyEvent.KEYCODE_V), m = ho0.b(KeyEvent.KEYCODE_X),
            n = ho0.b(KeyEvent.KEYCODE_Y), o = ho0.b(KeyEvent.KEYCODE_Z), p = ho0.b(KeyEvent.KEYCODE_TAB),
            r = ho0.b(KeyEvent.KEYCODE_ENTER), s = ho0.b(KeyEvent.KEYCODE_DEL), t = ho0.b(KeyEvent.KEYCODE_FORWARD_DEL),
            v = ho0.b(KeyEvent.KEYCODE_MOVE_HOME), w = ho0.b(KeyEvent.KEYCODE_MOVE_END),
            x = ho0.b(KeyEvent.KEYCODE_INSERT), y = ho0.b(KeyEvent.KEYCODE_CUT), z = ho0.b(KeyEvent.KEYCODE_COPY),
            A = ho0.b(KeyEvent.KEYCODE_PASTE), B = ho0.b(KeyEvent.KEYCODE_BACKSLASH),
            C = ho0.b(KeyEvent.KEYCODE_PAGE_UP), D = ho0.b(KeyEvent.KEYCODE_PAGE_DOWN),
            E = ho0.b(KeyEvent.KEYCODE_NUMPAD_ENTER), F = ho0.b(KeyEvent.KEYCODE_NUMPAD_8),
            G = ho0.b(KeyEvent.KEYCODE_NUMPAD_2), H = ho0.b(KeyEvent.KEYCODE_NUMPAD_4),
            I = ho0.b(KeyEvent.KEYCODE_NUMPAD_6), J = ho0.b(KeyEvent.KEYCODE_NUMPAD_7),
            K = ho0.b(KeyEvent.KEYCODE_NUMPAD_1), L = ho0.b(KeyEvent.KEYCODE_NUMPAD_9),
            M = ho0.b(KeyEvent.KEYCODE_NUMPAD_3), N = ho0.b(KeyEvent.KEYCODE_NUMPAD_0);

    public static boolean a(long key1, long key2) {
        return key1 == key2;
    }
}
