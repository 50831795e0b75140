package firebase.auth;

/**
 * Pairs a method name with the remote call that performs it.
 */
public interface ApiCallSpec<A extends r2.a_2.b_2, ResultT> {

                String getMethodName();

                s2.m<A, ResultT> getRemoteCall();
            }
