/*
 * Shared constants for the character encoding and the MIME type of HTML content.
 */
package k.library.activities;

public interface HtmlActivity
{
	public static final String encodage = "utf-8";
	public static final String type = "text/html";
}
