package unnamed

// The Kotlin files' names for classes that are defined under another name.
typealias OperationType = TaskType
typealias OperationParams = () -> Any?
typealias RepositoryClient = TaskRepository
typealias ProgressInfo = TransferState
typealias DialogState = TransferState
typealias TaskRunRequest = RunTasksPayload
typealias RestoreRequest = RestorePayload
typealias ProtectedAction = TaskType
typealias AuthorizedTask = TaskDispatcher
typealias TaskRunnerViewModel = BackupSettingsViewModel
typealias TaskRunnerUiState = BackupSettingsState
typealias AppListViewModel = ScheduleViewModel
typealias AppListUiState = ScheduleFormState
typealias SearchUiState = LoadState
typealias AppInfo = ScheduleItem
typealias AppOption = ScheduleTaskMapper
typealias AppSearchService = ScheduleScope

// The effects the run and restore buttons emit once the operation is queued: the screen then opens the progress.
object TasksAuthorized

object RestoreAuthorized
