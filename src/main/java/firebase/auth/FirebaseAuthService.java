/*
 * Declares the binder interface for the remote auth service. Each method sends plain strings, a
 * request object or a credential together with an AuthCallbacks. A call may throw RemoteException
 * when the cross-process transaction fails. Of the sixteen methods, eight are marked deprecated
 * and eight are not.
 */
package firebase.auth;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.firebase_auth.zzcn;
import com.google.android.gms.internal.firebase_auth.zzcr;
import com.google.android.gms.internal.firebase_auth.zzct;
import com.google.android.gms.internal.firebase_auth.zzcv;
import com.google.android.gms.internal.firebase_auth.zzdj;
import com.google.android.gms.internal.firebase_auth.zzdn;
import com.google.android.gms.internal.firebase_auth.zzdp;
import com.google.android.gms.internal.firebase_auth.zzdr;
import com.google.android.gms.internal.firebase_auth.zzfy;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.PhoneAuthCredential;

public interface FirebaseAuthService extends IInterface {

            @Deprecated
            void createUserWithEmail(String email, String password, AuthCallbacks callbacks) throws RemoteException;

            @Deprecated
            void signInWithCustomToken(String token, zzfy request, AuthCallbacks callbacks) throws RemoteException;

            @Deprecated
            void signInWithEmailAndPassword(String email, String password, String tenantId, AuthCallbacks callbacks) throws RemoteException;

            @Deprecated
            void sendEmailVerification(String tenantId, AuthCallbacks callbacks) throws RemoteException;

            @Deprecated
            void signInWithIdpCredential(zzfy request, AuthCallbacks callbacks) throws RemoteException;

            /**
             * Each non-deprecated method takes exactly one request object plus the callbacks, and
             * the proxy writes both through the same pair of helpers.
             */
            void updateProfile(zzdp request, AuthCallbacks callbacks) throws RemoteException;

            void verifyCustomToken(zzcv request, AuthCallbacks callbacks) throws RemoteException;

            void getAccountInfo(zzdj request, AuthCallbacks callbacks) throws RemoteException;

            void deleteAccount(zzdr request, AuthCallbacks callbacks) throws RemoteException;

            void fetchProvidersForEmail(zzcr request, AuthCallbacks callbacks) throws RemoteException;

            /**
             * Takes the same zzcn request type that GetAccessTokenCall builds from a refresh
             * token.
             */
            void getAccessTokenResult(zzcn request, AuthCallbacks callbacks) throws RemoteException;

            @Deprecated
            void signInWithPhoneCredential(PhoneAuthCredential credential, AuthCallbacks callbacks) throws RemoteException;

            @Deprecated
            void linkPhoneCredential(String phone, PhoneAuthCredential credential, AuthCallbacks callbacks) throws RemoteException;

            void getUserInfo(zzdn request, AuthCallbacks callbacks) throws RemoteException;

            void getProjectConfig(zzct request, AuthCallbacks callbacks) throws RemoteException;

            @Deprecated
            void signInWithEmailCredential(EmailAuthCredential credential, AuthCallbacks callbacks) throws RemoteException;
        }
