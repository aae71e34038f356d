/*
 * Shows the splash layout, then closes itself two seconds later by posting a delayed finish on the
 * window's decor view.
 */
package adad.madud.tsani;

import android.app.Activity;
import android.os.Bundle;

public class SplashActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.splash);
		getWindow().getDecorView().postDelayed(new Runnable() {
			@Override
			public void run() {
				finish();
			}
		}, 2000);
	}
}
