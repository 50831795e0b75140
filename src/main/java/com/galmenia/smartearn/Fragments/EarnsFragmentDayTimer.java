package com.galmenia.smartearn.Fragments;

import android.view.View;
import android.view.animation.Animation;

import app.listeners.ActionClickListener2;

/**
 * Day 1's countdown on the Earn tab. When it ends, the tile bounces and a tap restarts it and
 * opens day 1 (ActionClickListener2 kind 17).
 */
public final class EarnsFragmentDayTimer extends EarnsFragment.DayTimer {
    public final EarnsFragment owner;

    EarnsFragmentDayTimer(EarnsFragment owner) {
        super(owner, 1, owner.day1_i, owner.day1_millis_left);
        this.owner = owner;
    }

    @Override
    View.OnClickListener readyListener(Animation animation) {
        return new ActionClickListener2(this, 17);
    }
}
