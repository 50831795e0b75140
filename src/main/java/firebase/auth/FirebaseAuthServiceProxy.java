/*
 * Client-side proxy that turns each FirebaseAuthService call into a binder transaction. Every
 * method obtains a parcel already stamped with the service interface token and writes its
 * arguments in parameter order. Strings are written directly, request objects and credentials go
 * through one helper, and the callbacks always go last through another. The parcel is then sent
 * under a method-specific transaction code. transactAndRecycle makes the blocking call, rethrows
 * any exception reported in the reply and recycles both parcels, so a parcel must not be touched
 * after it is passed in.
 */
package firebase.auth;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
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

public final class FirebaseAuthServiceProxy implements FirebaseAuthService, IInterface {

                public final IBinder binder;

                public FirebaseAuthServiceProxy(IBinder binder) {
                    this.binder = binder;
                }

                @Override
                public final void createUserWithEmail(String email, String password, AuthCallbacks callbacks) throws RemoteException {
                    // Parcels are read back sequentially, so the remote side expects email, then
                    // password, then the callbacks; reordering these writes would misalign every
                    // value after the first change.
                    Parcel parcel = createParcel();
                    parcel.writeString(email);
                    parcel.writeString(password);
                    k3.e0_2.b(parcel, callbacks);
                    // Code 8 selects this method on the remote side; codes are fixed per method
                    // and do not follow declaration order.
                    transactAndRecycle(8, parcel);
                }

                @Override
                public final void signInWithCustomToken(String token, zzfy request, AuthCallbacks callbacks) throws RemoteException {
                    Parcel parcel = createParcel();
                    parcel.writeString(token);
                    k3.e0_2.c(parcel, request);
                    k3.e0_2.b(parcel, callbacks);
                    // Transaction code 12; the remote side reads a string, then the request
                    // object, then the callbacks.
                    transactAndRecycle(12, parcel);
                }

                @Override
                public final void signInWithEmailAndPassword(String email, String password, String tenantId, AuthCallbacks callbacks) throws RemoteException {
                    Parcel parcel = createParcel();
                    parcel.writeString(email);
                    parcel.writeString(password);
                    // A null tenant id is still written, as a null-string marker, so the remote
                    // side reads the same number of values either way.
                    parcel.writeString(tenantId);
                    k3.e0_2.b(parcel, callbacks);
                    transactAndRecycle(11, parcel);
                }

                @Override
                public final void sendEmailVerification(String email, AuthCallbacks callbacks) throws RemoteException {
                    Parcel parcel = createParcel();
                    parcel.writeString(email);
                    k3.e0_2.b(parcel, callbacks);
                    // Code 1 carries just one string and the callbacks.
                    transactAndRecycle(1, parcel);
                }

                @Override
                public final void signInWithIdpCredential(zzfy request, AuthCallbacks callbacks) throws RemoteException {
                    Parcel parcel = createParcel();
                    // With no leading string, the request object is the first value after the
                    // interface token.
                    k3.e0_2.c(parcel, request);
                    k3.e0_2.b(parcel, callbacks);
                    transactAndRecycle(3, parcel);
                }

                @Override
                public final void updateProfile(zzdp request, AuthCallbacks callbacks) throws RemoteException {
                    Parcel parcel = createParcel();
                    k3.e0_2.c(parcel, request);
                    k3.e0_2.b(parcel, callbacks);
                    // Request-object methods use codes above 100 (here 129); the deprecated string
                    // and credential methods use codes below 30.
                    transactAndRecycle(129, parcel);
                }

                @Override
                public final void verifyCustomToken(zzcv request, AuthCallbacks callbacks) throws RemoteException {
                    Parcel parcel = createParcel();
                    k3.e0_2.c(parcel, request);
                    k3.e0_2.b(parcel, callbacks);
                    // Same layout as updateProfile: request then callbacks, under code 124.
                    transactAndRecycle(124, parcel);
                }

                @Override
                public final void getAccountInfo(zzdj request, AuthCallbacks callbacks) throws RemoteException {
                    Parcel parcel = createParcel();
                    k3.e0_2.c(parcel, request);
                    k3.e0_2.b(parcel, callbacks);
                    // Same request-then-callbacks layout, under code 103.
                    transactAndRecycle(103, parcel);
                }

                @Override
                public final void deleteAccount(zzdr request, AuthCallbacks callbacks) throws RemoteException {
                    Parcel parcel = createParcel();
                    k3.e0_2.c(parcel, request);
                    k3.e0_2.b(parcel, callbacks);
                    // Same layout again, under code 123.
                    transactAndRecycle(123, parcel);
                }

                @Override
                public final void fetchProvidersForEmail(zzcr request, AuthCallbacks callbacks) throws RemoteException {
                    Parcel parcel = createParcel();
                    k3.e0_2.c(parcel, request);
                    k3.e0_2.b(parcel, callbacks);
                    // Same layout again, under code 111.
                    transactAndRecycle(111, parcel);
                }

                @Override
                public final void getAccessTokenResult(zzcn request, AuthCallbacks callbacks) throws RemoteException {
                    Parcel parcel = createParcel();
                    k3.e0_2.c(parcel, request);
                    k3.e0_2.b(parcel, callbacks);
                    // Code 101 carries the refresh-token request built by GetAccessTokenCall.
                    transactAndRecycle(101, parcel);
                }

                @Override
                public final void signInWithPhoneCredential(PhoneAuthCredential credential, AuthCallbacks callbacks) throws RemoteException {
                    Parcel parcel = createParcel();
                    // Credentials are written through the same helper as request objects.
                    k3.e0_2.c(parcel, credential);
                    k3.e0_2.b(parcel, callbacks);
                    transactAndRecycle(23, parcel);
                }

                @Override
                public final void linkPhoneCredential(String phone, PhoneAuthCredential credential, AuthCallbacks callbacks) throws RemoteException {
                    Parcel parcel = createParcel();
                    // The phone string is written before the credential, matching the parameter
                    // order the remote side reads.
                    parcel.writeString(phone);
                    k3.e0_2.c(parcel, credential);
                    k3.e0_2.b(parcel, callbacks);
                    transactAndRecycle(24, parcel);
                }

                @Override
                public final void getUserInfo(zzdn request, AuthCallbacks callbacks) throws RemoteException {
                    Parcel parcel = createParcel();
                    k3.e0_2.c(parcel, request);
                    k3.e0_2.b(parcel, callbacks);
                    // Request-then-callbacks layout, under code 108.
                    transactAndRecycle(108, parcel);
                }

                @Override
                public final void getProjectConfig(zzct request, AuthCallbacks callbacks) throws RemoteException {
                    Parcel parcel = createParcel();
                    k3.e0_2.c(parcel, request);
                    k3.e0_2.b(parcel, callbacks);
                    // Request-then-callbacks layout, under code 112.
                    transactAndRecycle(112, parcel);
                }

                @Override
                public final void signInWithEmailCredential(EmailAuthCredential credential, AuthCallbacks callbacks) throws RemoteException {
                    Parcel parcel = createParcel();
                    k3.e0_2.c(parcel, credential);
                    k3.e0_2.b(parcel, callbacks);
                    // Credential then callbacks, under code 29.
                    transactAndRecycle(29, parcel);
                }

                @Override
                public IBinder asBinder() {
                    // Returning the wrapped binder lets this proxy be handed across processes as
                    // that binder.
                    return binder;
                }

                public final Parcel createParcel() {
                    // Parcel.obtain takes parcels from a shared pool, so each one must be
                    // recycled; transactAndRecycle does this for the data parcel.
                    Parcel obtain = Parcel.obtain();
                    // The interface token must be the first thing written; the receiving side
                    // checks it before reading any arguments.
                    obtain.writeInterfaceToken("com.google.firebase.auth.api.internal.IFirebaseAuthService");
                    return obtain;
                }

                public final void transactAndRecycle(int code, Parcel data) {
                    try {
                        Parcel reply = Parcel.obtain();
                        try {
                            // Flag 0 makes a two-way call that blocks until the reply parcel is
                            // filled.
                            binder.transact(code, data, reply, 0);
                            // If the remote side wrote an exception into the reply, it is rethrown
                            // here; a normal reply carries nothing further to read.
                            reply.readException();
                        } finally {
                            // Both parcels go back to the pool in the finally block, even when
                            // transact or readException throws.
                            data.recycle();
                            reply.recycle();
                        }
                    } catch (Throwable th) {
                        // RemoteException from transact is checked and this method declares none,
                        // so it is rethrown unchecked with its original type; callers that declare
                        // RemoteException still receive it.
                        throw sneakyThrow(th);
                    }
                }

                // Rethrows a checked exception without declaring it.
                @SuppressWarnings("unchecked")
                private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }
