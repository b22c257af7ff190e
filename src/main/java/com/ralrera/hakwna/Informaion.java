/*
 * Shows every row of the database table as a vertical scrolling list under a banner ad. onCreate
 * reads all rows through SQLiteAdapter, closes the helper, then gives the list to
 * MyRecycleVewAdapter, which the RecyclerView uses to build each row.
 */
package com.ralrera.hakwna;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class Informaion extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_informaion);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Defaults to 0 when the launching intent carries no such extra.
        int Btn_No = getIntent().getIntExtra("Btn_No",0);
        SQLiteAdapter myDBHelper = new SQLiteAdapter(getApplication());
        ArrayList<Dadt> myMsgs = myDBHelper.getInfoTable1();
        if (Btn_No==1)
            myMsgs = myDBHelper.getInfoTable1();
        // The rows are already held as Dadt objects in the list, so the helper can be closed
        // before the adapter uses them.
        myDBHelper.close();

        RecyclerView recyclerView = findViewById(R.id.recycleView);

        MyRecycleVewAdapter recyclerAdapter = new MyRecycleVewAdapter(getApplication(), myMsgs);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // set the scrolling and it's orientation
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Each call replaces the previous manager, so this vertical linear one is the one in
        // effect.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(recyclerAdapter);
    }
}
