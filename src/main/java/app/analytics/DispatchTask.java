/*
 * Runnable that carries one of two jobs, chosen by which constructor built it. Kind 0 sets or
 * clears a conditional user property on the service core. Kind 1 passes an intent to a handler and
 * then completes a task. The untyped owner, subject and extra fields are cast back to their types
 * according to kind.
 */
package app.analytics;

import android.content.Intent;

import com.google.android.gms.measurement.internal.zzn;
import com.google.android.gms.measurement.internal.zzw;

import java.util.Objects;

import app.messaging.IntentHandler;
import app.tasks.CompletionSource;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object subject;
    public final Object extra;

    public DispatchTask(ServiceHandler owner, zzw ref, zzn app) {
        this.kind = 0;
        this.owner = owner;
        this.subject = ref;
        this.extra = app;
    }

    public DispatchTask(IntentHandler subject, Intent extra, CompletionSource owner) {
        this.kind = 1;
        this.subject = subject;
        this.extra = extra;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Any kind other than 0 takes the intent path.
        switch (kind) {
            case 0: {
                ((ServiceHandler)owner).core.prepare();
                // When the subject's c.t() returns null, the property is cleared instead of set;
                // prepare runs first either way.
                if (((zzw)subject).c.t() == null) {
                    ((ServiceHandler)owner).core.clearConditionalProperty((zzw)subject, (zzn)extra);
                } else {
                    ((ServiceHandler)owner).core.setConditionalProperty((zzw)subject, (zzn)extra);
                }
                break;
            }
            default: {
                IntentHandler processor = (IntentHandler)subject;
                Intent intent = (Intent)extra;
                CompletionSource dispatcher = (CompletionSource)owner;
                Objects.requireNonNull(processor);
                try {
                    processor.handleIntent(intent);
                } finally {
                    // This sits in finally, so the task gets a null result even when handleIntent
                    // throws.
                    dispatcher.task.setResult(null);
                }
                break;
            }
        }
    }
}
