/*
 * Runs one deferred UI action on a screen chosen by kind, with target cast to that screen's class
 * at run time. Some actions reload a WebView from a URL field the screen keeps. Others restyle two
 * game buttons and give them new click listeners, dismiss a progress dialog, send a like through
 * LikeSender, or run a task on EarnsFragment. The constructor only stores its arguments, so the
 * screen's fields are read when run() executes and reflect the values they hold at that moment.
 */
package app.listeners;

import com.galmenia.smartearn.Activities.Agoda;
import com.galmenia.smartearn.Activities.Cricbuzz;
import com.galmenia.smartearn.Activities.Hotstar;
import com.galmenia.smartearn.Activities.Nykaa;
import com.galmenia.smartearn.Activities.TheMomsco;
import com.galmenia.smartearn.AtmeGamesDeatils;
import com.galmenia.smartearn.Earnings.DaysEarnings1;
import com.galmenia.smartearn.Earnings.EveryDayGift;
import com.galmenia.smartearn.Earnings.OpenReward;
import com.galmenia.smartearn.Earnings.SupriseGift5;
import com.galmenia.smartearn.FlipCardActivity;
import com.galmenia.smartearn.Fragments.EarnsFragment;
import com.galmenia.smartearn.Games.BubbleShooter;
import com.galmenia.smartearn.Games.ChessClub;
import com.galmenia.smartearn.Games.CrazyBall3D;
import com.galmenia.smartearn.Games.CrushStack;
import com.galmenia.smartearn.Games.FlipBottle;
import com.galmenia.smartearn.Games.HighwayRider;
import com.galmenia.smartearn.Games.LudoClub;
import com.galmenia.smartearn.Games.MotoXM;
import com.galmenia.smartearn.Games.PianoMusic;
import com.galmenia.smartearn.Games.ShadowRunner;
import com.galmenia.smartearn.Games.StackHit3D;
import com.galmenia.smartearn.Games.TowerRush;
import com.galmenia.smartearn.Games.WorldBlitz;
import com.mjm.earnmoney.smartearn.R;
import app.ads.AdRewardClickListener;
import app.ads.ListClickListener;
import app.ads.LoginCheckClickListener;
import app.ads.MultiActionClickListener;
import app.coins.LikeSender;

/**
 * Delayed UI action; {@code kind} selects the screen and the action run on it.
 */
public final class MultiActionRunnable implements Runnable {
	/**
	 * Values 0 to 23 each pick a case; anything else, including 24, runs the WorldBlitz reload in
	 * the default branch.
	 */
	public final int kind;
	/**
	 * Typed as Object because the cases span many screen classes; a kind paired with the wrong
	 * class throws ClassCastException in run().
	 */
	public final Object target;

	public MultiActionRunnable(final Object target, final int kind) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * Touches views and WebViews, which Android requires on the UI thread, so this must be posted
	 * to the main thread rather than run on a worker thread.
	 */
	@Override
	public final void run() {
		switch (this.kind) {
			default:
				final WorldBlitz worldBlitz = (WorldBlitz)this.target;
				// Reloads whatever currentUrl holds when run() fires, not when the runnable was
				// created.
				worldBlitz.webView.loadUrl(worldBlitz.currentUrl);
				break;
			case 23:
				final TowerRush towerRush = (TowerRush)this.target;
				// Both buttons get the same generate_link background before their listeners are
				// replaced, so the change in look and behaviour lands in one step.
				towerRush.exitButton.setBackgroundResource(R.drawable.generate_link);
				towerRush.cancelButton.setBackgroundResource(R.drawable.generate_link);
				// The numbers passed to each listener are that listener's own kind selectors and
				// are unrelated to this class's kind; for example TowerRush uses 8 and 9 on two
				// different listener classes.
				towerRush.exitButton.setOnClickListener(new LoginCheckClickListener(towerRush, 8));
				towerRush.cancelButton.setOnClickListener(new ListClickListener(towerRush, 9));
				break;
			case 22:
				final StackHit3D stackHit3D = (StackHit3D)this.target;
				stackHit3D.exitButton.setBackgroundResource(R.drawable.generate_link);
				stackHit3D.cancelButton.setBackgroundResource(R.drawable.generate_link);
				stackHit3D.exitButton.setOnClickListener(new MultiActionClickListener(stackHit3D, 4));
				stackHit3D.cancelButton.setOnClickListener(new AdRewardClickListener(stackHit3D, 1));
				break;
			case 21:
				final ShadowRunner shadowRunner = (ShadowRunner)this.target;
				shadowRunner.webView.loadUrl(shadowRunner.currentUrl);
				break;
			case 20:
				final PianoMusic pianoMusic = (PianoMusic)this.target;
				pianoMusic.exitButton.setBackgroundResource(R.drawable.generate_link);
				pianoMusic.cancelButton.setBackgroundResource(R.drawable.generate_link);
				pianoMusic.exitButton.setOnClickListener(new MultiActionClickListener(pianoMusic, 2));
				pianoMusic.cancelButton.setOnClickListener(new AdRewardClickListener(pianoMusic, 0));
				break;
			case 19:
				final MotoXM motoXM = (MotoXM)this.target;
				motoXM.webView.loadUrl(motoXM.currentUrl);
				break;
			case 18:
				final LudoClub ludoClub = (LudoClub)this.target;
				ludoClub.exitLayout.setBackgroundResource(R.drawable.generate_link);
				ludoClub.cancelLayout.setBackgroundResource(R.drawable.generate_link);
				// LudoClub swaps layouts named exitLayout and cancelLayout rather than buttons,
				// with kinds 27 and 29.
				ludoClub.exitLayout.setOnClickListener(new SwitchClickListener(ludoClub, 27));
				ludoClub.cancelLayout.setOnClickListener(new ButtonClickListener(ludoClub, 29));
				break;
			case 17:
				final HighwayRider highwayRider = (HighwayRider)this.target;
				highwayRider.webView.loadUrl(highwayRider.currentUrl);
				break;
			case 16:
				final FlipBottle flipBottle = (FlipBottle)this.target;
				flipBottle.exitButton.setBackgroundResource(R.drawable.generate_link);
				flipBottle.cancelButton.setBackgroundResource(R.drawable.generate_link);
				flipBottle.exitButton.setOnClickListener(new ActionClickListener3(flipBottle, 29));
				flipBottle.cancelButton.setOnClickListener(new ViewClickListener(flipBottle, 28));
				break;
			case 15:
				final CrushStack crushStack = (CrushStack)this.target;
				crushStack.exitButton.setBackgroundResource(R.drawable.generate_link);
				crushStack.cancelButton.setBackgroundResource(R.drawable.generate_link);
				crushStack.exitButton.setOnClickListener(new ClickHandler(crushStack, 27));
				crushStack.cancelButton.setOnClickListener(new ActionClickListener2(crushStack, 27));
				break;
			case 14:
				final CrazyBall3D crazyBall3D = (CrazyBall3D)this.target;
				crazyBall3D.exitButton.setBackgroundResource(R.drawable.generate_link);
				crazyBall3D.cancelButton.setBackgroundResource(R.drawable.generate_link);
				crazyBall3D.exitButton.setOnClickListener(new SwitchClickListener(crazyBall3D, 24));
				crazyBall3D.cancelButton.setOnClickListener(new ButtonClickListener(crazyBall3D, 26));
				break;
			case 13:
				final ChessClub chessClub = (ChessClub)this.target;
				// ChessClub reloads from its url field instead of currentUrl, as TheMomsco does in
				// case 4.
				chessClub.webView.loadUrl(chessClub.url);
				break;
			case 12:
				final BubbleShooter bubbleShooter = (BubbleShooter)this.target;
				bubbleShooter.exitButton.setBackgroundResource(R.drawable.generate_link);
				bubbleShooter.cancelButton.setBackgroundResource(R.drawable.generate_link);
				bubbleShooter.exitButton.setOnClickListener(new ClickHandler(bubbleShooter, 25));
				bubbleShooter.cancelButton.setOnClickListener(new ActionClickListener2(bubbleShooter, 25));
				break;
			case 11:
				// Delegates to a static method that takes the fragment as its argument.
				EarnsFragment.runGameTaskThree((EarnsFragment)this.target);
				break;
			// Dismisses a dialog the activity stored in progressDialog; case 6 does the same for
			// DaysEarnings1.
			case 10:
				((FlipCardActivity)this.target).progressDialog.dismiss();
				break;
			case 9:
				final SupriseGift5 supriseGift5 = (SupriseGift5)this.target;
				// A new LikeSender is created on each run, with the fixed argument other; case 7
				// does the same for EveryDayGift.
				new LikeSender(supriseGift5).sendLike("other");
				break;
			case 8:
				final OpenReward openReward = (OpenReward)this.target;
				// Unlike the game cases, one layout is restyled with the earnd drawable and given
				// ActionClickListener3 with kind 16.
				openReward.collectLayout.setBackgroundResource(R.drawable.earnd);
				openReward.collectLayout.setOnClickListener(new ActionClickListener3(openReward, 16));
				break;
			case 7:
				final EveryDayGift everyDayGift = (EveryDayGift)this.target;
				final int defaultValue = EveryDayGift.defaultValue;
				new LikeSender(everyDayGift).sendLike("other");
				break;
			case 6:
				((DaysEarnings1)this.target).progressDialog.dismiss();
				break;
			case 5:
				final AtmeGamesDeatils atmeGamesDeatils = (AtmeGamesDeatils)this.target;
				atmeGamesDeatils.exitButton.setBackgroundResource(R.drawable.generate_link);
				atmeGamesDeatils.cancelButton.setBackgroundResource(R.drawable.generate_link);
				// Same listener pairing pattern as the game cases, using kind 10 for both listener
				// classes.
				atmeGamesDeatils.exitButton.setOnClickListener(new ViewClickListener(atmeGamesDeatils, 10));
				atmeGamesDeatils.cancelButton.setOnClickListener(new SwitchClickListener(atmeGamesDeatils, 10));
				break;
			case 4:
				final TheMomsco theMomsco = (TheMomsco)this.target;
				theMomsco.webView.loadUrl(theMomsco.url);
				break;
			case 3:
				final Nykaa nykaa = (Nykaa)this.target;
				nykaa.webView.loadUrl(nykaa.currentUrl);
				break;
			case 2:
				final Hotstar hotstar = (Hotstar)this.target;
				hotstar.webView.loadUrl(hotstar.currentUrl);
				break;
			case 1:
				final Cricbuzz cricbuzz = (Cricbuzz)this.target;
				cricbuzz.webView.loadUrl(cricbuzz.currentUrl);
				break;
			case 0:
				final Agoda agoda = (Agoda)this.target;
				// Agoda keeps its URL in pendingUrl, so kind 0 loads that field rather than
				// currentUrl.
				agoda.webView.loadUrl(agoda.pendingUrl);
				break;
		}
	}
}
