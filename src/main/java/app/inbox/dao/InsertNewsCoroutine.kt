package app.inbox.dao

import androidx.lifecycle.viewModelScope
import app.news.model.News
import kotlinx.coroutines.launch

class InsertNewsCoroutine(private val viewModel: NewsViewModel, private val news: ArrayList<News>) {
    /**
     * The whole list goes to the repository in one call, inside viewModelScope.
     */
    operator fun invoke() = viewModel.viewModelScope.launch {
        viewModel.repository.insertAll(news)
    }
}
