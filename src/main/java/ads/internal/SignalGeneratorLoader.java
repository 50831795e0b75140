/*
 * Produces a signal generator for the given context and adapter creator by one of two paths.
 * loadFromRemote asks an AdClientInterface that is already available. createSignalGenerator
 * instead loads the ads Dynamite module, instantiates its creator class and calls it. Both paths
 * pass the same constant, and getFallbackResult returns null, which is also what
 * createSignalGenerator returns when any step fails.
 */
package ads.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamite.DynamiteModule;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class SignalGeneratorLoader extends CreatorTask {
    public final Context context;
    public final AdapterCreator adapterCreator;

    public SignalGeneratorLoader(Context context, AdapterCreator adapterCreator) {
        this.context = context;
        this.adapterCreator = adapterCreator;
    }

    @Override
    public final Object loadFromRemote(AdClientInterface client) throws RemoteException {
        return client.newSignalGenerator(ObjectWrapper.wrap(this.context), this.adapterCreator, 202510000);
    }

    @Override
    public final Object createSignalGenerator() throws RemoteException {
        IObjectWrapper wrappedContext = ObjectWrapper.wrap(this.context);
        // Any failure while loading the module or creating the generator yields null.
        try {
            SignalGeneratorCreator creator;
            try {
                DynamiteModule module;
                try {
                    // Load failures are rewrapped as DynamiteException, which the outer catch
                    // turns into a null result.
                    module = DynamiteModule.load(this.context, DynamiteModule.PREFER_REMOTE, "com.google.android.gms.ads.dynamite");
                } catch (Exception e) {
                    throw new DynamiteException(e);
                }
                IBinder iBinder = module.instantiate("com.google.android.gms.ads.DynamiteSignalGeneratorCreatorImpl");
                int stubVersion = SignalGeneratorCreatorStub.stubVersion;
                if (iBinder == null) {
                    // A null binder leaves creator null; the call at the end then throws
                    // NullPointerException, which is caught and turned into null.
                    creator = null;
                } else {
                    // When the binder lives in this process, queryLocalInterface returns the local
                    // implementation, which is used directly. Otherwise calls go through a
                    // SignalGeneratorCreatorProxy.
                    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator");
                    if (queryLocalInterface instanceof SignalGeneratorCreator) {
                        creator = (SignalGeneratorCreator) queryLocalInterface;
                    } else {
                        creator = new SignalGeneratorCreatorProxy(iBinder);
                    }
                }
            } catch (Exception e) {
                throw new DynamiteException(e);
            }
            return creator.newSignalGenerator(wrappedContext, this.adapterCreator, 202510000);
        } catch (DynamiteException | RemoteException | NullPointerException unused) {
            return null;
        }
    }

    @Override
    public final Object getFallbackResult() {
        return null;
    }
}
