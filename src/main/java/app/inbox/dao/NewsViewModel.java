package app.inbox.dao;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.news.model.News;

import com.telrelix.tmt.SmartHealth.repo.inbox.local.InboxDatabase;

import java.util.List;
import java.util.concurrent.CancellationException;

import n.a.b0;
import n.a.c1;
import n.a.j0;
import n.a.p_2;

/**
 * Exposes the news list. Work launched in viewModelScope stops when viewModelJob is cancelled.
 */
public final class NewsViewModel extends q.n.a {
    public final NewsListLiveData repository;
    public final LiveData<List<News>> news;
    public p_2 viewModelJob = new c1((p_2) null);
    /**
     * The scope is built on viewModelJob, so cancelling that job in b() cancels everything
     * launched here.
     */
    public final b0 viewModelScope = e.h.a.a.j.t.b.a(this.viewModelJob.plus(j0.a()));

    public NewsViewModel(Application application) {
        super(application);
        // 2 is the default-argument mask of the callback's constructor
        this.repository = new NewsListLiveData(InboxDatabase.Companion.invoke(application, new InboxDatabase.DatabaseCallback(this.viewModelScope, false, 2)).getDao());
        // This is the same LiveData instance the repository holds.
        this.news = this.repository.news;
    }

    @Override
    public void b() {
        // Cancels the view model's coroutines when it is cleared
        this.viewModelJob.a((CancellationException) null);
    }
}
