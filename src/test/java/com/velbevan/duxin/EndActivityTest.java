/*
 * Tests the end screen, which the end helper reaches by pressing Back on the answer screen and
 * waiting out its 1000 ms delay. Back shows the contact toast, then calls System.exit(0) and
 * finishes exactly 2000 ms later. Menu returns false on the main, answer and end screens.
 */
package com.velbevan.duxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EndActivityTest {
	static EndActivity end(AnswerActivity answer) throws Exception {
		Flow.press(answer, KeyEvent.KEYCODE_BACK);
		Flow.idle(1000);
		return Flow.next(answer);
	}

	@Test
	public void backShowsContactThenExitsTwoSecondsLater() throws Exception {
		EndActivity end = end(Flow.answer(Flow.see()));
		assertTrue(Flow.press(end, KeyEvent.KEYCODE_BACK));
		assertEquals("ta的联系方式：QQ123456789", ShadowToast.getTextOfLatestToast());
		// A result of -1 means no exit happened by 1999 ms. The next millisecond reaches 2000 and
		// exit status 0.
		assertEquals(-1, Flow.exitStatus(() -> Flow.idle(1999)));
		assertFalse(end.isFinishing());
		assertEquals(0, Flow.exitStatus(() -> Flow.idle(1)));
		assertTrue(end.isFinishing());
	}

	@Test
	public void menuKeyIsLeftToDefaultHandling() throws Exception {
		AnswerActivity answer = Flow.answer(Flow.see());
		// Returning false leaves Menu to the default key handling.
		assertFalse(Flow.press(Flow.launch(), KeyEvent.KEYCODE_MENU));
		assertFalse(Flow.press(answer, KeyEvent.KEYCODE_MENU));
		assertFalse(Flow.press(end(answer), KeyEvent.KEYCODE_MENU));
	}
}
