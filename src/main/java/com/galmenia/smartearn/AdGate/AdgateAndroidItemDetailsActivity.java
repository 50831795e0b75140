/*
 * Shows one AdGate offer from values carried in the launching intent: name, requirements,
 * description, anchor text, an icon and a coin amount scaled from the payout. The action button's
 * label is picked from the first category, and its taps go to an ActionClickListener given this
 * activity. Everything runs once in onCreate, and only the icon is fetched, asynchronously by
 * Picasso.
 */
package com.galmenia.smartearn.AdGate;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ActionClickListener;

import com.mjm.earnmoney.smartearn.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdgateAndroidItemDetailsActivity extends AppCompatActivity {
    public String payout;
    public String iconUrl;
    public ImageView iconView;
    public TextView coinsText;
    public TextView categoryText;
    public String clickUrl;
    public ArrayList<String> categories;
    public String anchorText;
    public String descriptionText;
    public String requirementsText;
    public String rewardName;
    public static final int DEFAULT_CATEGORY_INDEX = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adgate_android_item_details);

        // Read the offer details passed in the intent
        Intent intent = getIntent();
        // Missing extras come back null; the text views take them as given, but a null payout
        // makes Float.parseFloat below throw a NullPointerException.
        payout = intent.getStringExtra("payout");
        iconUrl = intent.getStringExtra("icon");
        clickUrl = intent.getStringExtra("clickUrl");
        categories = intent.getStringArrayListExtra("categories");
        anchorText = intent.getStringExtra("anchor");
        descriptionText = intent.getStringExtra("description");
        requirementsText = intent.getStringExtra("requirements");
        rewardName = intent.getStringExtra("adgateRewardName");


        TextView nameA = findViewById(R.id.name);
        nameA.setText(rewardName);

        TextView requirements = findViewById(R.id.requirements);
        requirements.setText(requirementsText);

        TextView descriptionA = findViewById(R.id.description);
        descriptionA.setText(descriptionText);

        TextView anchor = findViewById(R.id.anchorText);
        anchor.setText(anchorText);

        iconView = findViewById(R.id.iconA);
        coinsText = findViewById(R.id.coins);
        categoryText = findViewById(R.id.categoryText);

        // The button label follows the offer's first category
        String category = (categories == null || categories.isEmpty())
                ? "" : categories.get(DEFAULT_CATEGORY_INDEX);
        // category is never null here, which a String switch requires; matching is exact and
        // case-sensitive, so "Android" and "Free" show Install, "Surveys" shows Take Survey, and
        // "Lead Gen", a missing or empty list or any other value shows Start.
        switch (category) {
            case "Android":
                categoryText.setText("Install");
                break;
            case "Surveys":
                categoryText.setText("Take Survey");
                break;
            case "Lead Gen":
                categoryText.setText("Start");
                break;
            case "Free":
                categoryText.setText("Install");
                break;
            default:
                categoryText.setText("Start");
                break;
        }

        RelativeLayout nextButton = findViewById(R.id.click);
        nextButton.setOnClickListener(new ActionClickListener(this, 10));


        // Loads asynchronously; with a null callback, nothing is told whether the load succeeded
        // or failed.
        Picasso.get()
                .load(iconUrl)
                .into(iconView, null);


        // payout must be numeric text, or parsing throws. Example: "1.5" shows 21000 coins;
        // "0.4" shows 5600. The scaled amount is rounded and caps at Integer.MAX_VALUE.
        float coins = Float.parseFloat(payout);
        // Math.round on a float rounds half up to an int: "2.25" gives 31500, and "0.0001" gives
        // 1.4 and so 1.
        int coin = Math.round(14000 * coins);

        coinsText.setText(String.valueOf(coin));
    }
}
