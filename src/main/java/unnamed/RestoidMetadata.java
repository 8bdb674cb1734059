/*
 * A value type holding two string-keyed maps: apps, mapping to AppMetadata, and customDirectories,
 * mapping to strings. childSerializers holds two entries that fo0.A builds from
 * ChildSerializerFactory 1 and 2 under LazyThreadSafetyMode.PUBLICATION. equals, hashCode and
 * toString all cover both maps.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.MapsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class RestoidMetadata {
    public final Map<String, AppMetadata> apps;
    public final Map<String, String> customDirectories;
    public static final RestoidMetadataCompanion Companion = new RestoidMetadataCompanion();
    public static final ra1[] childSerializers = {fo0.A(LazyThreadSafetyMode.PUBLICATION, new ChildSerializerFactory(1)), fo0.A(LazyThreadSafetyMode.PUBLICATION, new ChildSerializerFactory(2))};

    // Deserialization constructor: bit 0 of seen marks apps, bit 1 customDirectories
    public RestoidMetadata(int seen, Map apps, Map customDirectories) {
        // apps is required: a missing bit 0 goes to throwMissingFieldException and never completes.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, RestoidMetadataSerializer.INSTANCE.d());
            throw null;
        }
        this.apps = apps;
        // customDirectories is optional and defaults to emptyMap().
        if ((seen & 2) == 0) {
            this.customDirectories = MapsKt.emptyMap();
        } else {
            this.customDirectories = customDirectories;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestoidMetadata)) {
            return false;
        }
        RestoidMetadata restoidMetadata = (RestoidMetadata) obj;
        // Compares apps first and customDirectories only if apps match, each through n51.u.
        if (!n51.u(this.apps, restoidMetadata.apps)) {
            return false;
        }
        return n51.u(this.customDirectories, restoidMetadata.customDirectories);
    }

    public int hashCode() {
        // Combines as 31 * apps hash + customDirectories hash.
        return this.customDirectories.hashCode() + (this.apps.hashCode() * 31);
    }

    public String toString() {
        return "RestoidMetadata(apps=" + this.apps + ", customDirectories=" + this.customDirectories + ")";
    }

    /**
     * Takes both maps exactly as given, with no emptyMap default for customDirectories.
     */
    public RestoidMetadata(Map apps, LinkedHashMap customDirectories) {
        this.apps = apps;
        this.customDirectories = customDirectories;
    }
}
