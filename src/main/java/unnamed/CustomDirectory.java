/*
 * Holds one path and one flag, each exposed under three field names, with value equality over
 * both.
 */
package unnamed;

/**
 * A folder the user added to back up, and whether it is chosen (DirectoryEntry, AppFilter, PathFilter and
 * FilterOption in other files, which read path as name or value and selected as enabled or checked).
 */
public final class CustomDirectory {
    public final String path;
    public final String name;
    public final String value;
    public final boolean selected;
    public final boolean enabled;
    public final boolean checked;

    public CustomDirectory(String path, boolean selected) {
        // name and value are always the same string as path, and enabled and checked always equal
        // selected.
        this.path = this.name = this.value = path;
        this.selected = this.enabled = this.checked = selected;
    }

    public static CustomDirectory copy(CustomDirectory directory, boolean selected) {
        return new CustomDirectory(directory.path, selected);
    }

    @Override
    public boolean equals(Object other) {
        // Two entries are equal only with the same path and the same flag. hashCode agrees with
        // this: path "a" selected gives 97 * 31 + 1 = 3008.
        return other instanceof CustomDirectory && ((CustomDirectory) other).path.equals(path)
                && ((CustomDirectory) other).selected == selected;
    }

    @Override
    public int hashCode() {
        return path.hashCode() * 31 + (selected ? 1 : 0);
    }
}
