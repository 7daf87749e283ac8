/*
 * Shows a RecyclerView list of social links, one row per ItemSocial, with its name and an icon
 * loaded by Picasso. The adapter keeps the list passed in, not a copy, and uses a single row type.
 * Each bind gives the row a new CategorySocialClickListener holding this adapter, the item and its
 * position. The adapter's itemClickListener and clicked flag are public fields that such listeners
 * can read and set.
 */
package com.bramelix.radioreggaeton.reggaeton_radio_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bramelix.radioreggaeton.R;
import com.bramelix.radioreggaeton.reggaeton_radio_models.ItemSocial;
import com.squareup.picasso.Picasso;

import java.util.List;

import app.listeners2.CategorySocialClickListener;

public class AdapterSocial extends RecyclerView.Adapter<AdapterSocial.MyViewHolder>{

    public List<ItemSocial> items;
    public Context context;
    /**
     * Null until setOnItemClickListener is called.
     */
    public OnItemClickListener itemClickListener;
    /**
     * Set by a row click and cleared two seconds later, so repeat clicks in between are dropped.
     */
    public boolean clicked;


    public interface OnItemClickListener {
        void onItemClick(View view, ItemSocial obj, int position);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.itemClickListener = mItemClickListener;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public ImageView iconImage;
        public MaterialRippleLayout ripple;

        public MyViewHolder(View view) {
            super(view);
            ripple = view.findViewById(R.id.ripple);
            nameText = view.findViewById(R.id.txt_name);
            iconImage =  view.findViewById(R.id.img_icon);

        }
    }

    public AdapterSocial(Context context, List<ItemSocial> categoryList) {
        this.context = context;
        this.items = categoryList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because every row uses the lsv_item_social layout.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lsv_item_social, parent, false);

        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final ItemSocial p = items.get(position);
        holder.nameText.setText(p.getName());
        // The icon file name is appended to the social folder under the upload base URL, and the
        // thumbnail placeholder shows while it loads.
        Picasso.with(context).load("http://media.example/radio_reggaeton_v2//upload/social/" + p.getIcon()).placeholder(R.drawable.ic_thumbnail).into(holder.iconImage);
        // A new listener is made on every bind, so a recycled row carries the item and position of
        // its latest bind.
        holder.ripple.setOnClickListener(new CategorySocialClickListener(this, p, position));
    }

    @Override
    public int getItemCount() {
            // Throws if the list given to the constructor was null.
            return items.size();
    }

}
