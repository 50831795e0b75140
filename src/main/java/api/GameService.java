package api;

import com.galmenia.smartearn.Models.GameModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The games API: the list of games, relative to the base URL of ApiClient.client.
 */
public interface GameService {
    @GET("games")
    Call<List<GameModel>> getGames();
}
