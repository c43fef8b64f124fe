/*
 * A coroutine body that writes two fixed News rows through the inbox DAO. invoke builds a fresh
 * instance through create, which stores the CoroutineScope given as the first argument, and then
 * runs invokeSuspend at once. invokeSuspend rethrows a failure carried in its argument and does
 * nothing while InboxDatabase.instance is null. Otherwise it inserts both rows, each in its own
 * transaction. It never suspends.
 */
package app.inbox.dao;

import com.telrelix.tmt.SmartHealth.repo.inbox.local.InboxDatabase;

import app.news.model.News;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine run when the inbox database is opened; inserts two mock news rows.
 */
@DebugMetadata(c = "com.telrelix.tmt.SmartHealth.repo.inbox.local.InboxDatabase$InboxDatabaseCallback$onOpen$1", f = "InboxDatabase.kt", l = {}, m = "invokeSuspend")
public final class InboxMockDataInserter extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only by create and never by the constructor; invokeSuspend does not read it.
    public CoroutineScope scope;
    public final InboxDatabase.InboxDatabaseCallback callback;

    public InboxMockDataInserter(InboxDatabase.InboxDatabaseCallback callback, Continuation completion) {
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        InboxMockDataInserter inserter = new InboxMockDataInserter(callback, completion);
        inserter.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) inserter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown here, before any database work.
        ResultKt.throwOnFailure(result);
        InboxDatabase instance = InboxDatabase.instance;
        if (instance != null) {
            InboxDatabase.InboxDatabaseCallback callback = this.callback;
            NewsDao dao = instance.dao();
            if (callback == null) {
                throw new NullPointerException();
            }
            // last argument is the default-parameter mask: only the first three values are given
            News mockNews1 = new News("MOCK000001", "Breakfast", "At the mall!", null, null, null, null, false, 0,
                    false, 0L, 0L, null, 8184);
            // The cast requires dao() to return a NewsDaoImpl; any other NewsDao throws
            // ClassCastException here, before either row is written.
            NewsDaoImpl newsDao = (NewsDaoImpl) dao;
            newsDao.insert(mockNews1);
            // This runs as a second, separate transaction, so if it throws, the first row stays
            // inserted.
            newsDao.insert(new News("MOCK000002", "Shopping", "At the market!", null, null, null, null, false, 0,
                    false, 0L, 0L, null, 8184));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((InboxMockDataInserter) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
