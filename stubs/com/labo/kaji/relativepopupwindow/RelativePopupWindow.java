// Stand-in for the relative popup window library: shows the popup at a side of its anchor.
package com.labo.kaji.relativepopupwindow;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

public class RelativePopupWindow extends PopupWindow {
    public static final class VerticalPosition {
        public static final int CENTER = 0, ABOVE = 1, BELOW = 2;
    }

    public static final class HorizontalPosition {
        public static final int CENTER = 0, LEFT = 1, RIGHT = 2;
    }

    public RelativePopupWindow(Context context) {
        super(context);
    }

    public void showOnAnchor(View anchor, int vertPos, int horizPos) {
        View content = getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = content.getMeasuredWidth(), h = content.getMeasuredHeight();
        // showAsDropDown places the popup's top left at the anchor's bottom left.
        int y = vertPos == VerticalPosition.ABOVE ? -anchor.getHeight() - h : vertPos == VerticalPosition.BELOW ? 0 : -(anchor.getHeight() + h) / 2;
        int x = horizPos == HorizontalPosition.LEFT ? -w : horizPos == HorizontalPosition.RIGHT ? anchor.getWidth() : (anchor.getWidth() - w) / 2;
        showAsDropDown(anchor, x, y);
    }
}
