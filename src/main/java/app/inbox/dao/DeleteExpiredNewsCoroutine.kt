package app.inbox.dao

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class DeleteExpiredNewsCoroutine(private val viewModel: NewsViewModel, private val days: Long) {
    operator fun invoke() = viewModel.viewModelScope.launch {
        // days is passed through unchanged; the repository decides which rows are expired.
        viewModel.repository.deleteExpiredNews(days)
        Log.d("NewsViewModel", "deleteExpiredNews: delete expired news.")
    }
}
