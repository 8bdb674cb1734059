package unnamed;

import java.util.List;

// Stand-in for a closable source of entries that StateHolder both implements and wraps.
public interface LookupSource {
    boolean isClosed();

    List<?> lookup(Integer position);
}
