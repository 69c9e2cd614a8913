/*
 * Reveals the player's card. onCreate reads the "pic" extra, starts the game sound, shows that
 * card from pics and shows a centred toast with the app icon. The player in mp is shared by
 * onCreate, onKeyDown and onDestroy. Back releases it, finishes at once and posts
 * EndActivityLauncher, which opens EndActivity one second later.
 */
package com.velbevan.duxin;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.IOException;

import unnamed.LogCatBroadcaster;

public class AnswerActivity extends Activity {
	/**
	 * Created in onCreate and released both in onDestroy and when back is pressed.
	 */
	MediaPlayer mp = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		LogCatBroadcaster.start(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.answer);
		ImageView iv = (ImageView) findViewById(R.id.answer);
		Intent intent = getIntent();
		// MediaPlayer.create returns a player that is already prepared, so the prepare call below
		// throws IllegalStateException; the empty catch absorbs it and start still runs.
		mp = MediaPlayer.create(AnswerActivity.this, R.raw.gamesound);
		try {
			mp.prepare();
		} catch (IllegalStateException e) {

		} catch (IOException e) {

		}
		mp.start();

		// 35 cards, numbered in the same order as the first 35 entries of ImageAdapter's table, so
		// an index chosen there lands on the matching position here.
		Integer[] pics = new Integer[] { new Integer(R.drawable.pic_1),
				new Integer(R.drawable.pic_2), new Integer(R.drawable.pic_3),
				new Integer(R.drawable.pic_4), new Integer(R.drawable.pic_5),
				new Integer(R.drawable.pic_6), new Integer(R.drawable.pic_7),
				new Integer(R.drawable.pic_8), new Integer(R.drawable.pic_9),
				new Integer(R.drawable.pic_10), new Integer(R.drawable.pic_11),
				new Integer(R.drawable.pic_12), new Integer(R.drawable.pic_13),
				new Integer(R.drawable.pic_14), new Integer(R.drawable.pic_15),
				new Integer(R.drawable.pic_16), new Integer(R.drawable.pic_17),
				new Integer(R.drawable.pic_18), new Integer(R.drawable.pic_19),
				new Integer(R.drawable.pic_20), new Integer(R.drawable.pic_21),
				new Integer(R.drawable.pic_22), new Integer(R.drawable.pic_28),
				new Integer(R.drawable.pic_23), new Integer(R.drawable.pic_24),
				new Integer(R.drawable.pic_29), new Integer(R.drawable.pic_30),
				new Integer(R.drawable.pic_31), new Integer(R.drawable.pic_25),
				new Integer(R.drawable.pic_26), new Integer(R.drawable.pic_27),
				new Integer(R.drawable.pic_32), new Integer(R.drawable.pic_33),
				new Integer(R.drawable.pic_34), new Integer(R.drawable.pic_35) };

		// The extra is the decimal string SeeActivity built from its pic, 0 to 35; a missing or
		// non-numeric extra makes parseInt throw.
		int i = Integer.parseInt(intent.getStringExtra("pic"));
		// 下标35在卡牌表中对应第一张图，这里折回到开头
		iv.setImageResource(pics[i % pics.length]);
		Toast toast = Toast.makeText(getApplicationContext(), "你已经被自己的内心出卖了！",
				Toast.LENGTH_LONG);
		toast.setGravity(Gravity.CENTER, 0, -150);
		// The cast expects the default toast view to be a LinearLayout; making it horizontal and
		// inserting the icon at index 0 puts the icon left of the text.
		LinearLayout toastView = (LinearLayout) toast.getView();
		toastView.setOrientation(LinearLayout.HORIZONTAL);
		ImageView iconView = new ImageView(getApplicationContext());
		iconView.setImageResource(R.drawable.icon);
		toastView.addView(iconView, 0);
		toast.show();
	}

	@Override
	protected void onDestroy() {
		mp.release();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_MENU:

			return false;

		case KeyEvent.KEYCODE_BACK:
			mp.release();
			Toast.makeText(AnswerActivity.this, "命运不能回头!!!", Toast.LENGTH_LONG)
					.show();
			// 设定一个handler的对象，并且把要启动的activity包装为EndActivityLauncher
			new Handler().postDelayed(new EndActivityLauncher(), 1000);
			finish();
			break;
		}
		// Returning true consumes every other key as well, and only menu is passed on by returning
		// false.
		return true;
	}

	class EndActivityLauncher implements Runnable {

		@Override
		public void run() {
			AnswerActivity.this.startActivity(new Intent(AnswerActivity.this, EndActivity.class));
			AnswerActivity.this.finish();
		}

	}
}
