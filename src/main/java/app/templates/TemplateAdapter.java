/*
 * Feeds template image URLs to a grid of TemplateHolder cells and loads each one with Glide.
 */
package app.templates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.QuantumAppx.eSportsLogoMakerPro.R;

import java.util.ArrayList;
import java.util.Collections;

public class TemplateAdapter extends RecyclerView.Adapter
{
    public static ArrayList<TemplateItem> items;
    public Context context;

    public TemplateAdapter(ArrayList<TemplateItem> items , Context context) {
        TemplateAdapter.items = items;
        this.context = context;
        // Reverses the caller's list in place, so the last entry shows first: [a, b, c] displays
        // as c, b, a. The static items field points at this same reversed list.
        Collections.reverse(items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        return new TemplateHolder(inflater.inflate(R.layout.teams, viewGroup,false));
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder vh, int i) {
        final TemplateHolder holder = ( TemplateHolder)vh;
        // thumbnail(0.5f) shows a half-size load of the same image while the full-size one
        // arrives.
        Glide.with(context)
                .load(items.get(i).url)
                .thumbnail(0.5f)
                .into(holder.templateImage);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
