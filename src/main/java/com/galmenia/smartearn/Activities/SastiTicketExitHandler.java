package com.galmenia.smartearn.Activities;

/** SastiTicket's WebViewClient, the type its no-connection listener casts to. */
public class SastiTicketExitHandler extends WebPage.Client {
    public SastiTicketExitHandler(SastiTicket activity) {
        super(activity);
    }
}
