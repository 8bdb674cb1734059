package unnamed;

import java.util.HashMap;
import java.util.Map;

// Stand-in for navigation's SavedStateViewModel under its short name: b is the entry's SavedStateHandle, a plain
// map of saved values here (lifecycle-viewmodel-savedstate is not on the class path).
public final class br1 extends uf3 {
    public final Map<String, Object> b = new HashMap<>();
}
