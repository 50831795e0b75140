/*
 * Starts loading an ApiRegistration in the background at construction and keeps the resulting
 * future for later calls to share. Tasks can be wrapped so that a call failing because the service
 * lacks a feature is resubmitted without its features. A static helper turns a service response
 * into a user object carrying its provider entries, token data and other response fields.
 */
package firebase.auth;

import android.content.Context;

import com.google.android.gms.internal.firebase_auth.zzew;
import com.google.android.gms.internal.firebase_auth.zzfj;
import com.google.firebase.auth.internal.zzj;
import com.google.firebase.auth.internal.zzn;
import com.google.firebase.auth.internal.zzp;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import com.google.firebase.FirebaseApp;
import com.google.android.gms.tasks.Task;

public final class FirebaseAuthImpl extends ApiCallBase<ApiKeyOptions> {

            public final Context context;
            public final ApiKeyOptions options;
            public final Future<ApiRegistration<ApiKeyOptions>> bootstrapFuture;

            public FirebaseAuthImpl(Context ctxt, ApiKeyOptions options) {
                context = ctxt;
                this.options = options;
                // During construction getRegistrationFuture still sees bootstrapFuture as null, so
                // it builds and submits the loader; later calls return this stored future.
                bootstrapFuture = getRegistrationFuture();
            }

            // Loads the registration on a single worker thread that may time out when idle.
            @Override
            public final Future<ApiRegistration<ApiKeyOptions>> getRegistrationFuture() {
                if (bootstrapFuture != null)
                    return bootstrapFuture;

                RegistrationLoader bootstrap = 
                    new RegistrationLoader(options, context);
                ThreadFactory threadFactory = 
                    Executors.defaultThreadFactory();
                // A core and maximum size of one with an unbounded queue means submitted loaders
                // run strictly one after another on a single thread.
                ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
                threadPoolExecutor.allowCoreThreadTimeOut(true);
                // The unconfigurable wrapper stops the pool from being resized through the
                // returned executor; the future completes with the loader's result or its
                // exception.
                return Executors.unconfigurableExecutorService(threadPoolExecutor).submit(bootstrap);
            }

            public final <ResultT> Task<ResultT> continueWithRefresh(Task<ResultT> task, ApiCallSpec<AuthClient, ResultT> call) {
                // Only a task that fails with UnsupportedApiCallException is resubmitted; any other outcome passes
                // through unchanged.
                return task.continueWithTask(new RefreshContinuation(this, call));
            }

            public static zzn buildUser(FirebaseApp app, zzew response) {
                Objects.requireNonNull(app, "null reference");
                Objects.requireNonNull(response, "null reference");
                List userLists = new ArrayList<>();
                // The response itself always becomes the first entry, ahead of any provider
                // entries.
                userLists.add(new zzj(response, "firebase"));
                List<zzfj> providers = response.f.a_5;
                // A null or empty provider list adds nothing, leaving one entry; for example, two
                // providers give three entries in total.
                if (providers != null && !providers.isEmpty()) {
                    for (int i = 0; i < providers.size(); i++)
                        userLists.add(new zzj(providers.get(i)));

                }

                zzn userImpl = new zzn(app, userLists);
                userImpl.i_3 = new zzp(response.j, response.i);
                userImpl.j = response.k;
                userImpl.k = response.l;
                userImpl.a0(unnamed.a_2.f(response.m));
                return userImpl;
            }
        }
