/*
 * Connects one scrolling layout to typed view fields: twenty repeated groups of six views (a flip
 * view, a point text, an h layout, an image, a points text and a c text) plus bar, username,
 * coinRelativeLayout, totalCoins and two quiz images. The static table gives each view id a slot
 * number. The public constructor has ViewDataBinding.mapBindings walk the root's view tree into an
 * Object array of those slots, and the private constructor casts each slot to its widget type and
 * hands it to CoinsLayoutBinding. The only mutable state is dirtyFlags, which the constructor,
 * executeBindings() and hasPendingBindings() share under the instance lock. Construction sets one
 * pending bit and requests a rebind, and the later executeBindings() pass clears it.
 */
package app.coins.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps no view references of its own: every cast view goes to the superclass constructor, and
 * this class adds only the slot table and the pending-work flag.
 */
public class FlipCardsBinding extends CoinsLayoutBinding {

    /**
     * Shared by all instances and filled once in the static block; keys are view ids and values
     * are positions in the array that mapBindings returns. Slot 0 is never a value here, and the
     * private constructor reads that slot as the root ScrollView.
     */
    public static final SparseIntArray viewIdIndexMap;
    /**
     * Starts with every bit set (-1). The constructor then replaces it with 0x1 before calling
     * requestRebind(), so hasPendingBindings() reports pending work from creation on.
     */
    public long dirtyFlags = -1L;

    static {
        // Values run from 1 to 126 with no gaps or repeats, so the array size of 127 passed to
        // mapBindings must stay one more than the highest value; a new view given slot 127 would
        // not fit unless that size became 128.
        viewIdIndexMap = new SparseIntArray();

        // Slots 1 to 4 go to bar, username, coinRelativeLayout and totalCoins. After that each
        // card takes six consecutive slots in the order flip view, point, h, image, points, c, so
        // card 1 spans slots 5 to 10.
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.bar, 1);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.username, 2);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.coinRelativeLayout, 3);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.totalCoins, 4);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.easyFlipView1, 5);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.point1, 6);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.h1, 7);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.image1, 8);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.points1, 9);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.c1, 10);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.easyFlipView2, 11);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.point2, 12);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.h2, 13);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.image2, 14);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.points2, 15);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.c2, 16);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.easyFlipView3, 17);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.point3, 18);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.h3, 19);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.image3, 20);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.points3, 21);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.c3, 22);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.easyFlipView4, 23);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.point4, 24);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.h4, 25);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.image4, 26);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.points4, 27);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.c4, 28);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.easyFlipView5, 29);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.point5, 30);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.h5, 31);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.image5, 32);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.points5, 33);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.c5, 34);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.easyFlipView6, 35);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.point6, 36);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.h6, 37);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.image6, 38);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.points6, 39);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.c6, 40);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.easyFlipView7, 41);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.point7, 42);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.h7, 43);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.image7, 44);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.points7, 45);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.c7, 46);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.easyFlipView8, 47);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.point8, 48);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.h8, 49);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.image8, 50);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.points8, 51);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.c8, 52);
        // quiz_5 sits between card 8 and card 9, which shifts every later card by one. For k up to
        // 8, card k starts at 5 + 6(k-1), so card 8 starts at 47. From card 9 on it starts at 54 +
        // 6(k-9), so card 9 starts at 54 and card 20 starts at 120.
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.quiz_5, 53);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.easyFlipView9, 54);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.point9, 55);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.h9, 56);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.image9, 57);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.points9, 58);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.c9, 59);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.easyFlipView10, 60);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.point10, 61);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.h10, 62);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.image10, 63);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.points10, 64);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.c10, 65);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.easyFlipView11, 66);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.point11, 67);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.h11, 68);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.image11, 69);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.points11, 70);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.c11, 71);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.easyFlipView12, 72);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.point12, 73);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.h12, 74);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.image12, 75);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.points12, 76);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.c12, 77);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.easyFlipView13, 78);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.point13, 79);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.h13, 80);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.image13, 81);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.points13, 82);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.c13, 83);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.easyFlipView14, 84);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.point14, 85);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.h14, 86);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.image14, 87);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.points14, 88);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.c14, 89);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.easyFlipView15, 90);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.point15, 91);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.h15, 92);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.image15, 93);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.points15, 94);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.c15, 95);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.easyFlipView16, 96);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.point16, 97);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.h16, 98);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.image16, 99);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.points16, 100);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.c16, 101);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.easyFlipView17, 102);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.point17, 103);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.h17, 104);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.image17, 105);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.points17, 106);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.c17, 107);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.easyFlipView18, 108);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.point18, 109);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.h18, 110);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.image18, 111);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.points18, 112);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.c18, 113);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.easyFlipView19, 114);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.point19, 115);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.h19, 116);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.image19, 117);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.points19, 118);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.c19, 119);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.easyFlipView20, 120);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.point20, 121);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.h20, 122);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.image20, 123);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.points20, 124);
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.c20, 125);
        // quiz_6 takes the last slot, 126, right after c20 at 125; as the highest value it fixes
        // the array size used in mapBindings.
        viewIdIndexMap.put(com.mjm.earnmoney.smartearn.R.id.quiz_6, 126);
    }

    /**
     * Builds the slot array inside the argument of the this(...) call, because Java allows no
     * statement before a delegating constructor call; the private constructor then does all of the
     * casting and setup.
     */
    public FlipCardsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root));
    }

    // Collects the layout's views into an array indexed as in viewIdIndexMap
    private static Object[] mapBindings(DataBindingComponent bindingComponent, View root) {
        // 127 is the slot count (0 to 126), and null means no included layouts are described. A
        // view whose id is not in viewIdIndexMap gets no slot. If a mapped view is absent from the
        // tree, its array element keeps its default null, and the cast in the private constructor
        // passes that null on.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 127, null, viewIdIndexMap);
        return bindings;
    }

    /**
     * Reachable only through the public constructor, so bindings always comes from mapBindings
     * with 127 entries.
     */
    private FlipCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the id names, not slot order. c1 (slot 10) is
        // followed by c10 (65) through c19 (119), then c2 (16), c20 (125) and c3 (22); point1 to
        // point9 all come before points1. A new view must be inserted at its alphabetical place
        // rather than appended. Each cast must match the widget in that slot, or a
        // ClassCastException is thrown here during construction.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[119]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[125]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[59]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.wajahatkarim3.easyflipview.EasyFlipView) bindings[5]
            , (com.wajahatkarim3.easyflipview.EasyFlipView) bindings[60]
            , (com.wajahatkarim3.easyflipview.EasyFlipView) bindings[66]
            , (com.wajahatkarim3.easyflipview.EasyFlipView) bindings[72]
            , (com.wajahatkarim3.easyflipview.EasyFlipView) bindings[78]
            , (com.wajahatkarim3.easyflipview.EasyFlipView) bindings[84]
            , (com.wajahatkarim3.easyflipview.EasyFlipView) bindings[90]
            , (com.wajahatkarim3.easyflipview.EasyFlipView) bindings[96]
            , (com.wajahatkarim3.easyflipview.EasyFlipView) bindings[102]
            , (com.wajahatkarim3.easyflipview.EasyFlipView) bindings[108]
            , (com.wajahatkarim3.easyflipview.EasyFlipView) bindings[114]
            , (com.wajahatkarim3.easyflipview.EasyFlipView) bindings[11]
            , (com.wajahatkarim3.easyflipview.EasyFlipView) bindings[120]
            , (com.wajahatkarim3.easyflipview.EasyFlipView) bindings[17]
            , (com.wajahatkarim3.easyflipview.EasyFlipView) bindings[23]
            , (com.wajahatkarim3.easyflipview.EasyFlipView) bindings[29]
            , (com.wajahatkarim3.easyflipview.EasyFlipView) bindings[35]
            , (com.wajahatkarim3.easyflipview.EasyFlipView) bindings[41]
            , (com.wajahatkarim3.easyflipview.EasyFlipView) bindings[47]
            , (com.wajahatkarim3.easyflipview.EasyFlipView) bindings[54]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[68]
            , (android.widget.RelativeLayout) bindings[74]
            , (android.widget.RelativeLayout) bindings[80]
            , (android.widget.RelativeLayout) bindings[86]
            , (android.widget.RelativeLayout) bindings[92]
            , (android.widget.RelativeLayout) bindings[98]
            , (android.widget.RelativeLayout) bindings[104]
            , (android.widget.RelativeLayout) bindings[110]
            , (android.widget.RelativeLayout) bindings[116]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[122]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.ImageView) bindings[93]
            , (android.widget.ImageView) bindings[99]
            , (android.widget.ImageView) bindings[105]
            , (android.widget.ImageView) bindings[111]
            , (android.widget.ImageView) bindings[117]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[123]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[124]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[58]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[126]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        ((ScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding key, so code that holds only the
        // root view can get this instance back; the line above first clears the root ScrollView's
        // plain tag.
        root.setTag(com.mjm.earnmoney.smartearn.R.id.dataBinding, this);
        // dirtyFlags is read and written only inside synchronized(this) blocks, here and in executeBindings()
        // and hasPendingBindings(). Writing it without the lock would break that pairing.
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        // Only schedules a binding pass instead of running it now. executeBindings() therefore
        // runs later, and until then hasPendingBindings() still sees the 0x1 bit.
        requestRebind();
    }

    /**
     * Runs from the scheduled rebind or from an explicit executePendingBindings() call; its body
     * only resets dirtyFlags and sets no property on any view.
     */
    @Override
    public void executeBindings() {
        // Clears every pending bit at once; after this hasPendingBindings() returns false until something sets a
        // bit again.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    /**
     * Reports whether any dirty bit is set. It returns true from construction (0x1) until
     * executeBindings() runs, and false afterwards. Because the test is a plain nonzero check, any
     * bit counts, including the all-bits -1 the field starts with.
     */
    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock that the constructor and executeBindings() hold when they write, so
        // a value written on another thread is seen here.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when dirtyFlags was 0 at the moment it was read under the lock.
        return false;
    }

}
