/*
 * Makes each saved image tappable: a tap records the image's adapter position in
 * SaveWork.selectedIndex and opens ShowSave.
 */
package app.saves;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.Galrifen.eSportsLogoMakerPro.SaveWork.SaveWork;
import com.Galrifen.eSportsLogoMakerPro.SaveWork.ShowSave;
import com.QuantumAppx.eSportsLogoMakerPro.R;

public class SaveHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ImageView saveImage;

    public SaveHolder(View itemView) {
        super(itemView);

        saveImage = itemView.findViewById(R.id.image);
        saveImage.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if(v == saveImage){
            // Set before the activity starts. SaveDeleteListener later uses this value as an index
            // into SaveWork.savedFiles, so it must not change in between.
            SaveWork.selectedIndex = getAdapterPosition();
            v.getContext().startActivity(new Intent(v.getContext(),ShowSave.class));
        }
    }
}
