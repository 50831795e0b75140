/*
 * Describes a remote call by a method name and the TaskApiCall that runs it against a client of
 * type A.
 */
package firebase.auth;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.TaskApiCall;

public interface ApiCallSpec<A extends Api.AnyClient, ResultT> {

                String getMethodName();

                TaskApiCall<A, ResultT> getRemoteCall();
            }
