/*
 * Retrofit callback for a request that returns a list of GameModel. On a response, it stores the
 * body in the AtmeGames screen, binds a new GameAdapter over it to the recycler, and closes the
 * loading dialog. On failure, it only closes the dialog.
 */
package app.callbacks;

import com.galmenia.smartearn.AtmeGames;
import com.galmenia.smartearn.Models.GameModel;

import java.util.List;

import app.ui.list.GameAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GamesLoadCallback implements Callback<List<GameModel>> {
    public final AtmeGames games;

    public GamesLoadCallback(AtmeGames games) {
        this.games = games;
    }

    @Override
    public void onResponse(Call<List<GameModel>> call, Response<List<GameModel>> response) {
        // Retrofit's body() is null for a non-2xx status, so gameList can be null here, and the
        // adapter is created with it anyway.
        games.gameList = response.body();
        games.gamesAdapter = new GameAdapter(games, games.gameList, games);
        games.gamesRecycler.setAdapter(games.gamesAdapter);
        games.gamesAdapter.notifyDataSetChanged();
        games.loadingDialog.dismiss();
    }

    @Override
    public void onFailure(Call<List<GameModel>> call, Throwable t) {
        // On a network failure, the list and adapter stay as they were.
        games.loadingDialog.dismiss();
    }
}
