/*
 * Builds a vertical list screen whose rows come from a live Firebase Realtime Database listener.
 * onCreate hands the shared list to RaagVAdapter first and then registers the listener, which
 * refills that list on each change and notifies the adapter; onDestroy detaches the same listener.
 */
package com.obdero.raagbook;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.obdero.raagbook.DataBase.RaagVAdapter;
import com.obdero.raagbook.DataBase.RaagVModel;

import java.util.ArrayList;

/**
 * Lists every child of the database node named by the "bhag" extra, one row each, and keeps the
 * list current until the screen is destroyed.
 */
public class RaagVActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    RaagVAdapter raagVAdapter;
    DatabaseReference database;
    ArrayList<RaagVModel> raagVModels;
    LinearLayoutManager layoutManager;
    ValueEventListener listener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_raag_vactivity);

        recyclerView = findViewById(R.id.rv);
        // The "bhag" extra of the starting intent is the database path that gets read.
        database = FirebaseDatabase.getInstance().getReference(getIntent().getStringExtra("bhag"));
        // This one list object is shared by the adapter and the listener; it is cleared and
        // refilled but never reassigned, so the adapter keeps seeing it.
        raagVModels = new ArrayList<>();
        raagVAdapter = new RaagVAdapter(raagVModels);
        recyclerView.setHasFixedSize(true);
        layoutManager =  new LinearLayoutManager(this );
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(raagVAdapter);
        // addValueEventListener returns the listener it was given; keeping it lets onDestroy
        // remove exactly this one.
        listener = database.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                // Each snapshot holds the whole node, so rebuild the list from it
                raagVModels.clear();
                for(DataSnapshot dataSnapshot: snapshot.getChildren()){
                    RaagVModel raagVModel = dataSnapshot.getValue(RaagVModel.class);
                    raagVModels.add(raagVModel);
                }

                // A full notify is used because the whole list was rebuilt, with no per-item
                // changes known.
                raagVAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }

    @Override
    protected void onDestroy() {
        // Without this, the database would keep calling onDataChange and keep a reference to the
        // activity after it is gone.
        database.removeEventListener(listener);
        super.onDestroy();
    }
}
