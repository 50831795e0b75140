/*
 * Launches one of two game activities from a list tile. Each click first requests a Unity Ads
 * "video" load and the host's interstitial, then starts the game with a "title" extra.
 */
package app.listeners3;

import android.content.Intent;
import android.view.View;

import com.galmenia.smartearn.Games.Quiz;
import com.galmenia.smartearn.Games.ShadowRunner;
import com.unity3d.ads.UnityAds;

import java.util.Objects;

public final class QuizShadowClickListener implements View.OnClickListener {
    public final GameListFragment host;
    public final int kind;

    public QuizShadowClickListener(final GameListFragment host, final int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(final View view) {
        // Kind 0 starts Quiz, and every other value starts ShadowRunner, titled "Shadow Run".
        switch (this.kind) {
            case 0: {
                GameListFragment gameListFragment = host;
                // Throws before any ad call if the host is null.
                Objects.requireNonNull(gameListFragment);
                UnityAds.load("video");
                gameListFragment.DisplayInterstitial();
                Intent intent = new Intent(gameListFragment.activity, Quiz.class);
                intent.putExtra("title", "Quiz");
                // The game is started through the fragment, so the fragment must be attached when
                // the click arrives.
                gameListFragment.startActivity(intent);
                break;
            }
            default: {
                GameListFragment gameListFragment = host;
                Objects.requireNonNull(gameListFragment);
                UnityAds.load("video");
                gameListFragment.DisplayInterstitial();
                Intent intent = new Intent(gameListFragment.activity, ShadowRunner.class);
                intent.putExtra("title", "Shadow Run");
                gameListFragment.startActivity(intent);
                break;
            }
        }
    }
}
