/*
 * Interface for editing a tree of nodes by index. onBegin does nothing by default, and
 * updateCurrent passes getCurrent() and the value to block.h.
 */
package unnamed;

public interface NodeApplier {
    default void onBegin() {
    }

    void onEnd();

    Object getCurrent();
    void setRoot(Object node);
    void insertAt(int index, Object node);
    void removeAt(int index, int count);
    void move(int from, int to, int count);
    void clear();
    void set(int index, Object node);
    default void updateCurrent(iu0 block, Object value) {
        block.h(getCurrent(), value);
    }
}
