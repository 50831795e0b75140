package app.callbacks;

import com.galmenia.smartearn.AtmeGames;
import com.galmenia.smartearn.Models.GameModel;

import java.util.List;

import app.ui.list.GameAdapter;
import rest.ApiCall;
import rest.ApiCallback;
import rest.ApiResponse;

public class GamesLoadCallback implements ApiCallback<List<GameModel>> {
    public final AtmeGames games;

    public GamesLoadCallback(AtmeGames games) {
        this.games = games;
    }

    @Override
    public void onResponse(ApiCall<List<GameModel>> call, ApiResponse<List<GameModel>> response) {
        games.gameList = response.body;
        games.gamesAdapter = new GameAdapter(games, games.gameList, games);
        games.gamesRecycler.setAdapter(games.gamesAdapter);
        games.gamesAdapter.notifyDataSetChanged();
        games.loadingDialog.dismiss();
    }

    @Override
    public void onFailure(ApiCall<List<GameModel>> call, Throwable t) {

    }
}
