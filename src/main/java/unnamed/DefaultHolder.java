/*
 * Final subclass of nj1 that adds no members of its own.
 */
package unnamed;

public final class DefaultHolder extends nj1 {}
