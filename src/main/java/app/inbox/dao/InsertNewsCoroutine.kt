/*
 * Inserts the list given at construction through the view model's repository when invoked; the
 * scope argument is unused.
 */
package app.inbox.dao

import app.news.model.News
import kotlinx.coroutines.CoroutineScope

class InsertNewsCoroutine(private val viewModel: NewsViewModel, private val news: ArrayList<News>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.insertAll(news)
    }
}
