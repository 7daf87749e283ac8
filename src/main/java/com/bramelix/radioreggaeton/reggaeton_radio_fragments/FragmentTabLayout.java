/*
 * Hosts a three-page tabbed pager under a toolbar. onCreateView wires the custom app bar behavior,
 * installs the toolbar as the activity's action bar, attaches a pager adapter built on the child
 * fragment manager and links the tab strip to it. It then colors the app bar, toolbar and tabs for
 * theme 0, 1 or 2. The inner adapter maps positions 0, 1 and 2 to new FragmentRadio,
 * FragmentCategory and FragmentFavorite instances with matching titles. After the view exists,
 * onActivityCreated hands the toolbar to the host's navigation drawer.
 */
package com.bramelix.radioreggaeton.reggaeton_radio_fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.bramelix.radioreggaeton.R;
import com.bramelix.radioreggaeton.reggaeton_radio_activities.MainActivity;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.AppBarLayoutBehavior;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.ThemePref;

public class FragmentTabLayout extends Fragment {

    public View rootView;
    public ViewPager viewPager;
    public RtlViewPager viewPagerRTL;
    public TabLayout tabLayout;
    /**
     * Drives both the adapter's page count and the pager's offscreen limit. It must match the
     * cases in getItem and getPageTitle, because they return null for any other position.
     */
    public int tab_count = 3;

    public Toolbar toolbar;
    public AppBarLayout appBarLayout;
    /**
     * Assigned in onAttach, before onCreateView uses it; the cast fails for any host other than
     * MainActivity.
     */
    public MainActivity activity;

    public ThemePref themePref;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (MainActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_tab_layout, container, false);
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams)
                (appBarLayout = rootView.findViewById(R.id.tab_appbar_layout)).getLayoutParams();
        layoutParams.setBehavior(new AppBarLayoutBehavior());
        themePref = new ThemePref(getActivity());
        toolbar = rootView.findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.app_name));
        activity.setSupportActionBar(toolbar);
        tabLayout = rootView.findViewById(R.id.tabs);
        viewPager = rootView.findViewById(R.id.viewpager);
        // With three pages and a limit of 3, every page is within the limit of the current one, so
        // the pager keeps all three created while tabs switch.
        viewPager.setOffscreenPageLimit(tab_count);
        // The child fragment manager makes the pages nested fragments owned by this fragment
        // rather than by the activity.
        viewPager.setAdapter(new MyAdapter(getChildFragmentManager()));
        // Called after setAdapter, so the tabs are built from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
        // Each theme code here also sets the tab strip. Theme 2 paints all the bars with the
        // primary color and uses white for the selected text and the indicator, and any other code
        // keeps the layout's colors.
        if (themePref.getCurrentTheme() == 0) {
            appBarLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorLight));
            toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorLight));
            toolbar.setTitleTextColor(ContextCompat.getColor(getActivity(), R.color.grey));
            tabLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorLight));
        } else if (themePref.getCurrentTheme() == 1) {
            appBarLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorBackgroundDark));
            toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorToolbarDark));
            toolbar.setTitleTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            tabLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorToolbarDark));
            tabLayout.setTabTextColors(ContextCompat.getColor(getActivity(), R.color.tabUnSelectedTextColor),
                    ContextCompat.getColor(getActivity(), R.color.colorDarkPrimary));
            tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getActivity(), R.color.colorDarkPrimary));
        } else if (themePref.getCurrentTheme() == 2) {
            appBarLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
            toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
            toolbar.setTitleTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            tabLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
            tabLayout.setTabTextColors(ContextCompat.getColor(getActivity(), R.color.tabUnSelectedTextPrimaryColor),
                    ContextCompat.getColor(getActivity(), R.color.white));
            tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getActivity(), R.color.white));
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // toolbar was set in onCreateView, which the framework runs before this.
        activity.setupNavigationDrawer(toolbar);
    }

    /**
     * A non-static inner class, so it can read tab_count and the outer fragment's resources.
     */
    public class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            // With this behavior only the visible page is moved to the resumed state; the other
            // pages stop at started.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions 0, 1 and 2 map to their string resources; any other position gets a null
            // title.
            switch (position) {
                case 0:
                    return getResources().getString(R.string.tab_recent);
                case 1:
                    return getResources().getString(R.string.tab_category);
                case 2:
                    return getResources().getString(R.string.tab_favorite);
            }
            return null;
        }

        @Override
        public int getCount() {
            return tab_count;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter first looks for an attached fragment with this position's tag
            // and calls getItem only when none is found, so a new instance is built just once per
            // page while the adapter's fragments are kept.
            switch (position) {
                case 0:
                    return new FragmentRadio();
                case 1:
                    return new FragmentCategory();
                case 2:
                    return new FragmentFavorite();
            }
            return null;
        }
    }
}
