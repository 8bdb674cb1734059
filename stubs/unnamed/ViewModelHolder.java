package unnamed;

// Stand-in for a holder whose current value ArrayDispatchCoroutine reads (unknown upstream).
public class ViewModelHolder {
    public Object value;
}
