/*
 * Holds the views of one active-job row in a RecyclerView. Each view is looked up once by id when
 * the holder is built, so binding code can fill the public fields directly instead of searching
 * the row on every bind.
 */
package com.obrevan.android.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;

public class ActiveJobViewHolder extends RecyclerView.ViewHolder {

    public TextView txt_id;
    public TextView type_title;
    public TextView type_name;
    public TextView tech_name;
    public TextView txt_status;
    public TextView txt_perfect_match_title;
    public TextView txt_perfect_match;
    public TextView txt_date;
    public TextView txt_job_type;
    public ConstraintLayout parent_view;
    public TextView txt_count;
    public ImageView count_arrow;
    public ConstraintLayout info_cnt;
    public RelativeLayout cnt_job_tye;

    /**
     * Every lookup searches inside v, so each id must exist in the row layout this holder is
     * created with. A missing id leaves that field null, and binding code that writes to it would
     * then throw. The field names follow the layout ids as written, including cnt_job_tye, so
     * renaming an id in the layout means renaming it here as well.
     */
    public ActiveJobViewHolder(View v) {
        super(v);

        txt_id = v.findViewById(R.id.txt_id);
        type_title = v.findViewById(R.id.type_title);
        type_name = v.findViewById(R.id.type_name);
        tech_name = v.findViewById(R.id.tech_name);
        txt_status = v.findViewById(R.id.txt_status);
        txt_perfect_match_title = v.findViewById(R.id.txt_perfect_match_title);
        txt_perfect_match = v.findViewById(R.id.txt_perfect_match);
        txt_date = v.findViewById(R.id.txt_date);
        txt_job_type = v.findViewById(R.id.txt_job_type);
        parent_view = v.findViewById(R.id.parent_view);
        txt_count = v.findViewById(R.id.txt_count);
        count_arrow = v.findViewById(R.id.count_arrow);
        info_cnt = v.findViewById(R.id.info_cnt);
        cnt_job_tye = v.findViewById(R.id.cnt_job_tye);
    }
}
