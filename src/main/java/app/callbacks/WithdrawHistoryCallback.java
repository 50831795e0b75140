package app.callbacks;

import com.galmenia.smartearn.Models.WithdrawModel;
import com.galmenia.smartearn.WithDrawHistory;

import app.convert.JsonConverter;
import app.database.DataEvent;
import app.database.ErrorEvent;
import app.database.ResultCallback;
import app.nodes.JsonParser;
import app.nodes.ResponseEntry;
import app.ui.list.WithdrawAdapter;

import java.util.Collections;

public class WithdrawHistoryCallback implements ResultCallback {
    public final WithDrawHistory history;

    public WithdrawHistoryCallback(WithDrawHistory history) {
        this.history = history;
    }

    /**
     * Clears the list before reading, so each result replaces the rows instead of appending
     * duplicates.
     */
    @Override
    public void onResult(DataEvent result) {
        history.items.clear();

        DataEvent.ResultIterable data = (DataEvent.ResultIterable) result.getResults();
        while (data.iterator.hasNext()) {
            ResponseEntry entry = (ResponseEntry) data.iterator.next();
            WithdrawModel withdrawModel = JsonConverter.fromJson(
                    new DataEvent(data.owner.source.lookup(entry.header.id), JsonParser.parse(entry.body))
                            .payload.value.getValue(), WithdrawModel.class);
            history.items.add(withdrawModel);
        }

        // Reversed after loading so the last entry read shows first.
        Collections.reverse(history.items);

        // Each result installs a new adapter instead of notifying the old one.
        history.adapter = new WithdrawAdapter(history, history.items);
        history.list.setAdapter(history.adapter);
    }

    @Override
    public void onError(ErrorEvent error) {
    }
}
