/*
 * Adds the same pixel gap, read once from a dimension resource, on every side of each RecyclerView
 * item.
 */
package app.coins;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public SpacingDecoration(Context context, int dimenID) {
        super();
        Resources resources = context.getResources();
        // getDimensionPixelSize converts the dimension to whole pixels for the current display.
        this.spacing = resources.getDimensionPixelSize(dimenID);
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutParams lm = (RecyclerView.LayoutParams) view.getLayoutParams();
        lm.getViewLayoutPosition();
        outRect.set(0, 0, 0, 0);

        // Apply spacing to all sides of the item
        int space = spacing;
        // Neighbouring items each add the gap. With 8px, two adjacent items are 16px apart, while
        // the list's outer edges get 8px.
        outRect.set(space, space, space, space);
    }
}
