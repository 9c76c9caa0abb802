/*
 * Lists users as contractor rows with photo, full name, company and star rating, and hands the
 * tapped User back through AnyObjectReturnCallBack.onItemClick. Each bind reads every field
 * straight from the list given to the constructor. Image loading and rating conversion are left to
 * StaticMethods.
 */
package com.obrevan.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;
import com.obrevan.android.interfaces.AnyObjectReturnCallBack;
import com.obrevan.android.models.User;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.viewholders.LinkContractorViewHolder;

import java.util.ArrayList;

public class LinkContractorAdapter extends RecyclerView.Adapter<LinkContractorViewHolder> {

    Context context;
    ArrayList<User> linkContractorsModelArrayList;
    AnyObjectReturnCallBack anyObjectReturnCallBack;

    public LinkContractorAdapter(Context context, ArrayList<User> linkContractorsModelArrayList, AnyObjectReturnCallBack anyObjectReturnCallBack) {
        this.context = context;
        this.linkContractorsModelArrayList = linkContractorsModelArrayList;
        this.anyObjectReturnCallBack = anyObjectReturnCallBack;
    }

    @Override
    public LinkContractorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.link_contractor_row_item, parent, false);
        LinkContractorViewHolder signUpViewHolder = new LinkContractorViewHolder(root);
        return signUpViewHolder;
    }

    @Override
    public void onBindViewHolder(LinkContractorViewHolder holder, int position) {

        StaticMethods.SetImageFile(context, linkContractorsModelArrayList.get(position).profile_picture, holder.tech_image);
        // Marks the company text as selected, which a TextView needs before marquee ellipsizing
        // will scroll long names.
        holder.txt_comp_name.setSelected(true);
        // The name is the first and last name joined by one space. Through string concatenation, a
        // null part prints as the text "null".
        holder.txt_name.setText(linkContractorsModelArrayList.get(position).first_name + " " + linkContractorsModelArrayList.get(position).last_name);
        holder.txt_comp_name.setText(linkContractorsModelArrayList.get(position).company);
        // The raw rating field goes through StaticMethods.getRatingValue so the RatingBar receives
        // a float star value.
        holder.rating_tech.setRating(StaticMethods.getRatingValue(linkContractorsModelArrayList.get(position).rating));

        // The whole row is the click target, and the callback gets the User at the position this
        // row had when it was bound.
        holder.parent.setOnClickListener(v -> {
            anyObjectReturnCallBack.onItemClick(linkContractorsModelArrayList.get(position));
        });
    }

    @Override
    public int getItemCount() {
        return linkContractorsModelArrayList.size();
    }
}
