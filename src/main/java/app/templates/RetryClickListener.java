/*
 * Retry action for a failed template request: it creates a LoadingDialog, swaps the error panel
 * for the grid, then calls TemplateLoader.load again, which re-checks connectivity.
 */
package app.templates;

import android.view.View;

public class RetryClickListener implements View.OnClickListener {

    public final TemplateLoader loader;

    public RetryClickListener(TemplateLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onClick(View view) {
        new LoadingDialog(loader.context);
        loader.contentLayout.setVisibility(View.GONE);
        loader.recyclerView.setVisibility(View.VISIBLE);
        loader.load();
    }
}
