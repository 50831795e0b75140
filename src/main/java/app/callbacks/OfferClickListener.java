package app.callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galmenia.smartearn.OfferActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mjm.earnmoney.smartearn.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import app.core.PriorityUtils;
import com.google.android.gms.tasks.Task;

public final class OfferClickListener implements View.OnClickListener {
    public final OfferActivity.OfferAdapter adapter;
    public final OfferActivity.OfferAdapter.OfferViewHolder holder;
    public final int position;
    public final String userKey;
    public final int coinReward;
    public final String offerKey;
    public final String userId;
    public final String stepsText;

    public OfferClickListener(OfferActivity.OfferAdapter adapter, OfferActivity.OfferAdapter.OfferViewHolder holder,
                             int position, String userKey, int coinReward, String offerKey, String userId, String stepsText) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.userKey = userKey;
        this.coinReward = coinReward;
        this.offerKey = offerKey;
        this.userId = userId;
        this.stepsText = stepsText;
    }

    @Override
    public final void onClick(View v) {
        if (holder.running) {
            holder.view.setVisibility(View.GONE);
            Map<String, Boolean> updates = new HashMap<>();
            updates.put("completed", true);
            c5.g ref = c5.i.a().b("Offer")
                    .f(adapter.offers.get(position).getKeyId())
                    .f("completedUsers").f(userKey);
            // Convert the update to plain values and validate every child path before writing
            Object plainUpdate = l5.a_2.f(updates);
            k5.m.b(plainUpdate instanceof Map, "");
            Map plainMap = (Map) plainUpdate;
            h5.i refPath = ref.b;
            TreeMap<h5.i, p5.n_2> parsedUpdate = new TreeMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) plainMap.entrySet()) {
                h5.i childPath = new h5.i((String) entry.getKey());
                Object value = entry.getValue();
                h5.m0_2.e(refPath.g(childPath), value);
                String lastKey;
                if (!childPath.isEmpty()) {
                    lastKey = childPath.B().a_5;
                } else {
                    lastKey = "";
                }
                if (lastKey.equals(".sv") || lastKey.equals(".value")) {
                    throw new c5.c_2("Path '" + childPath + "' contains disallowed child name: " + lastKey);
                }
                p5.n_2 node = lastKey.equals(".priority") ? PriorityUtils.toPriorityNode(childPath, value) : p5.o_2.a(value);
                k5.n_2.d(value);
                parsedUpdate.put(childPath, node);
            }
            // Paths are sorted, so an ancestor always comes right before its descendants
            h5.i previousPath = null;
            for (h5.i currentPath : parsedUpdate.keySet()) {
                k5.m.b(previousPath == null || previousPath.compareTo(currentPath) < 0, "");
                if (previousPath != null && previousPath.A(currentPath)) {
                    throw new c5.c_2("Path '" + previousPath + "' is an ancestor of '" + currentPath + "' in an update.");
                }
                previousPath = currentPath;
            }
            h5.b_2 merge = h5.b_2.o(parsedUpdate);
            k5.f completion = k5.m.g(null);
            ref.a_5.s(new c5.e(ref, merge, completion, plainMap));
            ((Task) completion.a_5).f(new OfferRewardSuccessCallback(adapter, position, coinReward, offerKey, userId));
        }
        if (holder.claimed || holder.running) return;

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(adapter.context, R.style.BottomSheetDialogTheme);
        View sheetView = LayoutInflater.from(adapter.context).inflate(R.layout.steps_to_prevail, (ScrollView) v.findViewById(R.id.b));
        TextView extras = sheetView.findViewById(R.id.extras);
        extras.setText(adapter.offers.get(position).getExtras());
        sheetView.findViewById(R.id.click).setOnClickListener(new OfferVerifyClickListener(adapter, position, bottomSheetDialog, holder, stepsText));
        bottomSheetDialog.setContentView(sheetView);
        bottomSheetDialog.show();
    }
}
