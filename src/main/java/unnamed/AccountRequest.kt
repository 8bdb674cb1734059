/*
 * Carries the repository form from the view model to the initializer, and defines the SFTP login
 * choice and the form's submission state. The trailing comments, not the field names, say which
 * value each field holds: a REST repository's user travels in mnemonic and its password in
 * privateKey. Every field except name and chain has an empty, PASSWORD or false default.
 */
package unnamed

/**
 * The repository form as AppLockViewModel.submit hands it to ResticRepoInitializer. The field names are the ones
 * submit reads; each comment says which form value it is.
 */
data class AccountRequest(
    val name: String, // repository location
    val chain: ProtocolType, // storage type
    val type: CredentialType = CredentialType.PASSWORD, // SFTP login with a key or a password
    val secret: String = "", // SFTP private key
    val mnemonic: String = "", // REST user
    val privateKey: String = "", // REST password
    val path: String = "", // S3 access key id
    val passphrase: String = "", // S3 secret key
    val label: String = "", // SFTP password
    val extras: Map<String, String> = emptyMap(), // extra environment
    val password: String = "", // SFTP key passphrase
    val address: String = "", // repository password
    val isDefault: Boolean = false, // select the repository once added
)

/** How the SFTP login is made. */
enum class CredentialType {
    /**
     * PASSWORD is the default, so a request built without a type logs in to SFTP with the password
     * held in label.
     */
    PASSWORD,
    KEY,
}

/** The repository form's submission state: Idle, Loading, Success or Failure, and the pending host-key prompt. */
data class UiState(
    val generateTransactionResult: Any = Idle,
    val pendingPrompt: Any? = null,
    val errorMessage: String? = null,
)

enum class LockState {
    Idle,
}
