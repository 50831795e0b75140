package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebViewClient;

import com.galmenia.smartearn.Activities.BigBasket;
import com.galmenia.smartearn.Activities.FlashScore;
import com.galmenia.smartearn.Activities.MG;
import com.galmenia.smartearn.Activities.Quikr;
import com.galmenia.smartearn.Activities.Yatra;
import com.galmenia.smartearn.MainActivity;

/**
 * Dialog listener used from the WebView error dialogs of several screens. The kind picks the
 * branch, and any kind other than 0 to 3 takes the default branch.
 */
public final class ReturnHomeDialogListenerSecond implements DialogInterface.OnClickListener {

   /** THE SWITCH CASE NUMBER THAT WILL USE THIS LISTENER */
   public final int kind ;

   /** THE WEBVIEW CLIENT OF THE CALLING ACTIVITY */
   public final Object client ;

   /** CONSTRUCTOR */
   public ReturnHomeDialogListenerSecond(WebViewClient webViewClient, int kind) {
      // Typed as WebViewClient in the constructor, but each branch casts it to a specific nested
      // WebClient type. Passing any other client makes that cast throw.
      this.client = webViewClient ;
      this.kind = kind ;
   }

   /**
    * The which argument is ignored, so any dialog button wired to this listener returns home.
    */
   @Override
   public final void onClick(DialogInterface difirst, int which) {

      switch (kind) {

         case 0:
            /** START BigBasket ON WEBVIEW ERROR DIALOG RETURN HOME LISTENER */
            BigBasket.WebClient bigBasketClient = (BigBasket.WebClient) client ;
            // The error screen is finished first, and then its activity is still used as the
            // context for starting the main activity.
            bigBasketClient.activity.finish();
            Intent bigBasketHome = new Intent(bigBasketClient.activity , MainActivity.class);
            // NEW_TASK together with CLEAR_TASK discards the existing task so that the main
            // activity starts as its new root. NO_HISTORY keeps it off the back stack once the
            // user leaves it.
            bigBasketHome.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            bigBasketClient.activity.startActivity(bigBasketHome);
            /** END BigBasket ON WEBVIEW ERROR DIALOG RETURN HOME LISTENER */
         break;

         case 1:
            /** START FlashScore ON WEBVIEW ERROR DIALOG RETURN HOME LISTENER */
            FlashScore.WebClient flashScoreClient = (FlashScore.WebClient) client ;
            flashScoreClient.activity.finish();
            Intent flashScoreHome = new Intent(flashScoreClient.activity , MainActivity.class);
            flashScoreHome.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            flashScoreClient.activity.startActivity(flashScoreHome);
            /** END FlashScore ON WEBVIEW ERROR DIALOG RETURN HOME LISTENER */
         break;

         case 2:
            /** START MG ON WEBVIEW ERROR DIALOG RETURN HOME LISTENER */
            MG.WebClient mgClient = (MG.WebClient) client ;
            mgClient.activity.finish();
            Intent mgHome = new Intent(mgClient.activity , MainActivity.class);
            mgHome.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mgClient.activity.startActivity(mgHome);
            /** END MG ON WEBVIEW ERROR DIALOG RETURN HOME LISTENER */
         break;

         case 3:
            /** START Quikr ON WEBVIEW ERROR DIALOG RETURN HOME LISTENER */
            Quikr.WebClient quikrClient = (Quikr.WebClient) client ;
            quikrClient.activity.finish();
            Intent quikrHome = new Intent(quikrClient.activity , MainActivity.class);
            quikrHome.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            quikrClient.activity.startActivity(quikrHome);
            /** END Quikr ON WEBVIEW ERROR DIALOG RETURN HOME LISTENER */
         break;

         // Any kind outside 0 to 3 lands here, including negative values.
         default:
            /** START Yatra ON WEBVIEW ERROR DIALOG RETURN HOME LISTENER */
            Yatra.WebClient yatraClient = (Yatra.WebClient) client ;
            yatraClient.activity.finish();
            Intent yatraHome = new Intent(yatraClient.activity , MainActivity.class);
            yatraHome.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            yatraClient.activity.startActivity(yatraHome);
            /** END Yatra ON WEBVIEW ERROR DIALOG RETURN HOME LISTENER */
      }
   }
}
