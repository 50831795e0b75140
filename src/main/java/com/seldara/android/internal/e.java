package com.seldara.android.internal;

import app.coins.LikeSender;
import app.listeners3.GameListFragment;

// Shared task; kind picks the host class and the action.
public final class e implements Runnable {
    public final Object host;
    public final int kind;

    public e(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // kind 12: the Gamezop tile of the games list
        new LikeSender(((GameListFragment) host).activity).sendLike("game");
    }
}
