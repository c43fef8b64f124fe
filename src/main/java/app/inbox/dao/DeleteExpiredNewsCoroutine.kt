/*
 * Deletes expired news through the view model's repository, passing the day count given at
 * construction unchanged, then logs a debug message.
 */
package app.inbox.dao

import android.util.Log
import kotlinx.coroutines.CoroutineScope

class DeleteExpiredNewsCoroutine(private val viewModel: NewsViewModel, private val days: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.deleteExpiredNews(days)
        Log.d("NewsViewModel", "deleteExpiredNews: delete expired news.")
    }
}
