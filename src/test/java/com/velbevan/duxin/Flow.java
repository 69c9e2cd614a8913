package com.velbevan.duxin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import java.security.Permission;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Walks the app from its launcher entry, each screen started by the intent the one before sent. */
final class Flow {
	static Activity start(Intent intent) throws Exception {
		// The phone's decoder stand-in: every sound the app opens is playable.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(c, intent).setup().get();
	}

	static MainActivity launch() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		return (MainActivity) start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	@SuppressWarnings("unchecked")
	static <T extends Activity> T next(Activity from) throws Exception {
		return (T) start(shadowOf(from).getNextStartedActivity());
	}

	static GameActivity game() throws Exception {
		MainActivity main = launch();
		main.findViewById(R.id.start).performClick();
		idle(500);
		return next(main);
	}

	static SeeActivity see() throws Exception {
		GameActivity game = game();
		game.findViewById(R.id.game1).performClick();
		return next(game);
	}

	static AnswerActivity answer(SeeActivity see) throws Exception {
		see.onOptionsItemSelected(item(see, "下一步"));
		return next(see);
	}

	/** The drawable resource that the grid shows at the table index k, as the adapter's fixed cells do. */
	static int gridCard(int k) {
		ImageAdapter adapter = new ImageAdapter(RuntimeEnvironment.getApplication());
		adapter.pic = k;
		return shown(adapter.getView(8, null, null));
	}

	static int shown(View image) {
		return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
	}

	static boolean press(Activity activity, int keyCode) {
		return activity.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
	}

	static MenuItem item(Activity activity, String title) {
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		return menu.findMenuItem(title);
	}

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Runs the step and returns the status it passed to System.exit, or -1 if it did not exit. */
	static int exitStatus(Runnable step) {
		SecurityManager before = System.getSecurityManager();
		int[] status = { -1 };
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int code) {
				status[0] = code;
				throw new SecurityException("exit " + code);
			}
		});
		try {
			step.run();
		} catch (RuntimeException e) {
			if (status[0] < 0) {
				throw e;
			}
		} finally {
			System.setSecurityManager(before);
		}
		return status[0];
	}
}
