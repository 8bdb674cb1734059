package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

// Stand-in for androidx.fragment.app.FragmentManager: the state the activity drives (states as in
// Fragment: -1 initializing, 1 created, 4 activity created, 5 started, 7 resumed).
public final class FragmentManager {
    public boolean stateSaved;
    public boolean stopped;
    public boolean active;
    public boolean destroyed;
    public int curState = -1;
    public final NonConfig nonConfig = new NonConfig();
    public final FragmentStore fragmentStore = new FragmentStore();

    // Inflates <FragmentContainerView> tags; any other tag is left to the activity (null).
    public final LayoutInflater.Factory2 factory = new LayoutInflater.Factory2() {
        @Override
        public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
            // A container made here gets no fragment from android:name, and <fragment> tags give
            // null, whereas androidx's factory inflates both.
            return FragmentContainerView.class.getName().equals(name) ? new FragmentContainerView(context, attrs) : null;
        }

        @Override
        public View onCreateView(String name, Context context, AttributeSet attrs) {
            return onCreateView(null, name, context, attrs);
        }
    };

    // FragmentManagerViewModel: executing is its "state saved" mark.
    public static final class NonConfig {
        public boolean executing;
    }

    public static final class FragmentStore {
        public final List<Fragment> added = new ArrayList<>();

        public List<Fragment> getFragments() {
            return new ArrayList<>(added);
        }
    }

    public void moveToState(int state) {
        // Only curState changes here, while androidx also moves every added fragment to the new
        // state.
        curState = state;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void dispatchDestroy() {
        destroyed = true;
        moveToState(-1);
    }

    // No fragment here has a menu, so none handles the item.
    public boolean dispatchOptionsItemSelected() {
        return false;
    }

    public void dump(String prefix, FileDescriptor fd, PrintWriter pw, String[] args) {
        pw.print(prefix);
        pw.println("FragmentManager curState=" + curState + " stateSaved=" + stateSaved + " stopped="
                + stopped + " destroyed=" + destroyed + " fragments=" + fragmentStore.added.size());
    }
}
