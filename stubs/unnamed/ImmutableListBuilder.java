package unnamed;

// Stand-in for kotlinx.collections.immutable PersistentList.Builder: a mutable list whose build() gives the persistent list.
public interface ImmutableListBuilder extends java.util.List {
    ImmutableListBase build();
}
