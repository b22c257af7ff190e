/*
 * Puts each Dadt's text into a row inflated from cust_my_recycler and gives every row a copy icon
 * and a share icon. The click listeners read the row's TextView when clicked, so both actions use
 * whatever text is bound to that holder at that moment. Copy puts the text on the system
 * clipboard, and share sends it as plain text in an ACTION_SEND intent.
 */
package com.ralrera.hakwna;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;

public class MyRecycleVewAdapter  extends RecyclerView.Adapter<MyRecycleVewAdapter.ContentViewHolder>  {

    LayoutInflater inflater ;
     Context context ;
      ImageView img_share, img_cope;
     ArrayList<Dadt> data ;
     /**
      * Fetched once in the constructor and shared by the copy listener of every row.
      */
     final ClipboardManager clipboardManager ;
     TextView txt ;



    public MyRecycleVewAdapter(Context context, ArrayList<Dadt> data) {
        this.context = context;
        this.data = data;
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.clipboardManager = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.cust_my_recycler, parent, false);
        return new ContentViewHolder(v);
    }


    @Override
    public void onBindViewHolder(final ContentViewHolder holder, final int position) {

        // Concatenating with an empty string turns a null body into the text "null" rather than
        // failing in setText.
        holder.txt.setText("" + data.get(position).getInfrmaion()) ;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Listeners are attached once per holder when it is created, not on each bind, and they
     * capture this holder's txt.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder
    {
        TextView txt ;
        ImageView img_cope,iv_share ;
        public ContentViewHolder(View view) {
            super(view);
            txt = view.findViewById(R.id.txt_data);
            // img_share is the adapter-level field, reassigned for each new holder, and the
            // listener below is attached right away, so it is set on this row's icon.
            img_share = view.findViewById(R.id.img_share);
            img_cope = view.findViewById(R.id.img_cope);
            img_cope.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // view is the clicked icon, and findViewById on a view matches its own id, so
                    // the wave plays on the icon itself.
                    YoYo.with(Techniques.Wave)
                            .duration(700)
                            .playOn(view.findViewById(R.id.img_cope));
                    Toast.makeText(context, "تم النسخ", Toast.LENGTH_SHORT).show();
                    // Copies the row's currently shown text with the label "copy".
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("copy" , txt.getText()));
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("copy" , txt.getText()));
                }
            });
            img_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    YoYo.with(Techniques.BounceIn)
                            .duration(700)
                            .playOn(view.findViewById(R.id.img_share));
                    Toast.makeText(context, "Share", Toast.LENGTH_SHORT).show();
                    Intent iShare = new Intent(Intent.ACTION_SEND);
                    // Needed because the adapter may get an application context, as Informaion
                    // passes one, and an activity started from a non-activity context needs a new
                    // task.
                    iShare.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    iShare.putExtra(Intent.EXTRA_TEXT, txt.getText());
                    iShare.setType("text/plain");
                    context.startActivity(iShare);
                }
            });
        }

    }
}
