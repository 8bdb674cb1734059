/*
 * Hands out the one shared RestoidMetadataSerializer instead of creating one per call.
 */
package unnamed;

/**
 * RestoidMetadata.Companion: serializer().
 */
public final class RestoidMetadataCompanion {
    public final RestoidMetadataSerializer serializer() {
        return RestoidMetadataSerializer.INSTANCE;
    }
}
