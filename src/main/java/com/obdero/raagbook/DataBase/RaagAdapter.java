/*
 * Shows one row of text per RaagModel in a RecyclerView and, when the text is tapped, opens
 * HtmlActivity with that row's URL in the "url" extra. Binding reads the given list at each
 * position, so whoever owns the list must notify the adapter after changing it.
 */
package com.obdero.raagbook.DataBase;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdero.raagbook.HtmlActivity;
import com.obdero.raagbook.R;

import java.util.ArrayList;

public class RaagAdapter extends RecyclerView.Adapter<RaagAdapter.ViewHolder> {
    Context context;
    private ArrayList<RaagModel> raagModels;

    /**
     * Keeps the caller's list object itself, not a copy, so getItemCount and binding see later
     * changes to it.
     */
    public RaagAdapter(ArrayList<RaagModel> raagModels) {
        this.raagModels = raagModels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout's params apply.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setData(raagModels.get(position).getRaagName(),raagModels.get(position).getRaagUrl());

    }

    @Override
    public int getItemCount() {
        return raagModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView RaagTextV;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            RaagTextV = itemView.findViewById(R.id.RaagTextV);
        }

        public void setData(String raagName, final String rUrl){
            RaagTextV.setText(raagName);
            // Each bind sets a new listener, replacing the previous one, so a recycled row opens
            // the URL of the row it now shows.
            RaagTextV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), HtmlActivity.class);
                    intent.putExtra("url", rUrl);
                    v.getContext().startActivity(intent);

                }
            });
        }
    }
}
