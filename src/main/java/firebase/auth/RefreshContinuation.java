/*
 * Continuation used by FirebaseAuthImpl.continueWithRefresh. A task that failed with
 * UnsupportedApiCallException is resubmitted through the owning FirebaseAuthImpl after the call is
 * flagged as retried. Any other task is returned as it is.
 */
package firebase.auth;

import com.google.android.gms.common.api.UnsupportedApiCallException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class RefreshContinuation implements Continuation {
                
                public final FirebaseAuthImpl call;
				public final ApiCallSpec spec;
                
                public RefreshContinuation(FirebaseAuthImpl ref, ApiCallSpec impl) {
                    this.call = ref;
					this.spec = impl;
                }
				
				@Override
				public final Object then(Task task) throws Exception {
                    
					// On an UnsupportedApiCallException failure the call is submitted again without its required features.
					if(task.getException() instanceof UnsupportedApiCallException) {
						ApiCallBase cls = this.call;
						AuthApiCall spec = (AuthApiCall)this.spec;
						// Set before resubmitting so getRemoteCall builds the new call with no
						// required features.
						spec.retriedWithoutFeatures = true;
						task = cls.submitCall(spec);
					}
					
					return task;
                }
            }
