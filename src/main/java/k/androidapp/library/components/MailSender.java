/*
 * A compound view inflates a subject field, a message field and a send button, and its click
 * handler checks both fields. When both are filled, it builds a plain-text send intent, opens a
 * mail-client chooser from the host activity, then finishes that activity. setActivityParent must
 * be called before any click does anything. Until then, the parent activity and app name stay null
 * and the handler returns without effect. An empty subject or message shows a toast and sends
 * nothing.
 */
package k.androidapp.library.components;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

public class MailSender extends RelativeLayout {

	private Activity	parent;
	private String	appliName;

	/**
	 * The layout must be inflated into this view before the getSend calls below, since every child
	 * lookup goes through findViewById on this view.
	 */
	public MailSender(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflateur = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflateur.inflate(R.layout.component_mailssender, this);

		getSend().setClickable(true);
		getSend().setFocusable(true);
		getSend().setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Both values are set only by setActivityParent; without that call the click is
				// silently ignored.
				if (parent != null && appliName != null) {
					if (getSubject().getText().toString().equals("")) {
						Toast.makeText(getContext(), "Veuillez saisir un sujet !", Toast.LENGTH_LONG).show();
					} else if (getContent().getText().toString().equals("")) {
						Toast.makeText(getContext(), "Veuillez saisir un message !", Toast.LENGTH_LONG).show();
					} else {
						final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
						String[] recipients = { "feedback@mailsender.example" };
						emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, recipients);
						// The app name prefixes the subject, e.g. name "Notes" and subject "Bug"
						// give "Notes : Bug".
						emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, appliName + " : "
								+ getSubject().getText());
						emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, getContent().getText());
						emailIntent.setType("text/plain");

						parent.startActivity(Intent.createChooser(emailIntent, "Send mail client :"));
						// Finishing right after starting the chooser closes the activity that
						// hosts this form.
						parent.finish();
					}
				}
			}
		});

	}

	public void setActivityParent(Activity parent, String appliName) {
		this.parent = parent;
		this.appliName = appliName;
	}
	
	/**
	 * This replaces the built-in listener, so the checks and the mail intent no longer run.
	 */
	public void setSendAction(OnClickListener listener) {
		getSend().setOnClickListener(listener);
	}

	/**
	 * Each getter looks its child up by id on every call; nothing is cached.
	 */
	private EditText getSubject() {
		return (EditText) findViewById(R.id.mailSender_subject);
	}

	private EditText getContent() {
		return (EditText) findViewById(R.id.mailSender_content);
	}

	private Button getSend() {
		return (Button) findViewById(R.id.mailSender_send);
	}

}
