package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// Stand-in for androidx.work.impl.StartStopTokensImpl: one token per work id.
public final class Registry {
    public final Map<WorkId, WorkToken> tokens = new LinkedHashMap<>();

    /**
     * Not synchronised here, unlike the library, which locks around this lookup.
     */
    public WorkToken tokenFor(WorkId id) {
        return tokens.computeIfAbsent(id, WorkToken::new);
    }

    public WorkToken remove(WorkId id) {
        return tokens.remove(id);
    }
}
