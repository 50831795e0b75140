package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebViewClient;

import com.galmenia.smartearn.Activities.AajTak;
import com.galmenia.smartearn.Activities.Coolwink;
import com.galmenia.smartearn.Activities.Groffer;
import com.galmenia.smartearn.Activities.MxPlayer;
import com.galmenia.smartearn.Activities.TataCliq;
import com.galmenia.smartearn.MainActivity;

/**
 * Same return home behaviour as ReturnHomeDialogListenerSecond, for a different set of screens.
 * Any kind other than 0 to 3 takes the default branch.
 */
public final class ReturnHomeDialogListener implements DialogInterface.OnClickListener {

   /** THE SWITCH CASE NUMBER THAT WILL USE THIS LISTENER */
   public final int kind ;

   /** THE WEBVIEW CLIENT OF THE CALLING ACTIVITY */
   public final Object client ;

   /** CONSTRUCTOR */
   public ReturnHomeDialogListener(WebViewClient webViewClient, int kind) {
      // The client must be the nested WebClient type that matches the kind, or the cast in that
      // branch throws.
      this.client = webViewClient ;
      this.kind = kind ;
   }

   /**
    * The which argument is ignored, so every button using this listener has the same effect.
    */
   @Override
   public final void onClick(DialogInterface difirst, int which) {

      switch (kind) {

         case 0:
            /** START AajTak ON WEBVIEW ERROR DIALOG RETURN HOME LISTENER */
            AajTak.WebClient aajTakClient = (AajTak.WebClient) client ;
            // Finishing happens before the start. The finishing activity still serves as the
            // context for the new intent.
            aajTakClient.activity.finish();
            Intent aajTakHome = new Intent(aajTakClient.activity , MainActivity.class);
            // These flags make the main activity the only entry in a fresh task. NO_HISTORY then
            // drops it once the user leaves it.
            aajTakHome.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            aajTakClient.activity.startActivity(aajTakHome);
            /** END AajTak ON WEBVIEW ERROR DIALOG RETURN HOME LISTENER */
         break;

         case 1:
            /** START Coolwink ON WEBVIEW ERROR DIALOG RETURN HOME LISTENER */
            Coolwink.WebClient coolwinkClient = (Coolwink.WebClient) client ;
            coolwinkClient.activity.finish();
            Intent coolwinkHome = new Intent(coolwinkClient.activity , MainActivity.class);
            coolwinkHome.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            coolwinkClient.activity.startActivity(coolwinkHome);
            /** END Coolwink ON WEBVIEW ERROR DIALOG RETURN HOME LISTENER */
         break;

         case 2:
            /** START Groffer ON WEBVIEW ERROR DIALOG RETURN HOME LISTENER */
            Groffer.WebClient grofferClient = (Groffer.WebClient) client ;
            grofferClient.activity.finish();
            Intent grofferHome = new Intent(grofferClient.activity , MainActivity.class);
            grofferHome.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            grofferClient.activity.startActivity(grofferHome);
            /** END Groffer ON WEBVIEW ERROR DIALOG RETURN HOME LISTENER */
         break;

         case 3:
            /** START MxPlayer ON WEBVIEW ERROR DIALOG RETURN HOME LISTENER */
            MxPlayer.WebClient mxPlayerClient = (MxPlayer.WebClient) client ;
            mxPlayerClient.activity.finish();
            Intent mxPlayerHome = new Intent(mxPlayerClient.activity , MainActivity.class);
            mxPlayerHome.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mxPlayerClient.activity.startActivity(mxPlayerHome);
            /** END MxPlayer ON WEBVIEW ERROR DIALOG RETURN HOME LISTENER */
         break;

         // Any kind outside 0 to 3 falls through to this branch.
         default:
            /** START TataCliq ON WEBVIEW ERROR DIALOG RETURN HOME LISTENER */
            TataCliq.WebClient tataCliqClient = (TataCliq.WebClient) client ;
            tataCliqClient.activity.finish();
            Intent tataCliqHome = new Intent(tataCliqClient.activity , MainActivity.class);
            tataCliqHome.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            tataCliqClient.activity.startActivity(tataCliqHome);
            /** END TataCliq ON WEBVIEW ERROR DIALOG RETURN HOME LISTENER */
      }

   }
}
