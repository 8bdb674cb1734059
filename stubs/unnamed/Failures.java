package unnamed;

import java.util.NoSuchElementException;

// Stand-in for Kotlin's throw helpers: noSuchElement throws NoSuchElementException.
public final class Failures {
    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
}
