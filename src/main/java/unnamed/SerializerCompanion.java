/*
 * Hands out the shared ModelSerializer.INSTANCE as its h81 serializer.
 */
package unnamed;

public final class SerializerCompanion {
    public final h81 serializer() {
        return ModelSerializer.INSTANCE;
    }
}
