package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

// Stand-in for Compose's Composer (dv0 is the same object under its short name). A plain stand-in: it runs
// the composable lambdas on every composition, keeps remembered values per group so state survives
// recomposition, answers "changed" and "shouldExecute" with true, and builds each layout node as an Android
// container inside the ComposeHost. A remembered Job that a composition no longer reaches is cancelled and forgotten,
// as Compose cancels an effect that leaves the composition (a screen's collector when its entry is left).
public class UiComposer {
    public final ComposeHost host;
    public final Context context;
    public final boolean inserting = true;
    public final long compoundKeyHash = 0L;
    // Remembered values by group path and position; kept across compositions.
    private final Map<String, Object> slots = new HashMap<>();
    private final Map<Object, Object> locals = new HashMap<>();
    private final SmartSnapshotObserver localMap = new SmartSnapshotObserver();
    private final ArrayDeque<String> groups = new ArrayDeque<>();
    private final ArrayDeque<int[]> slotCounters = new ArrayDeque<>();
    private final ArrayDeque<ViewGroup> nodes = new ArrayDeque<>();
    private String lastSlot;
    private final Set<String> reached = new HashSet<>();

    public UiComposer(ComposeHost host) {
        this.host = host;
        this.context = host.getContext();
    }

    // Starts a composition into root: the node stack holds root only and slot positions start over.
    public final void begin(ViewGroup root) {
        groups.clear();
        slotCounters.clear();
        nodes.clear();
        groups.push("");
        slotCounters.push(new int[1]);
        nodes.push(root);
        reached.clear();
    }

    // Ends a composition: the remembered Jobs it did not reach are cancelled.
    public final void end() {
        // Only Jobs are dropped; other remembered values that a composition no longer reaches stay
        // in slots, whereas Compose forgets them.
        slots.entrySet().removeIf(slot -> {
            if (reached.contains(slot.getKey()) || !(slot.getValue() instanceof Job)) {
                return false;
            }
            ((Job) slot.getValue()).cancel((CancellationException) null);
            return true;
        });
    }

    public final boolean shouldExecute(int parametersChanged, boolean flags) {
        return true;
    }

    /**
     * Does nothing here, unlike Compose, which skips the rest of the current group.
     */
    public final void skipToGroupEnd() {
    }

    public final boolean changed(Object value) {
        return true;
    }

    public final void startReplaceGroup(int key) {
        groups.push(groups.peek() + "/" + key + ":" + slotCounters.peek()[0]++);
        slotCounters.push(new int[1]);
    }

    public final Object rememberedValue() {
        lastSlot = groups.peek() + "#" + slotCounters.peek()[0]++;
        reached.add(lastSlot);
        Object value = slots.get(lastSlot);
        return value == null && !slots.containsKey(lastSlot) ? k10.a : value;
    }

    public final void updateRememberedValue(Object value) {
        slots.put(lastSlot, value);
    }

    /**
     * locals is written only here, from the default factory, so this always gives the key's
     * default value, not a value provided further up as Compose would.
     */
    public final Object consume(CompositionLocalKey key) {
        Object value = locals.get(key);
        if (value == null) {
            value = key.defaultFactory.invoke();
            locals.put(key, value);
        }
        return value;
    }

    public final SmartSnapshotObserver currentLocals() {
        return localMap;
    }

    public final void startReusableNode() {
    }

    public final void createNode(NodeConstructor constructor) {
        View node = constructor.create(context);
        nodes.peek().addView(node);
        nodes.push((ViewGroup) node);
        startReplaceGroup(nodes.size());
    }

    public final void useNode() {
    }

    // Ends the current node (true) or the current group (false).
    public final void endNode(boolean node) {
        groups.pop();
        slotCounters.pop();
        if (node) {
            nodes.pop();
        }
    }

    // The node that the updaters act on and that children are added to.
    public final ViewGroup currentNode() {
        return nodes.peek();
    }

    // Adds a leaf view (text, button, field...) to the current node.
    public final <V extends View> V emit(V view) {
        nodes.peek().addView(view);
        return view;
    }

    // Opens container as a node (a LinearLayout stands vertical); content goes into it until endNode(true).
    public final <V extends ViewGroup> V startContainer(V container) {
        if (container instanceof LinearLayout) {
            ((LinearLayout) container).setOrientation(LinearLayout.VERTICAL);
        }
        nodes.peek().addView(container);
        nodes.push(container);
        startReplaceGroup(nodes.size());
        return container;
    }

    // Runs content into a detached container and returns the texts it showed (a button's label).
    public final String captureText(kotlin.jvm.functions.Function0<?> content) {
        LinearLayout scratch = new LinearLayout(context);
        nodes.push(scratch);
        startReplaceGroup(-1);
        content.invoke();
        endNode(true);
        List<String> texts = new ArrayList<>();
        collectTexts(scratch, texts);
        return String.join(" ", texts);
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof android.widget.TextView) {
            texts.add(((android.widget.TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
