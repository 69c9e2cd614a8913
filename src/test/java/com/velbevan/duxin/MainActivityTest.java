/*
 * Tests the launcher screen. Its start button is shown, and a tap runs a 1000 ms
 * TranslateAnimation and opens the game screen at 500 ms. A first Back shows a hint and records
 * the time in exittime. A second Back within 2000 ms exits with status 0, and a later one shows
 * the hint again.
 */
package com.velbevan.duxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void launcherOpensMainScreen() throws Exception {
		View start = Flow.launch().findViewById(R.id.start);
		assertTrue(start instanceof ImageButton);
		assertTrue(start.isShown());
	}

	@Test
	public void tapStartSlidesThenOpensGameHalfwayThrough() throws Exception {
		MainActivity main = Flow.launch();
		View start = main.findViewById(R.id.start);
		// Animation frames come with the clock, so the 500 ms can be counted.
		ShadowChoreographer.setPaused(true);
		start.performClick();
		assertTrue(start.getAnimation() instanceof TranslateAnimation);
		assertEquals(1000, start.getAnimation().getDuration());
		// 499 ms then 1 ms brackets the 500 ms delay, so the game must start neither early nor
		// late.
		Flow.idle(499);
		assertNull(shadowOf(main).peekNextStartedActivity());
		Flow.idle(1);
		assertEquals(GameActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		assertTrue(main.isFinishing());
	}

	@Test
	public void backShowsHintThenSecondPressExits() throws Exception {
		MainActivity main = Flow.launch();
		assertTrue(Flow.press(main, KeyEvent.KEYCODE_BACK));
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(main.isFinishing());
		// The second press comes well inside the 2000 ms window, so System.exit(0) is caught by
		// Flow.exitStatus.
		assertEquals(0, Flow.exitStatus(() -> Flow.press(main, KeyEvent.KEYCODE_BACK)));
		assertTrue(main.isFinishing());
	}

	@Test
	public void backMoreThanTwoSecondsAfterHintShowsHintAgain() throws Exception {
		MainActivity main = Flow.launch();
		// Moving exittime 2500 ms back puts the press outside the 2000 ms window. Instead of
		// exiting, the press shows the hint and resets exittime to now.
		main.exittime = System.currentTimeMillis() - 2500;
		assertEquals(-1, Flow.exitStatus(() -> Flow.press(main, KeyEvent.KEYCODE_BACK)));
		// Exactly one toast is expected: the hint this press showed.
		assertEquals(1, ShadowToast.shownToastCount());
		assertFalse(main.isFinishing());
		assertTrue(System.currentTimeMillis() - main.exittime < 2000);
	}
}
