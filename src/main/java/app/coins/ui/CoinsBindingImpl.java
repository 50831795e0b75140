/*
 * Binds a layout whose root is a ScrollView, without binding any values. A static table gives each
 * of 105 view ids a slot from 1 to 105. ViewDataBinding.mapBindings fills a 106-slot array from
 * the inflated tree, with slot 0 holding the ScrollView. The private constructor casts those slots
 * to their widget types and hands them to the superclass. executeBindings only clears the dirty
 * bits the constructor sets, so the binding's state is the view references plus the dirtyFlags
 * word, guarded by the lock on this.
 */
package app.coins.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mjm.earnmoney.smartearn.R;

/**
 * Every slot read from the bindings array is cast to a concrete widget type. If a view's type
 * changes in the layout but not in the casts here, construction throws ClassCastException.
 */
public class CoinsBindingImpl extends CoinsBindingBase  {

    // State:
    public long dirtyFlags = -1;
    /**
     * Keys are view ids and values are slots in the array that mapBindings returns. Each slot from
     * 1 to 105 is used exactly once, and slot 0 is not in the table.
     */
    public static final android.util.SparseIntArray idToIndex;
    static {
        idToIndex = new android.util.SparseIntArray();
        // bar, username, coinRelativeLayout and totalCoins take slots 1 to 4. The constructor
        // passes slots 1 and 3 first and slots 4 and 2 last.
        idToIndex.put(R.id.bar, 1);
        idToIndex.put(R.id.username, 2);
        idToIndex.put(R.id.coinRelativeLayout, 3);
        idToIndex.put(R.id.totalCoins, 4);

        // From here each group of five ids takes five consecutive slots, starting at 5 and rising
        // by 5 per group (r2 starts at 10, r20 at 100). The order of p, pi and pts inside a group
        // varies, so p2 is 12 but p5 is 28, and pi5 comes before p5. Always read a slot from this
        // table, never from the pattern.
        idToIndex.put(R.id.r1, 5);
        idToIndex.put(R.id.rs1, 6);
        idToIndex.put(R.id.p1, 7);
        idToIndex.put(R.id.pts1, 8);
        idToIndex.put(R.id.pi1, 9);

        idToIndex.put(R.id.r2, 10);
        idToIndex.put(R.id.rs2, 11);
        idToIndex.put(R.id.p2, 12);
        idToIndex.put(R.id.pi2, 13);
        idToIndex.put(R.id.pts2, 14);

        idToIndex.put(R.id.r3, 15);
        idToIndex.put(R.id.rs3, 16);
        idToIndex.put(R.id.p3, 17);
        idToIndex.put(R.id.pts3, 18);
        idToIndex.put(R.id.pi3, 19);

        idToIndex.put(R.id.r4, 20);
        idToIndex.put(R.id.rs4, 21);
        idToIndex.put(R.id.p4, 22);
        idToIndex.put(R.id.pi4, 23);
        idToIndex.put(R.id.pts4, 24);

        idToIndex.put(R.id.r5, 25);
        idToIndex.put(R.id.rs5, 26);
        idToIndex.put(R.id.pi5, 27);
        idToIndex.put(R.id.p5, 28);
        idToIndex.put(R.id.pts5, 29);

        idToIndex.put(R.id.r6, 30);
        idToIndex.put(R.id.rs6, 31);
        idToIndex.put(R.id.p6, 32);
        idToIndex.put(R.id.pts6, 33);
        idToIndex.put(R.id.pi6, 34);

        idToIndex.put(R.id.r7, 35);
        idToIndex.put(R.id.rs7, 36);
        idToIndex.put(R.id.p7, 37);
        idToIndex.put(R.id.pts7, 38);
        idToIndex.put(R.id.pi7, 39);

        idToIndex.put(R.id.r8, 40);
        idToIndex.put(R.id.rs8, 41);
        idToIndex.put(R.id.p8, 42);
        idToIndex.put(R.id.pi8, 43);
        idToIndex.put(R.id.pts8, 44);

        idToIndex.put(R.id.r9, 45);
        idToIndex.put(R.id.rs9, 46);
        idToIndex.put(R.id.p9, 47);
        idToIndex.put(R.id.pts9, 48);
        idToIndex.put(R.id.pi9, 49);

        idToIndex.put(R.id.r10, 50);
        idToIndex.put(R.id.rs10, 51);
        idToIndex.put(R.id.p10, 52);
        idToIndex.put(R.id.pts10, 53);
        idToIndex.put(R.id.pi10, 54);

        idToIndex.put(R.id.r11, 55);
        idToIndex.put(R.id.rs11, 56);
        idToIndex.put(R.id.p11, 57);
        idToIndex.put(R.id.pi11, 58);
        idToIndex.put(R.id.pts11, 59);

        idToIndex.put(R.id.r12, 60);
        idToIndex.put(R.id.rs12, 61);
        idToIndex.put(R.id.pi12, 62);
        idToIndex.put(R.id.p12, 63);
        idToIndex.put(R.id.pts12, 64);

        idToIndex.put(R.id.r13, 65);
        idToIndex.put(R.id.rs13, 66);
        idToIndex.put(R.id.p13, 67);
        idToIndex.put(R.id.pi13, 68);
        idToIndex.put(R.id.pts13, 69);

        idToIndex.put(R.id.r14, 70);
        idToIndex.put(R.id.rs14, 71);
        idToIndex.put(R.id.p14, 72);
        idToIndex.put(R.id.pi14, 73);
        idToIndex.put(R.id.pts14, 74);

        idToIndex.put(R.id.r15, 75);
        idToIndex.put(R.id.rs15, 76);
        idToIndex.put(R.id.p15, 77);
        idToIndex.put(R.id.pts15, 78);
        idToIndex.put(R.id.pi15, 79);

        idToIndex.put(R.id.r16, 80);
        idToIndex.put(R.id.rs16, 81);
        idToIndex.put(R.id.p16, 82);
        idToIndex.put(R.id.pi16, 83);
        idToIndex.put(R.id.pts16, 84);

        idToIndex.put(R.id.r17, 85);
        idToIndex.put(R.id.rs17, 86);
        idToIndex.put(R.id.pi17, 87);
        idToIndex.put(R.id.p17, 88);
        idToIndex.put(R.id.pts17, 89);

        idToIndex.put(R.id.r18, 90);
        idToIndex.put(R.id.rs18, 91);
        idToIndex.put(R.id.p18, 92);
        idToIndex.put(R.id.pi18, 93);
        idToIndex.put(R.id.pts18, 94);

        idToIndex.put(R.id.r19, 95);
        idToIndex.put(R.id.rs19, 96);
        idToIndex.put(R.id.p19, 97);
        idToIndex.put(R.id.pi19, 98);
        idToIndex.put(R.id.pts19, 99);

        idToIndex.put(R.id.r20, 100);
        idToIndex.put(R.id.rs20, 101);
        idToIndex.put(R.id.p20, 102);
        idToIndex.put(R.id.pts20, 103);
        idToIndex.put(R.id.pi20, 104);

        // quiz_6 takes the last slot, 105, which the count of 106 given to mapBindings must cover.
        // Adding an id past it means raising that count too.
        idToIndex.put(R.id.quiz_6, 105);

    }

    /**
     * The superclass needs the views, and no code may run before this(...) or super(...). The
     * static helper therefore builds the slot array inside the this(...) argument.
     */
    public CoinsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root));
    }
    private CoinsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // After the 0, arguments come in groups of twenty per kind: p TextViews, pi ImageViews,
        // pts TextViews, then quiz_6, r LinearLayouts and rs RelativeLayouts. Inside each group,
        // rows follow the id names sorted as text: 1, 10 to 19, 2, 20, 3 to 9. For example, the
        // first three TextViews are bindings[7], bindings[52] and bindings[57], which the table
        // gives as p1, p10 and p11. The 0 is the count of observable local fields, which fits an
        // executeBindings that reads none.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[47]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.ImageView) bindings[93]
            , (android.widget.ImageView) bindings[98]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[104]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[48]
            , (android.widget.ImageView) bindings[105]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.LinearLayout) bindings[90]
            , (android.widget.LinearLayout) bindings[95]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[100]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.RelativeLayout) bindings[71]
            , (android.widget.RelativeLayout) bindings[76]
            , (android.widget.RelativeLayout) bindings[81]
            , (android.widget.RelativeLayout) bindings[86]
            , (android.widget.RelativeLayout) bindings[91]
            , (android.widget.RelativeLayout) bindings[96]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[101]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // After the ScrollView in slot 0 has its tag cleared, the root keeps a reference to this
        // binding under R.id.dataBinding, so the binding can be fetched again from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // The field starts at -1, which sets all 64 bits. This narrows it to bit 0 alone, so
            // hasPendingBindings() reports true until executeBindings() runs.
            this.dirtyFlags = 0x1L;
        }
        // Asks the framework to schedule a binding pass, in which executeBindings clears the bit
        // just set.
        requestRebind();
    }
    /**
     * 106 is the slot count, one more than the highest index in idToIndex, and the null means the
     * layout has no included layouts. An id not found in the tree leaves its slot null, and
     * casting null succeeds, so such a view reaches the superclass as null.
     */
    private static Object[] mapBindings(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 106, null, idToIndex);
        return bindings;
    }
    /**
     * Writes nothing to any view; it only resets the dirty state. Afterwards hasPendingBindings()
     * returns false until some bit is set again.
     */
    @Override
    public void executeBindings() {
        // Clears every bit at once, under the same lock that hasPendingBindings() uses.
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }
    
    
    /**
     * Reads the flags on the same monitor that the constructor and executeBindings write under, so
     * a reset made on another thread is seen here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
