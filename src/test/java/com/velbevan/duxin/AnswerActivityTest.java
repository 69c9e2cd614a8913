package com.velbevan.duxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AnswerActivityTest {
	static String name(AnswerActivity answer, int id) {
		return answer.getResources().getResourceEntryName(id);
	}

	static int card(AnswerActivity answer) {
		return shadowOf(((ImageView) answer.findViewById(R.id.answer)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void showsCardChosenInGridWithSoundAndIconToast() throws Exception {
		SeeActivity see = Flow.see();
		int gridCard = SeeActivityTest.chosenCard(see);
		AnswerActivity answer = Flow.answer(see);
		assertEquals(name(answer, gridCard).replace("pic", "pic_"), name(answer, card(answer)));
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(answer.mp).getState());
		assertEquals("你已经被自己的内心出卖了！", ShadowToast.getTextOfLatestToast());
		LinearLayout toast = (LinearLayout) ShadowToast.getLatestToast().getView();
		assertEquals(LinearLayout.HORIZONTAL, toast.getOrientation());
		assertEquals(R.drawable.icon, shadowOf(((ImageView) toast.getChildAt(0)).getDrawable()).getCreatedFromResId());
		assertTrue(toast.getChildAt(1) instanceof TextView);
	}

	@Test
	public void answerTableMatchesGridTableAtEveryIndex() throws Exception {
		ImageAdapter adapter = new ImageAdapter(Robolectric.buildActivity(SeeActivity.class).get());
		for (int k = 0; k < 36; k++) {
			adapter.pic = k;
			adapter.viewCount = 9;
			int gridCard = shadowOf(((ImageView) adapter.getView(0, null, null)).getDrawable()).getCreatedFromResId();
			Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnswerActivity.class).putExtra("pic", k + "");
			AnswerActivity answer = (AnswerActivity) Flow.start(intent);
			assertEquals("index " + k, name(answer, gridCard).replace("pic", "pic_"), name(answer, card(answer)));
		}
	}

	@Test
	public void backReleasesSoundThenOpensEnd() throws Exception {
		AnswerActivity answer = Flow.answer(Flow.see());
		answer.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(answer.mp).getState());
		assertEquals("命运不能回头!!!", ShadowToast.getTextOfLatestToast());
		assertTrue(answer.isFinishing());
		Flow.idle(999);
		assertNull(shadowOf(answer).peekNextStartedActivity());
		Flow.idle(1);
		assertEquals(EndActivity.class.getName(), shadowOf(answer).getNextStartedActivity().getComponent().getClassName());
	}
}
