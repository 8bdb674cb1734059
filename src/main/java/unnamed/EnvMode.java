/*
 * An enum with one constant, DEFAULT, and no fields or methods.
 */
package unnamed;

/**
 * How CacheStore.buildEnv builds a repository's restic options; the repository form uses the default.
 */
public enum EnvMode {
    DEFAULT
}
