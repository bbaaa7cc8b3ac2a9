/*
 * Shows one card per RaagVModel with its two names, and opens PlayActivity with the model's video
 * value in the "url" extra when the card is tapped. RaagVActivity owns the list, refills it from
 * the database and calls notifyDataSetChanged, after which onBindViewHolder reads each position
 * afresh.
 */
package com.obdero.raagbook.DataBase;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.obdero.raagbook.PlayActivity;
import com.obdero.raagbook.R;

import java.util.ArrayList;

public class RaagVAdapter extends RecyclerView.Adapter<RaagVAdapter.ViewHolder> {
    Context context;
    private ArrayList<RaagVModel> raagVModels;

    public RaagVAdapter(ArrayList<RaagVModel> raagVModels) {
        this.raagVModels = raagVModels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_v, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Reads six fields from the model at this position; setData shows the two names and keeps
        // only the video for the click.
        holder.setData(raagVModels.get(position).getR_nameE(),raagVModels.get(position).getR_nameH(),
                raagVModels.get(position).getR_image(),raagVModels.get(position).getR_video(),
                raagVModels.get(position).getR_html(),raagVModels.get(position).getR_id());

    }

    @Override
    public int getItemCount() {
        return raagVModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private CardView cardView;
        TextView RaagTextV,RaagTextVH;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            RaagTextV = itemView.findViewById(R.id.RaagTextV);
            RaagTextVH = itemView.findViewById(R.id.RaagTextVH);
            // The views are looked up once per inflated row, so each later bind only sets the text
            // and the listener.
            cardView = itemView.findViewById(R.id.cardView);


        }

        public void setData( String nameE,  String nameH, String image, final String rVideo, String html, String id){
            RaagTextV.setText(nameE);
            RaagTextVH.setText(nameH);
            // The listener sits on the whole card rather than on the text, and each bind replaces
            // it, so a recycled card opens the video of its current row.
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), PlayActivity.class);
                    intent.putExtra("url", rVideo);
                    v.getContext().startActivity(intent);



                }
            });
        }
    }
}
