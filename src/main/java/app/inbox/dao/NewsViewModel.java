package app.inbox.dao;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.news.model.News;

import com.telrelix.tmt.SmartHealth.repo.inbox.local.InboxDatabase;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Exposes the news list. Work launched in viewModelScope stops when viewModelJob is cancelled.
 */
public final class NewsViewModel extends AndroidViewModel {
    public final NewsListLiveData repository;
    public final LiveData<List<News>> news;
    public Job viewModelJob = JobKt.Job((Job) null);
    /**
     * The scope is built on viewModelJob, so cancelling that job in onCleared() cancels everything
     * launched here.
     */
    public final CoroutineScope viewModelScope = CoroutineScopeKt.CoroutineScope(this.viewModelJob.plus(Dispatchers.getMain()));

    public NewsViewModel(Application application) {
        super(application);
        // 2 is the default-argument mask of the callback's constructor
        this.repository = new NewsListLiveData(InboxDatabase.Companion.invoke(application, new InboxDatabase.InboxDatabaseCallback(this.viewModelScope, false, 2)).dao());
        // This is the same LiveData instance the repository holds.
        this.news = this.repository.news;
    }

    @Override
    public void onCleared() {
        // Cancels the view model's coroutines when it is cleared
        this.viewModelJob.cancel((CancellationException) null);
    }
}
