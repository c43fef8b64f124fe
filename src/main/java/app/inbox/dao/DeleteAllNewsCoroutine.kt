package app.inbox.dao

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class DeleteAllNewsCoroutine(private val viewModel: NewsViewModel) {
    /**
     * Runs in viewModelScope, so the deletion is cancelled if the view model is cleared.
     */
    operator fun invoke() = viewModel.viewModelScope.launch {
        viewModel.repository.deleteAllNews()
    }
}
