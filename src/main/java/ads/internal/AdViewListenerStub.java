/*
 * Loader builder that records only an ad listener and builds a StubAdLoader from itself. The
 * remaining setters have empty bodies, so calling them in any order changes nothing.
 */
package ads.internal;

import android.os.RemoteException;

import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.internal.ads.zzadu;
import com.google.android.gms.internal.ads.zzajc;
import com.google.android.gms.internal.ads.zzvn;

// Builder that only keeps the listener; all other settings are ignored.
public final class AdViewListenerStub
        extends AdLoaderBuilderBase
{
    /**
     * Public and null until setAdListener runs; each later call replaces the previous listener.
     */
    public RemoteAdListener listener;

    @Override
    public final RemoteAdLoader createAdLoader()
            throws RemoteException
    {
        // Gives the loader this builder itself, with null as the second argument, rather than a
        // copy of the listener.
        return new StubAdLoader(this, null);
    }

    @Override
    public final void setAdListener(RemoteAdListener listener)
            throws RemoteException
    {
        // Only this setter stores anything, so a null argument clears the listener.
        this.listener = listener;
    }

    /**
     * Like every setter below it, this declares RemoteException but never throws it and keeps
     * nothing from its argument.
     */
    @Override
    public final void setNativeAdCallback(NativeAdCallback callback)
            throws RemoteException
    {
    }

    @Override
    public final void setUnifiedAdCallback(UnifiedAdCallback callback)
            throws RemoteException
    {
    }

    @Override
    public final void setExtraOptions(zzajc options)
            throws RemoteException
    {
    }

    @Override
    public final void setNativeOptions(zzadu options)
            throws RemoteException
    {
    }

    @Override
    public final void setEventCallback(EventCallback callback)
            throws RemoteException
    {
    }

    @Override
    public final void setInstreamCallback(InstreamCallback callback)
            throws RemoteException
    {
    }

    @Override
    public final void addTemplateCallbacks(final String templateId, TemplateAdCallback type, TemplateClickCallback clickCallback)
            throws RemoteException
    {
    }

    @Override
    public final void setBannerCallback(BannerAdCallback callback, zzvn size)
            throws RemoteException
    {
    }

    @Override
    public final void setContentAdCallback(ContentAdCallback callback)
            throws RemoteException
    {
    }

    @Override
    public final void setPublisherAdViewOptions(PublisherAdViewOptions adViewOptions)
            throws RemoteException
    {
    }
}
