/*
 * Builds the settings screen: it inflates the layout, gives the app bar a custom scrolling
 * behavior, installs the toolbar as the host's action bar and colors it from the stored theme. It
 * shows the current theme's name and wires the switch-theme, rate and more-apps buttons to
 * listener objects that each receive this fragment. It also starts a network request whose handler
 * gets the root view. The host is cast to MainActivity in onAttach and used again in
 * onActivityCreated to hook the toolbar into the navigation drawer.
 */
package com.bramelix.radioreggaeton.reggaeton_radio_fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.material.appbar.AppBarLayout;
import com.bramelix.radioreggaeton.R;
import com.bramelix.radioreggaeton.reggaeton_radio_activities.MainActivity;
import com.bramelix.radioreggaeton.reggaeton_radio_activities.MyApplication;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.AppBarLayoutBehavior;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.ThemePref;

import app.listeners.ItemClickListener;
import app.listeners.VolleyErrorLogListener;

import app.listeners2.HeadingActionClickListener;
import app.listeners2.RadioCallbackHandler;

import app.listeners3.FragmentClickListener;

public class FragmentSettings extends Fragment {

    /**
     * Set in onAttach, which the framework runs before onCreateView, so it is ready when the
     * toolbar is handed to it. The cast throws ClassCastException if the fragment is attached to
     * any other activity.
     */
    public MainActivity activity;

    public ThemePref themePref;
    public String label;
    public Toolbar toolbar;
    public AppBarLayout appBarLayout;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (MainActivity) context;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so toolbar already holds the inflated view; called any
        // earlier, it would pass null.
        activity.setupNavigationDrawer(toolbar);
    }

    /**
     * Builds a GET request with no body and queues it on the app-wide Volley queue. The method
     * returns at once, the response arrives later, and errors go to the shared log listener.
     */
    public void getPrivacyPolicy(final View view) {
        // The response handler receives the root view so it can fill in widgets once the request
        // returns.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, "http://api.example/radio_reggaeton_v2//services/api.php?get_privacy_policy", null, new RadioCallbackHandler(this,view), VolleyErrorLogListener.log);
        MyApplication.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        themePref = new ThemePref(getActivity());
        // appBarLayout is assigned inside the cast expression. The cast assumes the app bar's
        // layout params are CoordinatorLayout params, and otherwise throws ClassCastException.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams)
                (appBarLayout = view.findViewById(R.id.tab_appbar_layout)).getLayoutParams();
        layoutParams.setBehavior(new AppBarLayoutBehavior());
        setHasOptionsMenu(false);
        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.toolbar_title_settings);
        activity.setSupportActionBar(toolbar);
        // Theme 0 gets light bars with a grey title and theme 1 gets dark bars with a white title.
        // Any other value, such as 2, keeps the colors from the layout.
        if (themePref.getCurrentTheme() == 0) {
            appBarLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorLight));
            toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorLight));
            toolbar.setTitleTextColor(ContextCompat.getColor(getActivity(), R.color.grey));
        } else if (themePref.getCurrentTheme() == 1) {
            appBarLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorBackgroundDark));
            toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorToolbarDark));
            toolbar.setTitleTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        }

        TextView txt_current_theme = view.findViewById(R.id.txt_current_theme);
        // Each known theme code maps to its label string; an unknown code leaves the text the
        // layout gives.
        if (themePref.getCurrentTheme() == 0) {
            txt_current_theme.setText(getResources().getString(R.string.theme_light));
        } else if (themePref.getCurrentTheme() == 1) {
            txt_current_theme.setText(getResources().getString(R.string.theme_dark));
        } else if (themePref.getCurrentTheme() == 2) {
            txt_current_theme.setText(getResources().getString(R.string.theme_primary));
        }

        // Each button listener is built with this fragment, so its click can call back into the
        // fragment's members.
        view.findViewById(R.id.btn_switch_theme).setOnClickListener(new FragmentClickListener(this));
        getPrivacyPolicy(view);
        rateApps(view);
        moreApps(view);
        return view;
    }

    public void moreApps(View view) {
        view.findViewById(R.id.btn_more).setOnClickListener(new ItemClickListener(this));
    }

    public void rateApps(View view) {
        view.findViewById(R.id.btn_rate).setOnClickListener(new HeadingActionClickListener(this));
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
