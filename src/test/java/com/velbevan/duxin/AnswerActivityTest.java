/*
 * Tests the answer screen reached from the launcher through Flow. It checks that the screen shows
 * the card matching the grid's chosen card, starts its sound and shows a toast with an icon. It
 * checks that the answer table agrees with the grid table at every index from 0 to 35. It also
 * checks that Back releases the sound and opens the end screen once 1000 ms have passed.
 */
package com.velbevan.duxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AnswerActivityTest {
	/** The answer screen's card must be pic_N where the grid's is picN. */
	static void assertMatches(String message, int gridCard, AnswerActivity answer) {
		// Grid entry names are mapped to answer entry names, so pic12 becomes pic_12. The result
		// is compared with the entry name of the resource the answer ImageView's drawable was
		// created from.
		String name = answer.getResources().getResourceEntryName(gridCard).replace("pic", "pic_");
		assertEquals(message, name, answer.getResources().getResourceEntryName(Flow.shown(answer.findViewById(R.id.answer))));
	}

	@Test
	public void showsCardChosenInGridWithSoundAndIconToast() throws Exception {
		SeeActivity see = Flow.see();
		AnswerActivity answer = Flow.answer(see);
		assertMatches("pic " + see.pic, Flow.gridCard(see.pic), answer);
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(answer.mp).getState());
		assertEquals("你已经被自己的内心出卖了！", ShadowToast.getTextOfLatestToast());
		// The view is the LinearLayout that PhoneToastShadow gives text toasts, with the icon
		// added as child 0 before the text.
		LinearLayout toast = (LinearLayout) ShadowToast.getLatestToast().getView();
		assertEquals(LinearLayout.HORIZONTAL, toast.getOrientation());
		assertEquals(R.drawable.icon, Flow.shown(toast.getChildAt(0)));
		assertTrue(toast.getChildAt(1) instanceof TextView);
	}

	@Test
	public void answerTableMatchesGridTableAtEveryIndex() throws Exception {
		// Starts AnswerActivity directly with each index 0 to 35 as a decimal string, the form
		// SeeActivity sends, so that no table entry is skipped.
		for (int k = 0; k < 36; k++) {
			Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnswerActivity.class).putExtra("pic", k + "");
			assertMatches("index " + k, Flow.gridCard(k), (AnswerActivity) Flow.start(intent));
		}
	}

	@Test
	public void backReleasesSoundThenOpensEnd() throws Exception {
		AnswerActivity answer = Flow.answer(Flow.see());
		Flow.press(answer, KeyEvent.KEYCODE_BACK);
		// END is the state the shadow reports once the player has been released.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(answer.mp).getState());
		assertEquals("命运不能回头!!!", ShadowToast.getTextOfLatestToast());
		assertTrue(answer.isFinishing());
		// Idling 999 ms and then 1 ms pins the delay at exactly 1000 ms: nothing has started just
		// before it, and EndActivity starts at it.
		Flow.idle(999);
		assertNull(shadowOf(answer).peekNextStartedActivity());
		Flow.idle(1);
		assertEquals(EndActivity.class.getName(), shadowOf(answer).getNextStartedActivity().getComponent().getClassName());
	}
}
