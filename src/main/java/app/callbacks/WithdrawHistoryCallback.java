/*
 * Firebase listener that rebuilds WithDrawHistory's withdrawal list on every data change. Each
 * child is mapped to a WithdrawModel, the list is reversed, and a new WithdrawAdapter is set on
 * the recycler view.
 */
package app.callbacks;

import com.galmenia.smartearn.Models.WithdrawModel;
import com.galmenia.smartearn.WithDrawHistory;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import app.ui.list.WithdrawAdapter;

import java.util.Collections;

public class WithdrawHistoryCallback implements ValueEventListener {
    public final WithDrawHistory history;

    public WithdrawHistoryCallback(WithDrawHistory history) {
        this.history = history;
    }

    @Override
    public void onDataChange(DataSnapshot result) {
        // Clearing first keeps repeated change events from piling up duplicate entries.
        history.withdrawals.clear();

        for (DataSnapshot entry : result.getChildren()) {
            WithdrawModel withdrawModel = entry.getValue(WithdrawModel.class);
            history.withdrawals.add(withdrawModel);
        }

        // Reversing shows the last child first; children with keys a, b, c are listed c, b, a.
        Collections.reverse(history.withdrawals);

        history.adapter = new WithdrawAdapter(history, history.withdrawals);
        history.recyclerView.setAdapter(history.adapter);
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
