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
            BigBasket.WebClient webClient = (BigBasket.WebClient) client ;
            // The error screen is finished first, and then its activity is still used as the
            // context for starting the main activity.
            webClient.activity.finish();
            Intent returnHome1 = new Intent(webClient.activity , MainActivity.class);
            // NEW_TASK together with CLEAR_TASK discards the existing task so that the main
            // activity starts as its new root. NO_HISTORY keeps it off the back stack once the
            // user leaves it.
            returnHome1.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            webClient.activity.startActivity(returnHome1);
            /** END BigBasket ON WEBVIEW ERROR DIALOG RETURN HOME LISTENER */
         break;

         case 1:
            /** START FlashScore ON WEBVIEW ERROR DIALOG RETURN HOME LISTENER */
            FlashScore.WebClient webClientx = (FlashScore.WebClient) client ;
            webClientx.activity.finish();
            Intent returnHomex = new Intent(webClientx.activity , MainActivity.class);
            returnHomex.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            webClientx.activity.startActivity(returnHomex);
            /** END FlashScore ON WEBVIEW ERROR DIALOG RETURN HOME LISTENER */
         break;

         case 2:
            /** START MG ON WEBVIEW ERROR DIALOG RETURN HOME LISTENER */
            MG.WebClient webClientxx = (MG.WebClient) client ;
            webClientxx.activity.finish();
            Intent returnHomexx = new Intent(webClientxx.activity , MainActivity.class);
            returnHomexx.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            webClientxx.activity.startActivity(returnHomexx);
            /** END MG ON WEBVIEW ERROR DIALOG RETURN HOME LISTENER */
         break;

         case 3:
            /** START Quikr ON WEBVIEW ERROR DIALOG RETURN HOME LISTENER */
            Quikr.WebClient webClientxxx = (Quikr.WebClient) client ;
            webClientxxx.activity.finish();
            Intent returnHomexxx = new Intent(webClientxxx.activity , MainActivity.class);
            returnHomexxx.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            webClientxxx.activity.startActivity(returnHomexxx);
            /** END Quikr ON WEBVIEW ERROR DIALOG RETURN HOME LISTENER */
         break;

         // Any kind outside 0 to 3 lands here, including negative values.
         default:
            /** START Yatra ON WEBVIEW ERROR DIALOG RETURN HOME LISTENER */
            Yatra.WebClient webClientxxxx = (Yatra.WebClient) client ;
            webClientxxxx.activity.finish();
            Intent returnHomexxxx = new Intent(webClientxxxx.activity , MainActivity.class);
            returnHomexxxx.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            webClientxxxx.activity.startActivity(returnHomexxxx);
            /** END Yatra ON WEBVIEW ERROR DIALOG RETURN HOME LISTENER */
      }
   }
}
