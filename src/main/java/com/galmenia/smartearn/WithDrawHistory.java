/*
 * Builds the withdrawal history screen. onCreate pins the font scale to 1, wires the back image,
 * reads the saved user id and sets up a vertical list. It then attaches a live database query that
 * hands results to WithdrawHistoryCallback, which is given this activity. The query and listener
 * are kept in fields so that onDestroy can detach exactly that pair.
 */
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

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import com.galmenia.smartearn.Models.WithdrawModel;
import com.mjm.earnmoney.smartearn.R;

import app.ui.list.WithdrawAdapter;

import app.ads.SurpriseClickListener;

import java.util.ArrayList;

import app.base.BaseActivity;

/**
 * Lists the current user's withdrawals, read from "Withdraws" and filtered on the "userId"
 * child.
 */
public class WithDrawHistory extends BaseActivity {
    public static final int INITIAL_VALUE = 0;
    public RecyclerView recyclerView;
    public WithdrawAdapter adapter;
    public String userId;
    public ArrayList<WithdrawModel> withdrawals;
    private Query withdrawQuery;
    private ValueEventListener withdrawListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.withdraw_history_layout);

        // Forcing the font scale to 1 and setting scaledDensity equal to density makes sp sizes
        // render like dp, ignoring the system font size setting.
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
        // The back image uses the same listener class as row 8 of WatchVideoActivity, here with
        // the argument 4.
        backButton.setOnClickListener(new SurpriseClickListener(WithDrawHistory.this, 4));

        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        // The id comes from the "uid" key of the "user" preferences, and the query below filters
        // on it.
        userId = sp.getString("uid","");

        recyclerView=findViewById(R.id.recyclerView);
        // A fixed size lets the list skip re-measuring itself when the adapter's contents change.
        // Turning nested scrolling off stops it from passing scroll to a parent.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager= new LinearLayoutManager(this, RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        withdrawals = new ArrayList<>();
        // The listener stays attached until the screen is destroyed and receives the current user's withdrawals and any later changes.
        withdrawQuery = FirebaseDatabase.getInstance().getReference("Withdraws").orderByChild("userId").equalTo(userId);
        // addValueEventListener returns the listener it was given, so this field holds the exact
        // instance that onDestroy must remove.
        withdrawListener = withdrawQuery.addValueEventListener(new WithdrawHistoryCallback(this));
    }

    @Override
    protected void onDestroy() {
        if (withdrawQuery != null && withdrawListener != null) {
            withdrawQuery.removeEventListener(withdrawListener);
        }
        super.onDestroy();
    }
}
