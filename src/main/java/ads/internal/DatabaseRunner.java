/*
 * Submits a store task to the executor and, once its future completes, hands the outcome on that
 * same executor to a callback wrapping the caller's function.
 */
package ads.internal;

import android.database.sqlite.SQLiteDatabase;

import callbacks.FunctionCallback;

import java.util.Objects;

public final class DatabaseRunner {
  public final ListeningExecutor executor;
  public final DatabaseStore store;

  public DatabaseRunner(DatabaseStore store, ListeningExecutor executor) {
    this.store = store;
    this.executor = executor;
  }

  public final void runOnDatabase(ResultFunction<SQLiteDatabase, Void> runner) {
    ListeningExecutor executor = this.executor;
    DatabaseStore store = this.store;
    // Throws NullPointerException before anything is submitted when the store is null.
    Objects.requireNonNull(store);
    FutureResult result = executor.submit(new StoreCallable(store, 0));
    FunctionCallback callback = new FunctionCallback(runner, 8);
    result.addListener(new CallbackRunnable(result, callback, 1), executor);
  }
}
