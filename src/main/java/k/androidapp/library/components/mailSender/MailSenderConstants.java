/*
 * Holds one shared constant: a fixed contact email address.
 */
package k.androidapp.library.components.mailSender;

public class MailSenderConstants {

	public static final String myEmail = "contact@mail.example";
}
