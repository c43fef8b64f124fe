package app.inbox.dao

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class UpdateReadStatusCoroutine(private val viewModel: NewsViewModel, private val uuids: ArrayList<String?>) {
    /**
     * uuids may contain nulls; the list is passed to the repository unchanged.
     */
    operator fun invoke() = viewModel.viewModelScope.launch { viewModel.repository.updateReadStatus(uuids) }
}
