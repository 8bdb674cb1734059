/*
 * A repository add or connect ends as Success or as an InitFailure with its message, while Idle
 * and Loading stand apart from both.
 */
package unnamed

/** The outcome of adding or connecting a repository (ResticRepoInitializer). */
sealed class InitResult

object Success : InitResult()

data class InitFailure(val message: String) : InitResult()

/** The repository form's submission state besides a result: nothing sent yet, or running. */
object Idle

object Loading
