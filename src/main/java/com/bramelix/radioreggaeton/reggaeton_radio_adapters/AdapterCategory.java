/*
 * Shows category rows with a name, a hidden station count and a remote image, and narrows them by
 * a case-insensitive name search. The constructor stores one list as both the full list and the
 * shown list. getFilter builds a new list from the full list in performFiltering, which Filter
 * runs off the UI thread, and publishResults swaps it in as the shown list. getItemCount and
 * onBindViewHolder then read the swapped list. A click on a row goes to a
 * CategorySocialClickListener that is built with this adapter, the item and its position.
 */
package com.bramelix.radioreggaeton.reggaeton_radio_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bramelix.radioreggaeton.R;
import com.bramelix.radioreggaeton.reggaeton_radio_models.ItemCategory;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import app.listeners2.CategorySocialClickListener;

public class AdapterCategory extends RecyclerView.Adapter<AdapterCategory.MyViewHolder> implements Filterable {

    public Context context;
    public List<ItemCategory> categories;
    public List<ItemCategory> filteredCategories;

    public OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, ItemCategory obj, int pos);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.onItemClickListener = mItemClickListener;
    }

    /**
     * Both fields refer to the caller's list object until the first filter result replaces
     * filteredCategories.
     */
    public AdapterCategory(Context context, List<ItemCategory> filteredCategories) {
        this.context = context;
        this.categories = filteredCategories;
        this.filteredCategories = filteredCategories;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name, radioCount;
        public MaterialRippleLayout ripple;
        public ImageView image;

        public MyViewHolder(View view) {
            super(view);
            ripple = view.findViewById(R.id.ripple);
            name = view.findViewById(R.id.txt_category_name);
            radioCount = view.findViewById(R.id.txt_radio_count);
            image = view.findViewById(R.id.img_category);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsv_item_category, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final ItemCategory c = filteredCategories.get(position);
        holder.name.setText(c.getCategory_name());
        holder.radioCount.setText(c.getRadio_count() + " " + context.getResources().getString(R.string.station));
        // The count text is still set on the line above, so making this view visible again is
        // enough to show it.
        holder.radioCount.setVisibility(View.GONE);
        final String img_url = "http://media.example/radio_reggaeton_v2//upload/category/" + c.getCategory_image();
        Picasso.with(context).load(img_url).placeholder(R.drawable.ic_thumbnail).into(holder.image);

        // A new listener is built on every bind, carrying the item and the position it had at this
        // bind.
        holder.ripple.setOnClickListener(new CategorySocialClickListener(this, c, position));

    }

    @Override
    public int getItemCount() {
        // Counts the shown list, so after a filter it covers only the matching categories.
        return filteredCategories.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @SuppressWarnings("ALL")
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                FilterResults results = new FilterResults();
                // An empty query hands back the full list object itself, not a copy.
                if (charString.isEmpty()) {
                    results.values = categories;
                } else {
                    ArrayList<ItemCategory> filteringList = new ArrayList<>();
                    for (ItemCategory item : categories) {
                        // Both sides are lower-cased, so the query "POP" matches a category named
                        // "Pop Latino".
                        if (item.getCategory_name().toLowerCase().contains(charString.toLowerCase())) {
                            filteringList.add(item);
                        }
                    }
                    // Only publishResults, on the UI thread, changes the shown list.
                    results.values = filteringList;
                }
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                filteredCategories = (ArrayList<ItemCategory>) filterResults.values;
                // The shown list is replaced as a whole, so every visible row is bound again.
                notifyDataSetChanged();
            }

        };
    }
    public boolean clicked = false;

}
