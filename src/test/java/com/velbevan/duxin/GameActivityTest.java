/*
 * Tapping game1 on the game screen, which Flow.game reaches through the start button and a 500 ms
 * wait, must start SeeActivity and finish the game screen.
 */
package com.velbevan.duxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	@Test
	public void tapGameOpensSeeAndFinishes() throws Exception {
		GameActivity game = Flow.game();
		game.findViewById(R.id.game1).performClick();
		assertEquals(SeeActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		assertTrue(game.isFinishing());
	}
}
