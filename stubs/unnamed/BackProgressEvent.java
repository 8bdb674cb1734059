package unnamed;

// Stand-in for androidx.activity's BackEventCompat: one step of a back gesture, passed on unread.
public class BackProgressEvent {
}
