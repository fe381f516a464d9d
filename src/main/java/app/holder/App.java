/*
 * Keeps a static reference to the Application, set as soon as its base context attaches.
 */
package app.holder;

import android.app.Application;
import android.content.Context;

public class App extends Application {
	public static App instance;

	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		instance = this;
	}
}
