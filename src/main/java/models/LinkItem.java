/*
 * One content page as read from JSON: title, body text, a link, and its linkEnabled flag kept as a
 * string.
 */
package models;

public class LinkItem {
    public final String title, text, link, linkEnabled;

    public LinkItem(String title, String text, String link, String linkEnabled) {
        this.title = title;
        this.text = text;
        this.link = link;
        this.linkEnabled = linkEnabled;
    }
}
