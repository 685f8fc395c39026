/*
 * Lists saved image files in a grid; each file is bound by Glide into a SaveHolder inflated from
 * R.layout.save_item.
 */
package app.saves;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.QuantumAppx.eSportsLogoMakerPro.R;

import java.io.File;

public class SaveAdapter extends RecyclerView.Adapter{

    public Context context;
    /**
     * May be null; getItemCount then reports 0, so no item is ever bound.
     */
    public File[] files=null;
    public  SaveAdapter(File[] files, Context context) {
        this.files=files;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.save_item, viewGroup,false);
        return new SaveHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder hldr, int position) {

            SaveHolder holder = (SaveHolder) hldr;
        // This position is also what SaveHolder stores in SaveWork.selectedIndex, so the array
        // must follow the order of SaveWork.savedFiles.
        Glide.with(context).load(files[position]).into(holder.saveImage);


    }

    @Override
    public int getItemCount() {
        int count=0;
        // files.length throws NullPointerException when files is null; the catch turns that into a
        // count of 0.
        try {
            count = files.length;
        }
        catch (Exception e){
            Log.d("ex","exception");
        }

        return count;
    }

}
