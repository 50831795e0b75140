package com.galmenia.smartearn;

import app.callbacks.WithdrawHistoryCallback;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c5.i;
import c5.n_2;

import com.galmenia.smartearn.Models.WithdrawModel;
import com.mjm.earnmoney.smartearn.R;

import app.ui.list.WithdrawAdapter;

import app.ads.SurpriseClickListener;

import h5.n0_2;
import h5.o_2;

import java.util.ArrayList;

import k5.m;

import m5.j_2;
import m5.k_2;

import p5.p_2;
import p5.s;
import app.base.BaseActivity;

/**
 * Lists the current user's withdrawals, read from "WithDrawHistory" and filtered on the "userId"
 * child.
 */
public class WithDrawHistory extends BaseActivity {
    public static final int INITIAL_VALUE = 0;
    public RecyclerView recyclerView;
    public WithdrawAdapter adapter;
    public String userId;
    public ArrayList<WithdrawModel> withdrawals;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.withdraw_history_layout);

        // Forces font scale 1 so that text size ignores the system font setting. scaledDensity is
        // then set equal to density.
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = (float) 1;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(metrics);
        }
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);

        ImageView backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new SurpriseClickListener(WithDrawHistory.this, 4));

        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        // The uid is used as the filter value below. An absent uid reads as "".
        userId = sp.getString("uid","");

        recyclerView=findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager= new LinearLayoutManager(this, RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        withdrawals = new ArrayList<>();
        n_2 reference = i.a().b("WithDrawHistory");

        // order by the "userId" child
        k5.n_2.b("userId");
        // Ordering is allowed once per query, and the child path "userId" must not be empty.
        if (reference.d) {
            throw new IllegalArgumentException("You can't combine multiple orderBy calls!");
        }
        h5.i childPath = new h5.i("userId");
        if (childPath.size() == 0) {
            throw new IllegalArgumentException("Can't use empty path, use orderByValue() instead!");
        }
        p_2 pathIndex = new p_2(childPath);
        o_2 repo = reference.a_5;
        h5.i path = reference.b;
        j_2 orderParams = reference.c.a();
        orderParams.g_3 = pathIndex;
        n_2 orderedQuery = new n_2(repo, path, orderParams, true);

        // keep only entries whose "userId" equals the current user (start and end bound)
        String value = userId;
        if (orderParams.i()) {
            throw new IllegalArgumentException("Can't call equalTo() and startAt() combined");
        }
        if (orderParams.g()) {
            throw new IllegalArgumentException("Can't call equalTo() and endAt() combined");
        }
        p5.n_2 startNode;
        if (value != null) {
            startNode = new s(value, p5.g.e);
        } else {
            startNode = p5.g.e;
        }
        k5.n_2.a(null);
        // Only simple values (or an empty node) are allowed as bounds.
        if (!startNode.x() && !startNode.isEmpty()) {
            throw new IllegalArgumentException("Can only use simple values for startAt()");
        }
        if (orderParams.i()) {
            throw new IllegalArgumentException("Can't call startAt() or equalTo() multiple times");
        }
        m.b(!(startNode instanceof p5.l_2), "");
        j_2 startParams = orderParams.a();
        startParams.c = startNode;
        // A null key means the bound compares only the child value, not the entry key.
        startParams.d = null;
        orderedQuery.d(startParams);
        orderedQuery.e(startParams);
        n_2 startQuery = new n_2(repo, path, startParams, true);
        p5.n_2 endNode;
        if (value != null) {
            endNode = new s(value, p5.g.e);
        } else {
            endNode = p5.g.e;
        }
        k5.n_2.a(null);
        if (!endNode.x() && !endNode.isEmpty()) {
            throw new IllegalArgumentException("Can only use simple values for endAt()");
        }
        if (startParams.g()) {
            throw new IllegalArgumentException("Can't call endAt() or equalTo() multiple times");
        }
        m.b(!(endNode instanceof p5.l_2), "");
        j_2 endParams = startParams.a();
        endParams.e = endNode;
        endParams.f = null;
        startQuery.d(endParams);
        startQuery.e(endParams);
        n_2 query = new n_2(repo, path, endParams, true);

        // The listener stays attached and receives the filtered results and any later changes.
        WithdrawHistoryCallback listener = new WithdrawHistoryCallback(this);
        k_2 spec = query.c();
        n0_2 event = new n0_2(repo, listener, spec);
        query.a(event);
    }
}
