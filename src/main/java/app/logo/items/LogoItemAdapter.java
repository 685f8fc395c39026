/*
 * Binds a list of LogoItem entries into grid cells inflated from R.layout.logo_items, and wraps
 * each cell in a LogoItemHolder that handles taps. Position 0 is special: it shows the
 * colour-picker image, loaded through Glide. Every other position shows items.get(pos).resId as
 * the view background. The entry at index 0 therefore counts toward getItemCount, but its resId is
 * never read.
 */
package app.logo.items;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.QuantumAppx.eSportsLogoMakerPro.R;

import java.util.ArrayList;

public class LogoItemAdapter extends RecyclerView.Adapter {
    public ArrayList<LogoItem> items = new ArrayList<>();

    public LogoItemAdapter(Context context, ArrayList<LogoItem> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        return new LogoItemHolder(inflater.inflate(R.layout.logo_items, viewGroup,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder hldr, int pos) {
        LogoItemHolder holder = (LogoItemHolder) hldr;
        if (pos == 0) {
            // Holders are reused across positions, so the background and bitmap are cleared first;
            // otherwise a cell could keep the picture of the position it showed before.
            holder.logoImage.setBackgroundResource(0);
            holder.logoImage.setBackgroundColor(Color.TRANSPARENT);
            holder.logoImage.setImageBitmap(null);
            Glide.with(holder.itemView.getContext()).load(R.drawable.colorpicker).into(holder.logoImage);
            holder.logoImage.setPadding(20, 20, 20, 20);
            holder.logoImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else {
            holder.logoImage.setBackgroundResource(0);
            holder.logoImage.setBackgroundColor(Color.TRANSPARENT);
            holder.logoImage.setImageBitmap(null);
            holder.logoImage.setBackgroundResource(items.get(pos).resId);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
