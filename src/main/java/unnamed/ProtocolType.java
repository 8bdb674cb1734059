/*
 * Lists the kinds of repository location; RepoKeys mixes the constant's name into each repository
 * key.
 */
package unnamed;

/**
 * Where a repository lives: a local folder, an SFTP server, a restic REST server or S3.
 */
public enum ProtocolType {
    LOCAL,
    SFTP,
    REST,
    S3
}
