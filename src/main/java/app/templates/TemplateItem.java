package app.templates;

/**
 * One template entry. url holds the string read from the server JSON under TemplateLoader.nameKey.
 */
public class TemplateItem {
    public String url;
    public TemplateItem(String url) {
        this.url = url;
    }
}
