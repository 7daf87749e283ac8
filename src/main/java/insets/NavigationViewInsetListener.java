/*
 * On each global layout pass, decides whether the navigation view paints foregrounds over its top
 * and bottom system insets. The top inset is drawn when the view starts at screen y 0. The bottom
 * inset is drawn only on API 21 or later, when the view is as tall as the activity content and the
 * navigation bar color is not fully transparent.
 */
package insets;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.ViewTreeObserver;

import com.google.android.material.internal.ContextUtils;
import com.google.android.material.navigation.NavigationView;

public class NavigationViewInsetListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final NavigationView navigationView;

    public NavigationViewInsetListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public void onGlobalLayout() {
        navigationView.getLocationOnScreen(navigationView.tmpLocation);
        boolean paintTopInset = navigationView.tmpLocation[1] == 0;
        navigationView.presenter.setBehindStatusBar(paintTopInset);
        navigationView.setDrawTopInsetForeground(paintTopInset);
        Activity contextActivity = ContextUtils.getActivity(navigationView.getContext());
        if (contextActivity != null && Build.VERSION.SDK_INT >= 21) {
            // For example, a navigation bar color with alpha 0 keeps paintBottomInset false even
            // when the heights match.
            boolean coveredContent = contextActivity.findViewById(android.R.id.content).getHeight() == navigationView.getHeight();
            boolean hasNavBarColor = (Color.alpha(contextActivity.getWindow().getNavigationBarColor()) != 0);
            boolean paintBottomInset = coveredContent && hasNavBarColor;
            navigationView.setDrawBottomInsetForeground(paintBottomInset);
        }
    }
}
