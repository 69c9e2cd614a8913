/*
 * Feeds the 100-cell card grid in SeeActivity. At construction it picks one card index, pic, from
 * 0 to 35. getView gives that card to cells 9, 18, ..., 90 and draws a fresh random index for any
 * other cell on every call. Only indexes 0 to 35 of mThumbIds are ever read, and the array's
 * length only sets the cell count. SeeActivity copies pic right after building the adapter and
 * passes it on to AnswerActivity.
 */
package com.velbevan.duxin;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Grid of 100 cells. Cells numbered 9, 18, ..., 90, counted from 1 as the help dialog counts, all
 * show the same card, chosen once per adapter. Every other cell shows a random card.
 */
public class ImageAdapter extends BaseAdapter {
	/**
	 * Math.random() is in [0, 1), so multiplying by 36 and casting to int gives 0 to 35. For
	 * example, 0.99 gives 35, and mThumbIds[35] is pic1 again, the same picture as index 0.
	 */
	int pic = (int) (Math.random() * 36);
	/**
	 * The number of the cell being built: its position plus 1. The grid may build a cell more than
	 * once, for measuring or while scrolling, so this is taken from the position on each call.
	 */
	int viewCount = 0;
	private Context context;

	public ImageAdapter(Context con) {
		this.context = con;
	}

	/**
	 * Two runs of the 35 cards plus 30 of a third make 100 entries; index 35 starts the second
	 * run.
	 */
	private Integer[] mThumbIds = {

	new Integer(R.drawable.pic1),
			new Integer(R.drawable.pic2),
			new Integer(R.drawable.pic3),
			new Integer(R.drawable.pic4), new Integer(R.drawable.pic5),
			new Integer(R.drawable.pic6), new Integer(R.drawable.pic7),
			new Integer(R.drawable.pic8), new Integer(R.drawable.pic9),
			new Integer(R.drawable.pic10), new Integer(R.drawable.pic11),
			new Integer(R.drawable.pic12), new Integer(R.drawable.pic13),
			new Integer(R.drawable.pic14), new Integer(R.drawable.pic15),
			new Integer(R.drawable.pic16), new Integer(R.drawable.pic17),
			new Integer(R.drawable.pic18), new Integer(R.drawable.pic19),
			new Integer(R.drawable.pic20), new Integer(R.drawable.pic21),
			new Integer(R.drawable.pic22), new Integer(R.drawable.pic28),
			new Integer(R.drawable.pic23), new Integer(R.drawable.pic24),
			new Integer(R.drawable.pic29), new Integer(R.drawable.pic30),
			new Integer(R.drawable.pic31), new Integer(R.drawable.pic25),
			new Integer(R.drawable.pic26), new Integer(R.drawable.pic27),
			new Integer(R.drawable.pic32), new Integer(R.drawable.pic33),
			new Integer(R.drawable.pic34), new Integer(R.drawable.pic35),

			new Integer(R.drawable.pic1),
			new Integer(R.drawable.pic2),
			new Integer(R.drawable.pic3),
			new Integer(R.drawable.pic4), new Integer(R.drawable.pic5),
			new Integer(R.drawable.pic6), new Integer(R.drawable.pic7),
			new Integer(R.drawable.pic8), new Integer(R.drawable.pic9),
			new Integer(R.drawable.pic10), new Integer(R.drawable.pic11),
			new Integer(R.drawable.pic12), new Integer(R.drawable.pic13),
			new Integer(R.drawable.pic14), new Integer(R.drawable.pic15),
			new Integer(R.drawable.pic16), new Integer(R.drawable.pic17),
			new Integer(R.drawable.pic18), new Integer(R.drawable.pic19),
			new Integer(R.drawable.pic20), new Integer(R.drawable.pic21),
			new Integer(R.drawable.pic22), new Integer(R.drawable.pic28),
			new Integer(R.drawable.pic23), new Integer(R.drawable.pic24),
			new Integer(R.drawable.pic29), new Integer(R.drawable.pic30),
			new Integer(R.drawable.pic31), new Integer(R.drawable.pic25),
			new Integer(R.drawable.pic26), new Integer(R.drawable.pic27),
			new Integer(R.drawable.pic32), new Integer(R.drawable.pic33),
			new Integer(R.drawable.pic34), new Integer(R.drawable.pic35),

			new Integer(R.drawable.pic1),
			new Integer(R.drawable.pic2),
			new Integer(R.drawable.pic3),
			new Integer(R.drawable.pic4), new Integer(R.drawable.pic5),
			new Integer(R.drawable.pic6), new Integer(R.drawable.pic7),
			new Integer(R.drawable.pic8), new Integer(R.drawable.pic9),
			new Integer(R.drawable.pic10), new Integer(R.drawable.pic11),
			new Integer(R.drawable.pic12), new Integer(R.drawable.pic13),
			new Integer(R.drawable.pic14), new Integer(R.drawable.pic15),
			new Integer(R.drawable.pic16), new Integer(R.drawable.pic17),
			new Integer(R.drawable.pic18), new Integer(R.drawable.pic19),
			new Integer(R.drawable.pic20), new Integer(R.drawable.pic21),
			new Integer(R.drawable.pic22), new Integer(R.drawable.pic28),
			new Integer(R.drawable.pic23), new Integer(R.drawable.pic24),
			new Integer(R.drawable.pic29), new Integer(R.drawable.pic30),
			new Integer(R.drawable.pic31), new Integer(R.drawable.pic25),
			new Integer(R.drawable.pic26)

	};

	@Override
	public int getCount() {
		return mThumbIds.length;
	}

	/**
	 * No item data is exposed here or in getItemId; the grid's click listener in SeeActivity
	 * ignores both position and id.
	 */
	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Each call draws the picture anew, so a non-special cell rebuilt while scrolling can show a
	 * different card, while special cells always get pic.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		// 每次都新建ImageView，不复用convertView
		if (true) {
			imageView = new ImageView(context);

			// AbsListView.LayoutParams takes pixels, so each cell is 75 by 75 px, and 8 px padding
			// on each side leaves 59 px for the picture.
			imageView.setLayoutParams(new AbsListView.LayoutParams(75, 75));
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			imageView.setPadding(8, 8, 8, 8);
		} else {
			imageView = (ImageView) convertView;
		}
		int k = 0;
		// For example, position 8 gives 9, the first special cell, and position 0 is cell 1, the
		// top-left one.
		viewCount = position + 1;
		if (viewCount == 9 || viewCount == 18 || viewCount == 27
				|| viewCount == 36 || viewCount == 45 || viewCount == 54
				|| viewCount == 63 || viewCount == 72 || viewCount == 81
				|| viewCount == 90) {
			k = pic;
		} else {
			// This uses the same 0 to 35 range as pic, so a random cell can also show the chosen
			// card.
			k = (int) (Math.random() * 36);
		}
		imageView.setImageResource(mThumbIds[k]);
		return imageView;

	}
}
