/*
 * Shows the radios stored in the local favorites database as a list, with an empty-state layout
 * when there are none, and offers a search menu item that opens FragmentSearch over the parent
 * fragment. onCreateView builds the views and a first adapter. onResume rereads the database and
 * replaces that adapter each time the fragment comes back, and only this second adapter gets the
 * item and overflow click listeners. onCreateOptionsMenu reads themePref, which onCreateView
 * creates.
 */
package com.bramelix.radioreggaeton.reggaeton_radio_fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramelix.radioreggaeton.R;
import com.bramelix.radioreggaeton.reggaeton_radio_activities.MainActivity;
import com.bramelix.radioreggaeton.reggaeton_radio_adapters.AdapterRadio;
import com.bramelix.radioreggaeton.reggaeton_radio_models.ItemRadio;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.Constant;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.DatabaseHandler;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.ThemePref;

import java.util.ArrayList;
import java.util.List;

import app.listeners.TargetListener;
import app.listeners3.FragmentEventListener;

public class FragmentFavorite extends Fragment {
    public CharSequence favoriteMenuTitle = null;
    public static final int DEFAULT_ID = 0;
    public View rootView;
    public RecyclerView recyclerView;
    public AdapterRadio adapter;
    public List<ItemRadio> items = new ArrayList<>();
    public LinearLayout emptyLayout;
    public DatabaseHandler databaseHandler;
    public ThemePref themePref;

    /**
     * Hands the first entry of the shared Constant.item_radio list to MainActivity.changeFav, so
     * that list needs at least one entry; with no activity attached it does nothing.
     */
    public final void syncFavorite() {
        if (getActivity() != null) ((MainActivity) getActivity()).changeFav(Constant.item_radio.get(DEFAULT_ID));
    }

    /**
     * Needs adapter to be set; onResume calls it right after creating the new adapter, because the
     * listener is bound to that adapter instance.
     */
    public void setOverflowClickListener() {
        adapter.setOnItemOverflowClickListener(new TargetListener(this));
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
        // Theme 0 picks the light search menu; any other value picks the dark one.
        if (themePref.getCurrentTheme() == 0) {
            inflater.inflate(R.menu.menu_search_light, menu);
        } else {
            inflater.inflate(R.menu.menu_search_dark, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_favorite, container, false);

        setHasOptionsMenu(true);

        emptyLayout = rootView.findViewById(R.id.lyt_no_favorite);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        themePref = new ThemePref(getActivity());
        databaseHandler = new DatabaseHandler(getActivity());
        // The cast to ArrayList below holds only if getAllData returns an ArrayList instance.
        items = databaseHandler.getAllData();
        adapter = new AdapterRadio(getActivity(), (ArrayList<ItemRadio>) items);
        recyclerView.setAdapter(adapter);
        // INVISIBLE, unlike GONE, keeps the empty layout's space in the layout when the list has
        // rows.
        if (items.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.INVISIBLE);
        }
        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.search) {
            FragmentManager fragmentManager;
            // The search screen is added on the parent's fragment manager and the parent is
            // hidden, not replaced, so popping the back stack entry with Back shows the parent
            // again as it was.
            fragmentManager = getParentFragment().getFragmentManager();

            Fragment fragmentSearch = new FragmentSearch();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction.hide(getParentFragment());
            transaction.add(R.id.fragment_container, fragmentSearch, getString(R.string.menu_search));
            transaction.addToBackStack(getString(R.string.menu_search));
            transaction.commit();
            return true;
        }
        // Other items return false so other handlers can process them.
        return false;
    }

    @Override
    public void onResume() {
        // Rereading the database on every resume makes favorites added or removed elsewhere show
        // up when the user returns.
        items = databaseHandler.getAllData();
        adapter = new AdapterRadio(getActivity(), (ArrayList<ItemRadio>) items);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new FragmentEventListener(this));
        setOverflowClickListener();
        if (items.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.INVISIBLE);
        }
        super.onResume();
    }

    /**
     * Detaching and reattaching in one transaction destroys this fragment's view and builds it
     * again through onCreateView; commit is asynchronous, so the rebuild happens later on the main
     * thread.
     */
    public void refreshFragment() {
        FragmentManager fragmentManager = getFragmentManager();
        fragmentManager.beginTransaction()
                .detach(this).attach(this)
                .commit();
    }

}
