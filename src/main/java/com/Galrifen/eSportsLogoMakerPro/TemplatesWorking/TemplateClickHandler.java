package com.Galrifen.eSportsLogoMakerPro.TemplatesWorking;

/**
 * Holds the MainTemplates on which the unlock dialog and its button listeners are built.
 */
public class TemplateClickHandler implements MainTemplates.ItemClickListener {
    public final MainTemplates templates;

    public TemplateClickHandler(final MainTemplates templates) {
        this.templates = templates;

    }

}
