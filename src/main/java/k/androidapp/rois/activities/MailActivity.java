/*
 * Hosts a MailSender view under a header titled with the app name; on every resume the sender is
 * given this activity and the app name again.
 */
package k.androidapp.rois.activities;

import android.os.Bundle;

import k.androidapp.library.components.MailSender;

public class MailActivity extends AbstractHeaderActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.view_mail);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		getMail().setActivityParent(this, getResources().getString(R.string.app_name));
	}

	private MailSender getMail()
	{
		return (MailSender) findViewById(R.id.mail_mailSender);
	}

	@Override
	protected void initActivity()
	{
		final String title = getResources().getString(R.string.app_name);
		setTitle(title);

		setIcon(R.drawable.icon_email);

	}

}
