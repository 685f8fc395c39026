/*
 * Shows the sticker catalogue as a grid of StickerHolder cells, loading each item's resId as a
 * thumbnail through Glide with the context given to the constructor.
 */
package app.logo.stickers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.QuantumAppx.eSportsLogoMakerPro.R;

import java.util.ArrayList;

public class StickerAdapter extends RecyclerView.Adapter {
    public ArrayList<StickerItem> items;
    /**
     * Kept for Glide, which ties each image load to this context rather than to the parent view.
     */
    public Context context;

    public StickerAdapter(Context context, ArrayList<StickerItem> items) {
        this.context = context;
        this.items = items;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Shares the logo_items layout with LogoItemAdapter, so that layout must contain the
        // linLay and logoItems views that StickerHolder looks up.
        return new StickerHolder(inflater.inflate(R.layout.logo_items, viewGroup,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder hldr, int pos) {
        StickerHolder holder = (StickerHolder) hldr;
        // The thumbnail comes from items, but a tap adds StickerDrawables.ids[getAdapterPosition()]. Both lists
        // must be in the same order.
        Glide.with(context).load(items.get(pos).resId).into(holder.stickerImage);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
