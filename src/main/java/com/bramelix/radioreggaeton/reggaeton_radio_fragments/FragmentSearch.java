/*
 * Runs a text search for radios. It installs its own toolbar as the activity's action bar, focuses
 * the input and raises the keyboard, then turns a submitted query into a deferred request.
 * search() checks the network and the trimmed query and posts a DeferredRunnable after 250 ms;
 * SearchTask downloads a URL off the main thread, parses the "YourRadioApp" array into ItemRadio
 * objects and hands the list to setAdapterToRecyclerView, whose setEmpty call chooses between the
 * results list and the empty view. mainActivity, set in onAttach, must be in place before
 * onCreateView and onActivityCreated use it.
 */
package com.bramelix.radioreggaeton.reggaeton_radio_fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramelix.radioreggaeton.R;
import com.bramelix.radioreggaeton.reggaeton_radio_activities.MainActivity;
import com.bramelix.radioreggaeton.reggaeton_radio_adapters.AdapterRadio;
import com.bramelix.radioreggaeton.reggaeton_radio_models.ItemRadio;
import com.bramelix.radioreggaeton.reggaeton_radio_services.parser.JSONParser;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.DatabaseHandler;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.ThemePref;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.Tools;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.listeners.DeferredRunnable;
import app.listeners.FavoritePreviousSearchClickListener;

import app.listeners2.HeadingActionClickListener;

import app.listeners3.FragmentClickListener;
import app.listeners3.FragmentEventListener;
import app.listeners3.CategorySearchListener;
import callbacks.SearchEditorActionListener;

public class FragmentSearch extends Fragment {
    public CharSequence favoriteMenuTitle = null;
    public MainActivity mainActivity;
    public RecyclerView resultsView;
    public AdapterRadio adapter;
    public ArrayList<ItemRadio> items;
    public ProgressBar progress;
    public EditText searchInput;
    public ImageButton clearButton;
    public Button emptyRetryButton, failedRetryButton;
    public Tools tools;
    public View emptyView, noNetworkView;
    public Toolbar searchToolbar;
    public ThemePref themePref;
    public DatabaseHandler databaseHandler;

    @Override
    public void onAttach(@NonNull Context context) {
        // The cast requires the host to be MainActivity; any other host throws ClassCastException.
        mainActivity = (MainActivity) context;
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);

        themePref = new ThemePref(getActivity());

        searchToolbar = view.findViewById(R.id.toolbar);
        searchToolbar.setTitle(getResources().getString(R.string.menu_search));
        // Makes the search toolbar the activity's action bar while this fragment's view is in use.
        mainActivity.setSupportActionBar(searchToolbar);
        searchInput = view.findViewById(R.id.et_search);
        searchInput.requestFocus();
        searchInput.setFocusable(true);
        clearButton = view.findViewById(R.id.bt_clear);
        // Starts hidden; searchTextWatcher shows it once the input holds non-blank text.
        clearButton.setVisibility(View.GONE);

        // The watcher field is initialised when the fragment is constructed, so it is already set
        // here.
        searchInput.addTextChangedListener(searchTextWatcher);
        clearButton.setOnClickListener(new HeadingActionClickListener(this));
        searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));

        tools = new Tools(getActivity());
        items = new ArrayList<>();
        progress = view.findViewById(R.id.progressBar);
        emptyView = view.findViewById(R.id.lyt_empty);
        noNetworkView = view.findViewById(R.id.lyt_no_network);
        emptyRetryButton = view.findViewById(R.id.btn_empty_retry);
        failedRetryButton = view.findViewById(R.id.btn_failed_retry);
        resultsView = view.findViewById(R.id.recyclerView);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        resultsView.setLayoutManager(layoutManager);
        resultsView.setHasFixedSize(true);

        emptyRetryButton.setOnClickListener(new FragmentClickListener(this));
        failedRetryButton.setOnClickListener(new FavoritePreviousSearchClickListener(this));

        // The colours go onto the toolbar, input and clear button, so this must run after those
        // views are assigned above.
        themeColor();
        showKeyboard(getActivity());
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once the activity has been created, and attaches the navigation drawer to the
        // search toolbar.
        mainActivity.setupNavigationDrawer(searchToolbar);
    }

    public TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Whitespace-only text counts as empty: typing "  " trims to length 0 and keeps the
            // clear button hidden.
            if (s.toString().trim().length() == 0) {
                clearButton.setVisibility(View.GONE);
            } else {
                clearButton.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Offline, only the no-network view is shown and any earlier results stay on screen. Online,
     * an empty trimmed query shows a toast; otherwise the query goes to a DeferredRunnable posted
     * 250 ms later.
     */
    public final void search() {
        if (tools.isNetworkAvailable()) {
            String query = searchInput.getText().toString().trim();

            if (!query.equals("")) {
                int delay = 250;
                Handler handler = new Handler();
                handler.postDelayed(new DeferredRunnable(this, query), delay);
            } else {
                Toast.makeText(getActivity(), getResources().getString(R.string.msg_search_input), Toast.LENGTH_SHORT).show();
            }
        } else {
            noNetworkView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Marks the window's soft input as hidden, then hides the keyboard from the focused view if it
     * has a window token. The context must be an Activity; any exception, including a failed cast,
     * is caught and printed.
     */
    public static void hideKeyboard(Context context) {
        try {
            ((Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            if (((Activity) context).getCurrentFocus() != null && ((Activity) context).getCurrentFocus().getWindowToken() != null) {
                InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * toggleSoftInput flips the keyboard state, so a call while the keyboard is already up can
     * hide it instead.
     */
    public static void showKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * An inner class, so it can fill items and change this fragment's views directly.
     */
    @SuppressLint("StaticFieldLeak")
    public class SearchTask extends AsyncTask<String, Void, String> {

        @Override
        public void onPreExecute() {
            // Clears earlier results, hides the empty view and the list, and shows the progress
            // bar while the request runs.
            items.clear();
            emptyView.setVisibility(View.GONE);
            progress.setVisibility(View.VISIBLE);
            resultsView.setVisibility(View.GONE);
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... url_string) {
            // Runs off the main thread and fetches only the first URL passed to execute.
            return JSONParser.okHttpGET(url_string[0]);
        }

        @Override
        public void onPostExecute(String response) {
            super.onPostExecute(response);
            // With no activity attached, the result is dropped without touching views.
            if (getActivity() == null) return;
            // A null or empty body goes straight to the empty state without building an adapter.
            if (response == null || response.length() == 0) {
                setEmpty();
            } else {
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    // Each element must have all five keys; getString throws on a missing one,
                    // which lands in the catch below with the elements parsed so far kept in
                    // items.
                    JSONArray jsonArray = jsonObject.getJSONArray("YourRadioApp");
                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject c = jsonArray.getJSONObject(i);

                        // Storing each json item values in variable
                        String radio_id = c.getString("radio_id");
                        String radio_name = c.getString("radio_name");
                        String radio_image = c.getString("radio_image");
                        String radio_link = c.getString("radio_url");
                        String radio_cat = c.getString("category_name");

                        ItemRadio item = new ItemRadio(radio_id, radio_name, radio_image, radio_link, radio_cat);
                        items.add(item);
                    }
                    // setEmpty, reached through setAdapterToRecyclerView, then sets the final
                    // visibility of this view from the item count.
                    emptyView.setVisibility(View.VISIBLE);
                } catch (final Exception e) {
                    // A parse failure shows the no-network view, and the list still gets an
                    // adapter over whatever was parsed; a failure at index 2, for example, leaves
                    // two radios shown.
                    noNetworkView.setVisibility(View.VISIBLE);
                    e.printStackTrace();
                }
                setAdapterToRecyclerView();
                // Must follow setAdapterToRecyclerView, since the overflow listener is attached to
                // the newly created adapter.
                setOverflowClickListener();
            }
        }
    }

    public void setOverflowClickListener() {
        adapter.setOnItemOverflowClickListener(new FragmentEventListener(this));
    }

    /**
     * A new adapter is built for each search, so its listeners have to be set again on it.
     */
    public void setAdapterToRecyclerView() {
        adapter = new AdapterRadio(getActivity(), items);
        resultsView.setAdapter(adapter);
        setEmpty();

        adapter.setOnItemClickListener(new CategorySearchListener(this));
    }

    /**
     * Always ends the progress state; with at least one item the list is shown, otherwise the
     * empty view.
     */
    public void setEmpty() {
        progress.setVisibility(View.GONE);
        if (items.size() > 0) {
            resultsView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            resultsView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    public void themeColor() {
        // Theme 0 gets light colours and theme 1 dark ones; any other value keeps the layout's own
        // colours.
        if (themePref.getCurrentTheme() == 0) {
            searchToolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorLight));
            searchInput.setTextColor(ContextCompat.getColor(getActivity(), R.color.grey));
            searchInput.setHintTextColor(ContextCompat.getColor(getActivity(), R.color.grey));
            clearButton.setColorFilter(ContextCompat.getColor(getActivity(), R.color.grey));
        } else if (themePref.getCurrentTheme() == 1) {
            searchToolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorToolbarDark));
            searchInput.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            searchInput.setHintTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            clearButton.setColorFilter(ContextCompat.getColor(getActivity(), R.color.white));
        }
    }
}
