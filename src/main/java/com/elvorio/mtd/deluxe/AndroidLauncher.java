package com.elvorio.mtd.deluxe;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.elvorio.mtd.deluxe.tools.AdHandler;

public class AndroidLauncher extends AndroidApplication implements AdHandler  {

	private static final String TAG = "AndroidLauncher";

	private RelativeLayout layout;
	private RelativeLayout.LayoutParams params;

	//Exibir o nome do desenvolvedor
	private final int INFO_HIDE = 0;
	private final int INFO_SHOW = 1;

	/**
	 * Created along with the activity on its main thread, so handleMessage runs there. An
	 * INFO_HIDE message matches no branch and does nothing.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == INFO_SHOW) {
				Toast.makeText(getContext(), "Desenvolvedor: Pedro_Exemplo_2021", Toast.LENGTH_LONG).show();
			}
		}
	};

    @Override
    public void showDeveloperInfo(boolean show) {
		handler.sendEmptyMessage(show ? INFO_SHOW : INFO_HIDE);//notify UI thread
    }

	@Override
	public void rateApplication() {
		// Redirect the users to leave a feedback on Google Play
		final String appName = "com.elvorio.mathtraining";
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName)));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		initialize(new GDXMAIN(this), config);  //sets the handler in the instance of the game

		}
	}
