/*
 * Stateless singletons: each effect is one shared instance, compared by identity.
 */
package unnamed

// The effects the run and restore buttons emit once the operation is queued: the screen then opens the progress.
object TasksAuthorized

object RestoreAuthorized
