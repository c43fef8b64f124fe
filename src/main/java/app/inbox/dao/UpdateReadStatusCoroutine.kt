package app.inbox.dao

import kotlinx.coroutines.CoroutineScope

class UpdateReadStatusCoroutine(private val viewModel: NewsViewModel, private val uuids: ArrayList<String>) : suspend (CoroutineScope) -> Unit {
    /**
     * The list is passed to the repository unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope) { viewModel.repository.updateReadStatus(uuids) }
}
