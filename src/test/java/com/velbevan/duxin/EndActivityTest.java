package com.velbevan.duxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EndActivityTest {
	@Test
	public void backShowsContactThenExitsTwoSecondsLater() throws Exception {
		AnswerActivity answer = Flow.answer(Flow.see());
		answer.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Flow.idle(1000);
		EndActivity end = Flow.next(answer);
		assertTrue(end.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals("ta的联系方式：QQ123456789", ShadowToast.getTextOfLatestToast());
		assertEquals(-1, Flow.exitStatus(() -> Flow.idle(1999)));
		assertFalse(end.isFinishing());
		assertEquals(0, Flow.exitStatus(() -> Flow.idle(1)));
		assertTrue(end.isFinishing());
	}

	@Test
	public void menuKeyIsLeftToDefaultHandling() throws Exception {
		KeyEvent menu = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU);
		Activity main = Flow.launch();
		AnswerActivity answer = Flow.answer(Flow.see());
		assertFalse(main.onKeyDown(KeyEvent.KEYCODE_MENU, menu));
		assertFalse(answer.onKeyDown(KeyEvent.KEYCODE_MENU, menu));
		answer.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Flow.idle(1000);
		assertFalse(Flow.next(answer).onKeyDown(KeyEvent.KEYCODE_MENU, menu));
	}
}
