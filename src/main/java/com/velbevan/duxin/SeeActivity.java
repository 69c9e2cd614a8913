/*
 * Shows the card grid from ImageAdapter, copies the adapter's chosen index into pic and opens an
 * instruction dialog. The Next menu item sends pic as a decimal string extra to AnswerActivity and
 * finishes, while Help shows a second dialog. Tapping a cell only shows a toast.
 */
package com.velbevan.duxin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import unnamed.LogCatBroadcaster;

public class SeeActivity extends Activity{
	/**
	 * Set once in onCreate from the adapter and read only when Next is chosen.
	 */
	int pic = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		LogCatBroadcaster.start(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.see);

		GridView gridView = (GridView) findViewById(R.id.gridview);
		ImageAdapter imageAdapter = new ImageAdapter(this);
		// The adapter picks its index when it is built, so the value read here stays fixed for
		// this screen.
		pic = imageAdapter.pic;
		gridView.setAdapter(imageAdapter);
		
		AlertDialog.Builder helpBuilder = new AlertDialog.Builder(this).setIcon(
				android.R.drawable.ic_dialog_info).setTitle("说明：").setMessage(
				"从左往右，从上到下，依次是1,2,3....记下你的数字所对应的图案，然后按下菜单键进入下一步！");
		helpBuilder.setPositiveButton("确定", new HelpOkDialogListener());
		helpBuilder.show();

		gridView.setOnItemClickListener(new GridItemClickListener());

	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Menu.FIRST is 1, so the items get ids 1 and 2, which onOptionsItemSelected compares
		// against.
		menu.add(Menu.FIRST, Menu.FIRST, Menu.FIRST, "下一步");
		menu.add(Menu.FIRST + 1, Menu.FIRST + 1, Menu.FIRST + 1, "帮助");
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		if(item.getItemId() == Menu.FIRST){
			Intent intent = new Intent(SeeActivity.this,AnswerActivity.class);
			// pic+"" turns, say, 17 into "17", which AnswerActivity reads back with
			// Integer.parseInt.
			intent.putExtra("pic", pic+"");			
			startActivity(intent);
			finish();
		}else if(item.getItemId() == Menu.FIRST+1){
			 AlertDialog.Builder helpBuilder = new AlertDialog.Builder(this).setIcon(
			            android.R.drawable.ic_dialog_info).setTitle("帮助：").setMessage("你的心里现在有一个数字，在这些卡牌中找到对应的图案，默默记下它，我将在你的心底看到它，然后显示给你看。证明我确实看到了你的内心～");
			        helpBuilder.setPositiveButton("OK", new HelpDialogListener());
			        helpBuilder.show();
		}
		return super.onOptionsItemSelected(item); 
	}
	
	class GridItemClickListener implements AdapterView.OnItemClickListener{

		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
				long arg3) {
			Toast.makeText(SeeActivity.this.getApplicationContext(), "亲～图片是让你记住的，不是让你点的哦！", Toast.LENGTH_SHORT).show();			
		}
		
	}
	
	/**
	 * Both dialog listeners have an empty onClick, so their buttons only close the dialog.
	 */
	class HelpDialogListener implements android.content.DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			
		}

		/**
		 * Holds its own final copy of an index, which hides the activity's pic inside run, and
		 * then does the same as the Next item.
		 */
		class AnswerActivityLauncher implements Runnable    
		{      
			AnswerActivityLauncher(int i){pic = i;}

			@Override
			public void run()    
			{       
				Intent intent = new Intent(SeeActivity.this,AnswerActivity.class);
				intent.putExtra("pic", pic+"");
				SeeActivity.this.startActivity(intent);
				SeeActivity.this.finish();      
			}  

			private final int pic;
		}
	}
	
	class HelpOkDialogListener implements android.content.DialogInterface.OnClickListener {
		
		@Override
		public void onClick(DialogInterface dialog, int which) {
	
		}
	}
		
}
