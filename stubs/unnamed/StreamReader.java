package unnamed;

// Stand-in for an unnamed library reader whose lazy value (TaskRunner kind 1) is everything it reads.
public interface StreamReader {
    Object readAll();
}
