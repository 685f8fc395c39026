/*
 * Holds the templates activity so the touch listener and dialog button listeners can reach it.
 */
package com.Galrifen.eSportsLogoMakerPro.TemplatesWorking;

public class TemplateClickHandler implements MainTemplates.ItemClickListener {
    public final MainTemplates mainTemplates;

    public TemplateClickHandler(final MainTemplates templates) {
        this.mainTemplates = templates;

    }

}
