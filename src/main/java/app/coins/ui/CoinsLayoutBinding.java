/*
 * Holds final references to the views of a layout with twenty each of label TextViews,
 * EasyFlipViews, RelativeLayouts and ImageViews, plus forty detail TextViews, two extra ImageViews
 * and a summary TextView. The class is abstract, so a subclass supplies ViewDataBinding's abstract
 * methods such as executeBindings and hasPendingBindings. That subclass passes the views in, and
 * the constructor forwards the component, root and local field count to ViewDataBinding, then
 * copies each view into the field of the same name. Since the fields are public and final, callers
 * read them directly and can't replace them after construction.
 */
package app.coins.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wajahatkarim3.easyflipview.EasyFlipView;

/**
 * {@link ViewDataBinding} base class.
 */
public abstract class CoinsLayoutBinding extends ViewDataBinding {

    // Fields:
    public final TextView labelText1;
    /**
     * Each labelTextN is set once from the constructor argument of the same name and never
     * reassigned. Nothing checks for null, so a null argument stays null here, and the
     * NullPointerException appears where a caller uses the field, not at construction.
     */
    public final TextView labelText2;
    public final TextView labelText3;
    public final TextView labelText4;
    public final TextView labelText5;
    public final TextView labelText6;
    public final TextView labelText7;
    public final TextView labelText8;
    public final TextView labelText9;
    public final TextView labelText10;
    public final TextView labelText11;
    public final TextView labelText12;
    public final TextView labelText13;
    public final TextView labelText14;
    public final TextView labelText15;
    public final TextView labelText16;
    public final TextView labelText17;
    public final TextView labelText18;
    public final TextView labelText19;
    public final TextView labelText20;
    /**
     * The twenty flip views are kept exactly as passed, so any flip state lives in the
     * EasyFlipView objects themselves, not in this binding.
     */
    public final EasyFlipView flipView1;
    public final EasyFlipView flipView2;
    public final EasyFlipView flipView3;
    public final EasyFlipView flipView4;
    public final EasyFlipView flipView5;
    public final EasyFlipView flipView6;
    public final EasyFlipView flipView7;
    public final EasyFlipView flipView8;
    public final EasyFlipView flipView9;
    public final EasyFlipView flipView10;
    public final EasyFlipView flipView11;
    public final EasyFlipView flipView12;
    public final EasyFlipView flipView13;
    public final EasyFlipView flipView14;
    public final EasyFlipView flipView15;
    public final EasyFlipView flipView16;
    public final EasyFlipView flipView17;
    public final EasyFlipView flipView18;
    public final EasyFlipView flipView19;
    public final EasyFlipView flipView20;
    /**
     * Arguments are matched by position, not by name. relativeLayout1 comes first and
     * relativeLayout2 sits between labelText20 and flipView1, both typed RelativeLayout like these
     * cards. A caller that shifts one RelativeLayout by a position fills the wrong card field, and
     * it still compiles.
     */
    public final RelativeLayout cardLayout1;
    public final RelativeLayout cardLayout2;
    public final RelativeLayout cardLayout3;
    public final RelativeLayout cardLayout4;
    public final RelativeLayout cardLayout5;
    public final RelativeLayout cardLayout6;
    public final RelativeLayout cardLayout7;
    public final RelativeLayout cardLayout8;
    public final RelativeLayout cardLayout9;
    public final RelativeLayout cardLayout10;
    public final RelativeLayout cardLayout11;
    public final RelativeLayout cardLayout12;
    public final RelativeLayout cardLayout13;
    public final RelativeLayout cardLayout14;
    public final RelativeLayout cardLayout15;
    public final RelativeLayout cardLayout16;
    public final RelativeLayout cardLayout17;
    public final RelativeLayout cardLayout18;
    public final RelativeLayout cardLayout19;
    public final RelativeLayout cardLayout20;
    /**
     * iconImage1 to iconImage20, extraImage1 and extraImage2 share the type ImageView. A
     * misordered ImageView argument therefore lands in the wrong field without any compile error.
     */
    public final ImageView iconImage1;
    public final ImageView iconImage2;
    public final ImageView iconImage3;
    public final ImageView iconImage4;
    public final ImageView iconImage5;
    public final ImageView iconImage6;
    public final ImageView iconImage7;
    public final ImageView iconImage8;
    public final ImageView iconImage9;
    public final ImageView iconImage10;
    public final ImageView iconImage11;
    public final ImageView iconImage12;
    public final ImageView iconImage13;
    public final ImageView iconImage14;
    public final ImageView iconImage15;
    public final ImageView iconImage16;
    public final ImageView iconImage17;
    public final ImageView iconImage18;
    public final ImageView iconImage19;
    public final ImageView iconImage20;
    /**
     * With the twenty labels and summaryText, these forty make sixty-one TextView fields, and the
     * constructor also takes extraText. Any swap among TextView arguments compiles, so the
     * argument order must match the field a caller expects.
     */
    public final TextView detailText1;
    public final TextView detailText2;
    public final TextView detailText3;
    public final TextView detailText4;
    public final TextView detailText5;
    public final TextView detailText6;
    public final TextView detailText7;
    public final TextView detailText8;
    public final TextView detailText9;
    public final TextView detailText10;
    public final TextView detailText11;
    public final TextView detailText12;
    public final TextView detailText13;
    public final TextView detailText14;
    public final TextView detailText15;
    public final TextView detailText16;
    public final TextView detailText17;
    public final TextView detailText18;
    public final TextView detailText19;
    public final TextView detailText20;
    public final TextView detailText21;
    public final TextView detailText22;
    public final TextView detailText23;
    public final TextView detailText24;
    public final TextView detailText25;
    public final TextView detailText26;
    public final TextView detailText27;
    public final TextView detailText28;
    public final TextView detailText29;
    public final TextView detailText30;
    public final TextView detailText31;
    public final TextView detailText32;
    public final TextView detailText33;
    public final TextView detailText34;
    public final TextView detailText35;
    public final TextView detailText36;
    public final TextView detailText37;
    public final TextView detailText38;
    public final TextView detailText39;
    public final TextView detailText40;
    /**
     * The two extra images come right after detailText40 in the argument list, ahead of the two
     * trailing TextViews.
     */
    public final ImageView extraImage1;
    public final ImageView extraImage2;
    /**
     * summaryText is the second-to-last constructor argument. The last argument has no field.
     */
    public final TextView summaryText;

    // relativeLayout1, relativeLayout2 and extraText are accepted but not stored.
    public CoinsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout relativeLayout1,
            TextView labelText1,
            TextView labelText2,
            TextView labelText3,
            TextView labelText4,
            TextView labelText5,
            TextView labelText6,
            TextView labelText7,
            TextView labelText8,
            TextView labelText9,
            TextView labelText10,
            TextView labelText11,
            TextView labelText12,
            TextView labelText13,
            TextView labelText14,
            TextView labelText15,
            TextView labelText16,
            TextView labelText17,
            TextView labelText18,
            TextView labelText19,
            TextView labelText20,
            RelativeLayout relativeLayout2,
            EasyFlipView flipView1,
            EasyFlipView flipView2,
            EasyFlipView flipView3,
            EasyFlipView flipView4,
            EasyFlipView flipView5,
            EasyFlipView flipView6,
            EasyFlipView flipView7,
            EasyFlipView flipView8,
            EasyFlipView flipView9,
            EasyFlipView flipView10,
            EasyFlipView flipView11,
            EasyFlipView flipView12,
            EasyFlipView flipView13,
            EasyFlipView flipView14,
            EasyFlipView flipView15,
            EasyFlipView flipView16,
            EasyFlipView flipView17,
            EasyFlipView flipView18,
            EasyFlipView flipView19,
            EasyFlipView flipView20,
            RelativeLayout cardLayout1,
            RelativeLayout cardLayout2,
            RelativeLayout cardLayout3,
            RelativeLayout cardLayout4,
            RelativeLayout cardLayout5,
            RelativeLayout cardLayout6,
            RelativeLayout cardLayout7,
            RelativeLayout cardLayout8,
            RelativeLayout cardLayout9,
            RelativeLayout cardLayout10,
            RelativeLayout cardLayout11,
            RelativeLayout cardLayout12,
            RelativeLayout cardLayout13,
            RelativeLayout cardLayout14,
            RelativeLayout cardLayout15,
            RelativeLayout cardLayout16,
            RelativeLayout cardLayout17,
            RelativeLayout cardLayout18,
            RelativeLayout cardLayout19,
            RelativeLayout cardLayout20,
            ImageView iconImage1,
            ImageView iconImage2,
            ImageView iconImage3,
            ImageView iconImage4,
            ImageView iconImage5,
            ImageView iconImage6,
            ImageView iconImage7,
            ImageView iconImage8,
            ImageView iconImage9,
            ImageView iconImage10,
            ImageView iconImage11,
            ImageView iconImage12,
            ImageView iconImage13,
            ImageView iconImage14,
            ImageView iconImage15,
            ImageView iconImage16,
            ImageView iconImage17,
            ImageView iconImage18,
            ImageView iconImage19,
            ImageView iconImage20,
            TextView detailText1,
            TextView detailText2,
            TextView detailText3,
            TextView detailText4,
            TextView detailText5,
            TextView detailText6,
            TextView detailText7,
            TextView detailText8,
            TextView detailText9,
            TextView detailText10,
            TextView detailText11,
            TextView detailText12,
            TextView detailText13,
            TextView detailText14,
            TextView detailText15,
            TextView detailText16,
            TextView detailText17,
            TextView detailText18,
            TextView detailText19,
            TextView detailText20,
            TextView detailText21,
            TextView detailText22,
            TextView detailText23,
            TextView detailText24,
            TextView detailText25,
            TextView detailText26,
            TextView detailText27,
            TextView detailText28,
            TextView detailText29,
            TextView detailText30,
            TextView detailText31,
            TextView detailText32,
            TextView detailText33,
            TextView detailText34,
            TextView detailText35,
            TextView detailText36,
            TextView detailText37,
            TextView detailText38,
            TextView detailText39,
            TextView detailText40,
            ImageView extraImage1,
            ImageView extraImage2,
            TextView summaryText,
            TextView extraText
    ) {
        // The superclass constructor runs before any field here is assigned, so every view field
        // is still null while it runs. _localFieldCount tells ViewDataBinding how many observable
        // local fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        // The assignments only copy references; no view is inflated, looked up or validated here.
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
        this.labelText5 = labelText5;
        this.labelText6 = labelText6;
        this.labelText7 = labelText7;
        this.labelText8 = labelText8;
        this.labelText9 = labelText9;
        this.labelText10 = labelText10;
        this.labelText11 = labelText11;
        this.labelText12 = labelText12;
        this.labelText13 = labelText13;
        this.labelText14 = labelText14;
        this.labelText15 = labelText15;
        this.labelText16 = labelText16;
        this.labelText17 = labelText17;
        this.labelText18 = labelText18;
        this.labelText19 = labelText19;
        this.labelText20 = labelText20;
        this.flipView1 = flipView1;
        this.flipView2 = flipView2;
        this.flipView3 = flipView3;
        this.flipView4 = flipView4;
        this.flipView5 = flipView5;
        this.flipView6 = flipView6;
        this.flipView7 = flipView7;
        this.flipView8 = flipView8;
        this.flipView9 = flipView9;
        this.flipView10 = flipView10;
        this.flipView11 = flipView11;
        this.flipView12 = flipView12;
        this.flipView13 = flipView13;
        this.flipView14 = flipView14;
        this.flipView15 = flipView15;
        this.flipView16 = flipView16;
        this.flipView17 = flipView17;
        this.flipView18 = flipView18;
        this.flipView19 = flipView19;
        this.flipView20 = flipView20;
        this.cardLayout1 = cardLayout1;
        this.cardLayout2 = cardLayout2;
        this.cardLayout3 = cardLayout3;
        this.cardLayout4 = cardLayout4;
        this.cardLayout5 = cardLayout5;
        this.cardLayout6 = cardLayout6;
        this.cardLayout7 = cardLayout7;
        this.cardLayout8 = cardLayout8;
        this.cardLayout9 = cardLayout9;
        this.cardLayout10 = cardLayout10;
        this.cardLayout11 = cardLayout11;
        this.cardLayout12 = cardLayout12;
        this.cardLayout13 = cardLayout13;
        this.cardLayout14 = cardLayout14;
        this.cardLayout15 = cardLayout15;
        this.cardLayout16 = cardLayout16;
        this.cardLayout17 = cardLayout17;
        this.cardLayout18 = cardLayout18;
        this.cardLayout19 = cardLayout19;
        this.cardLayout20 = cardLayout20;
        this.iconImage1 = iconImage1;
        this.iconImage2 = iconImage2;
        this.iconImage3 = iconImage3;
        this.iconImage4 = iconImage4;
        this.iconImage5 = iconImage5;
        this.iconImage6 = iconImage6;
        this.iconImage7 = iconImage7;
        this.iconImage8 = iconImage8;
        this.iconImage9 = iconImage9;
        this.iconImage10 = iconImage10;
        this.iconImage11 = iconImage11;
        this.iconImage12 = iconImage12;
        this.iconImage13 = iconImage13;
        this.iconImage14 = iconImage14;
        this.iconImage15 = iconImage15;
        this.iconImage16 = iconImage16;
        this.iconImage17 = iconImage17;
        this.iconImage18 = iconImage18;
        this.iconImage19 = iconImage19;
        this.iconImage20 = iconImage20;
        // detailText1 to detailText40 are assigned in the same order as declared and as passed.
        // Renumbering one field means changing the declaration, the parameter and this line
        // together.
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.detailText3 = detailText3;
        this.detailText4 = detailText4;
        this.detailText5 = detailText5;
        this.detailText6 = detailText6;
        this.detailText7 = detailText7;
        this.detailText8 = detailText8;
        this.detailText9 = detailText9;
        this.detailText10 = detailText10;
        this.detailText11 = detailText11;
        this.detailText12 = detailText12;
        this.detailText13 = detailText13;
        this.detailText14 = detailText14;
        this.detailText15 = detailText15;
        this.detailText16 = detailText16;
        this.detailText17 = detailText17;
        this.detailText18 = detailText18;
        this.detailText19 = detailText19;
        this.detailText20 = detailText20;
        this.detailText21 = detailText21;
        this.detailText22 = detailText22;
        this.detailText23 = detailText23;
        this.detailText24 = detailText24;
        this.detailText25 = detailText25;
        this.detailText26 = detailText26;
        this.detailText27 = detailText27;
        this.detailText28 = detailText28;
        this.detailText29 = detailText29;
        this.detailText30 = detailText30;
        this.detailText31 = detailText31;
        this.detailText32 = detailText32;
        this.detailText33 = detailText33;
        this.detailText34 = detailText34;
        this.detailText35 = detailText35;
        this.detailText36 = detailText36;
        this.detailText37 = detailText37;
        this.detailText38 = detailText38;
        this.detailText39 = detailText39;
        this.detailText40 = detailText40;
        // Once extraImage2 and summaryText are assigned, every final field has its value. Any new
        // field must also be assigned here, or the class won't compile.
        this.extraImage1 = extraImage1;
        this.extraImage2 = extraImage2;
        this.summaryText = summaryText;
    }

}
