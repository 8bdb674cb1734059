/*
 * Singleton whose only behaviour is a toString that returns "kotlin.Unit".
 */
package unnamed;

public final class ResultUnit {
    public static final ResultUnit INSTANCE = new ResultUnit();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
