// Stand-in for room-guava's GuavaRoom (the artifact is not served): runs a DAO callable on the database's executor as a ListenableFuture.
package androidx.room.guava;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class GuavaRoom {

    private GuavaRoom() {
    }

    /** Writes run on the transaction executor, reads on the query executor. */
    public static <T> ListenableFuture<T> createListenableFuture(RoomDatabase database, boolean inTransaction, Callable<T> callable) {
        Executor executor = inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor();
        ListenableFutureTask<T> task = ListenableFutureTask.create(callable);
        executor.execute(task);
        return task;
    }

    /**
     * As above for a query: cancelling the future cancels the running query, and with
     * releaseQuery the query goes back to Room's pool once the future is done.
     */
    public static <T> ListenableFuture<T> createListenableFuture(RoomDatabase database, boolean inTransaction, Callable<T> callable,
                                                                 RoomSQLiteQuery query, boolean releaseQuery, CancellationSignal cancellationSignal) {
        ListenableFuture<T> future = createListenableFuture(database, inTransaction, callable);
        future.addListener(() -> {
            if (future.isCancelled() && cancellationSignal != null) {
                cancellationSignal.cancel();
            }
            if (releaseQuery) {
                query.release();
            }
        }, MoreExecutors.directExecutor());
        return future;
    }
}
