/*
 * Tests the grid screen, which opens with an instruction dialog. Every ninth cell of its 100 shows
 * the chosen card that Flow.gridCard gives for see.pic, and does so again after the grid is
 * scrolled away and back. Tapping a card only shows a toast. The Help item shows a dialog, and the
 * Next item sends see.pic as a string extra to AnswerActivity and finishes.
 */
package com.velbevan.duxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SeeActivityTest {
	/** Cells 9, 18, ... up to lastCell, counted from 1, show the adapter's chosen card. */
	static void assertChosenCardUpTo(int lastCell, SeeActivity see, GridView grid) {
		// Cells are counted from 1, so cell 9 is child 8. With lastCell 90 the loop checks ten
		// cells. Child index equals position only while the first visible position is 0.
		for (int cell = 9; cell <= lastCell; cell += 9) {
			assertEquals("cell " + cell, Flow.gridCard(see.pic), Flow.shown(grid.getChildAt(cell - 1)));
		}
	}

	@Test
	@Config(qualifiers = "w800dp-h1280dp")
	public void opensWithHintAndChosenCardAtEveryNinthCell() throws Exception {
		SeeActivity see = Flow.see();
		AlertDialog hint = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("说明：", shadowOf(hint).getTitle());
		assertEquals("确定", hint.getButton(AlertDialog.BUTTON_POSITIVE).getText());
		GridView grid = (GridView) see.findViewById(R.id.gridview);
		assertEquals(100, grid.getChildCount());
		assertChosenCardUpTo(90, see, grid);
	}

	@Test
	public void chosenCardStaysInItsCellsAfterScrollingBack() throws Exception {
		SeeActivity see = Flow.see();
		GridView grid = (GridView) see.findViewById(R.id.gridview);
		// Scrolling to the last cell and back, idling after each jump to run layout, makes the
		// grid rebuild its first cells. The rebuilt cells must show the chosen card again.
		grid.setSelection(99);
		Flow.idle(0);
		grid.setSelection(0);
		Flow.idle(0);
		assertEquals(0, grid.getFirstVisiblePosition());
		// Only cells 9 and 18 are checked after the scroll.
		assertChosenCardUpTo(18, see, grid);
	}

	@Test
	public void tappingACardOnlyShowsToast() throws Exception {
		SeeActivity see = Flow.see();
		GridView grid = (GridView) see.findViewById(R.id.gridview);
		int pic = see.pic;
		int shown = Flow.shown(grid.getChildAt(8));
		// Position 8 is cell 9, one of the chosen-card cells. The tap must leave pic, the cell's
		// image and the activity unchanged.
		grid.performItemClick(grid.getChildAt(8), 8, 0);
		assertEquals("亲～图片是让你记住的，不是让你点的哦！", ShadowToast.getTextOfLatestToast());
		assertEquals(pic, see.pic);
		assertEquals(shown, Flow.shown(grid.getChildAt(8)));
		assertFalse(see.isFinishing());
		assertNull(shadowOf(see).peekNextStartedActivity());
	}

	@Test
	public void helpItemShowsHelp() throws Exception {
		SeeActivity see = Flow.see();
		see.onOptionsItemSelected(Flow.item(see, "帮助"));
		assertEquals("帮助：", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle());
		assertFalse(see.isFinishing());
	}

	@Test
	public void nextItemHandsChosenIndexToAnswer() throws Exception {
		SeeActivity see = Flow.see();
		see.onOptionsItemSelected(Flow.item(see, "下一步"));
		Intent intent = shadowOf(see).getNextStartedActivity();
		assertEquals(AnswerActivity.class.getName(), intent.getComponent().getClassName());
		// The index is sent as a decimal string, the same form AnswerActivityTest builds for each
		// index.
		assertEquals(String.valueOf(see.pic), intent.getStringExtra("pic"));
		assertTrue(see.isFinishing());
	}
}
