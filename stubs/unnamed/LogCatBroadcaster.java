package unnamed;

import android.content.Context;

/**
 * Stand-in for the IDE's log relay, which hands the app's log on to the IDE that built it. The IDE
 * is a host program and is not part of this project, so starting the relay does nothing here.
 */
public class LogCatBroadcaster {
	public static void start(Context context) {
	}
}
