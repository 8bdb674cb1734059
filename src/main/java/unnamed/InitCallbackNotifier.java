/*
 * Runnable that calls each copied ih0 callback in list order: b when callbackType is 1 and a for
 * any other type. The constructor passes the list to yo0.n and then copies it into a new
 * ArrayList, so later changes to the caller's list are not seen.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class InitCallbackNotifier implements Runnable {
    public final ArrayList callbacks;
    public final int callbackType;

    public InitCallbackNotifier(List list, int callbackType, Throwable throwable) {
        yo0.n(list, "initCallbacks cannot be null");
        ArrayList copy = new ArrayList();
        this.callbacks = copy;
        this.callbackType = callbackType;
        copy.addAll(list);
    }

    @Override
    public final void run() {
        ArrayList callbacks = this.callbacks;
        int size = callbacks.size();
        int index = 0;
        int type = this.callbackType;
        if (type != 1) {
            while (index < size) {
                ((ih0) callbacks.get(index)).a();
                index++;
            }
        } else {
            while (index < size) {
                ((ih0) callbacks.get(index)).b();
                index++;
            }
        }
    }
}
