/*
 * Shows withdrawal history in a RecyclerView, with each WithdrawModel in the list filling one
 * withdraw history row. WithdrawViewHolder looks up the row's eleven text views once.
 * onBindViewHolder then copies the model's fields into them for the current position, so a
 * recycled row always shows its new item.
 */
package app.ui.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmenia.smartearn.Models.WithdrawModel;
import com.mjm.earnmoney.smartearn.R;

import java.util.ArrayList;

public class WithdrawAdapter extends RecyclerView.Adapter {
    public final ArrayList<WithdrawModel> withdrawals;
    public final Context context;


    public WithdrawAdapter(Context context, ArrayList<WithdrawModel> withdrawals) {
        this.context = context;
        this.withdrawals = withdrawals;
    }

    @Override
    public int getItemCount() {
        return withdrawals.size();
    }

    /**
     * Suppresses the lint warning about putting built text into a TextView; the two numbers below
     * are converted with Integer.toString.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        WithdrawViewHolder holder = (WithdrawViewHolder) viewHolder;
        WithdrawModel model=withdrawals.get(position);

        // String fields go straight to setText, and a null value shows as empty text.
        holder.nameView.setText(model.getName());
        holder.emailView.setText(model.getEmail());
        holder.phoneView.setText(model.getPhone());
        // The view with id withdrawAmount gets the coin count, while the money string goes to
        // moneyWithdraw further down.
        holder.amountView.setText(Integer.toString(model.getCoins()));
        // Both counts are ints, so they appear as plain decimal digits with no grouping: 1500
        // shows as "1500".
        holder.cashBackView.setText(Integer.toString(model.getCashBackCoins()));
        holder.statusView.setText(model.getStatus());
        holder.methodView.setText(model.getMethod());
        holder.userIdView.setText(model.getUserId());
        holder.moneyView.setText(model.getMoney());
        holder.dateView.setText(model.getDate());
        holder.timeView.setText(model.getTime());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.withdraw_history_item, parent, false);
        return new WithdrawViewHolder(view);
    }


    /**
     * Static, so it keeps no reference to the adapter and only caches the views of the inflated
     * withdraw history item.
     */
    public static class WithdrawViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameView;
        public final TextView emailView;
        public final TextView phoneView;
        public final TextView amountView;
        public final TextView cashBackView;
        public final TextView statusView;
        public final TextView methodView;
        public final TextView userIdView;
        public final TextView moneyView;
        public final TextView dateView;
        public final TextView timeView;

        /**
         * Ids must match the withdraw history item layout; findViewById returns null for an id not
         * found in this view.
         */
        public WithdrawViewHolder(View view) {
            super(view);

            nameView = view.findViewById(R.id.withdrawerName);
            emailView = view.findViewById(R.id.withdrawerEmail);
            phoneView = view.findViewById(R.id.withdrawerPhone);
            amountView = view.findViewById(R.id.withdrawAmount);
            cashBackView = view.findViewById(R.id.withdrawerCashBackCoins);
            statusView = view.findViewById(R.id.withdrawerStatus);
            methodView = view.findViewById(R.id.withdrawerMethod);
            userIdView = view.findViewById(R.id.withdrawerUserID);
            moneyView = view.findViewById(R.id.moneyWithdraw);
            dateView = view.findViewById(R.id.withdrawDate);
            timeView = view.findViewById(R.id.withdrawTime);
        }
    }
}
