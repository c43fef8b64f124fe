/*
 * Wraps the repository's delete-all call as a suspend function of a coroutine scope, which it
 * never uses.
 */
package app.inbox.dao

import kotlinx.coroutines.CoroutineScope

class DeleteAllNewsCoroutine(private val viewModel: NewsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.deleteAllNews()
    }
}
