/*
 * Marker interface that extends sn1 and adds no members.
 */
package unnamed;

public interface SettingsContentScope extends sn1 {
}
