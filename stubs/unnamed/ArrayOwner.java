package unnamed;

// Stand-in for kotlinx.coroutines.flow.FlowCollector under this name: emit is the real suspend emit.
public interface ArrayOwner extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
