/*
 * Handles HomeFragment clicks by action code. Codes 0, 1, 2, 5 and 6 open an in-app activity with
 * a "title" extra. Code 3 opens the fragment's url externally, and code 4 shows an app-information
 * bottom sheet. Any other code opens PrivacyPolicy. The sheet wires its rows to other listeners:
 * contact us to AppLauncher code 5 (the support email), the info row to
 * FragmentClickListener.fragmentInstance, and privacy policy to a new InfoLauncher with code 7,
 * which reaches the default branch.
 */
package app.listeners3;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.galmenia.smartearn.Activities.AmazonPay;
import com.galmenia.smartearn.Activities.JustDial;
import com.galmenia.smartearn.Activities.McDonalds;
import com.galmenia.smartearn.Activities.PrivacyPolicy;
import com.galmenia.smartearn.Activities.SastiTicket;
import com.galmenia.smartearn.Activities.TataCliq;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mjm.earnmoney.smartearn.R;

import java.util.Objects;

public final class InfoLauncher implements View.OnClickListener {
    /**
     * 0 opens AmazonPay, 1 TataCliq, 2 JustDial, 5 SastiTicket and 6 McDonalds; values outside 0
     * to 6 open PrivacyPolicy.
     */
    public final int action;
    public final HomeFragment fragment;

    public InfoLauncher(HomeFragment homeFragment, int i) {
        this.action = i;
        this.fragment = homeFragment;
    }

    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                HomeFragment fragment = this.fragment;
                Objects.requireNonNull(fragment);
                Intent intent = new Intent(fragment.activity, AmazonPay.class);
                intent.putExtra("title", "Amazon Pay");
                fragment.startActivity(intent);
                return;
            }
            case 1: {
                HomeFragment fragment = this.fragment;
                Objects.requireNonNull(fragment);
                Intent intent = new Intent(fragment.activity, TataCliq.class);
                intent.putExtra("title", "TataCliq");
                fragment.startActivity(intent);
                return;
            }
            case 2: {
                HomeFragment fragment = this.fragment;
                Objects.requireNonNull(fragment);
                Intent intent = new Intent(fragment.activity, JustDial.class);
                intent.putExtra("title", "Just Dial");
                fragment.startActivity(intent);
                return;
            }
            case 3: {
                HomeFragment fragment = this.fragment;
                // With no url set, the click does nothing. Otherwise an implicit VIEW intent lets
                // the system choose the app for the URL.
                if (fragment.url != null) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(fragment.url));
                    fragment.startActivity(intent);
                }
                return;
            }
            case 4: {
                HomeFragment fragment = this.fragment;
                Objects.requireNonNull(fragment);
                BottomSheetDialog dialog = new BottomSheetDialog(fragment.activity, R.style.BottomSheetDialogTheme);
                // Inflates into the container looked up inside the clicked view. If that lookup
                // returns null, the layout root is returned unattached. Either way the returned
                // view contains the three rows searched below.
                View inflate = LayoutInflater.from(fragment.activity).inflate(R.layout.app_information_layout, (LinearLayout) view.findViewById(R.id.app_info_bottom_sheet_container));
                inflate.findViewById(R.id.contact_us).setOnClickListener(new AppLauncher(fragment, 5));
                inflate.findViewById(R.id.appinfoss).setOnClickListener(FragmentClickListener.fragmentInstance);
                // Code 7 matches no case, so this row opens PrivacyPolicy through the default
                // branch.
                inflate.findViewById(R.id.privacy_policy).setOnClickListener(new InfoLauncher(fragment, 7));
                dialog.setContentView(inflate);
                dialog.show();
                return;
            }
            case 5: {
                HomeFragment fragment = this.fragment;
                Objects.requireNonNull(fragment);
                Intent intent = new Intent(fragment.activity, SastiTicket.class);
                intent.putExtra("title", "SastiTicket");
                fragment.startActivity(intent);
                return;
            }
            case 6: {
                HomeFragment fragment = this.fragment;
                Objects.requireNonNull(fragment);
                Intent intent = new Intent(fragment.activity, McDonalds.class);
                intent.putExtra("title", "McDonalds");
                fragment.startActivity(intent);
                return;
            }
            default:
                // Unlike the other screens, no "title" extra is passed here.
                this.fragment.startActivity(new Intent(this.fragment.activity, PrivacyPolicy.class));
                return;
        }
    }
}
