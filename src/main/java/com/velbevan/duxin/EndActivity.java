/*
 * Shows the last screen. Back shows a contact toast, and two seconds later ExitAppTask finishes
 * this screen and ends the whole process, while menu is left unhandled.
 */
package com.velbevan.duxin;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.Toast;

import unnamed.LogCatBroadcaster;

public class EndActivity extends Activity{  
	@Override
	public void onCreate(Bundle savedInstanceState) {  
		LogCatBroadcaster.start(this);
		super.onCreate(savedInstanceState);  
		setContentView(R.layout.end);
	}  
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		switch(keyCode){
		case KeyEvent.KEYCODE_MENU:					
			
			return false;
		
		case KeyEvent.KEYCODE_BACK:
			Toast.makeText(EndActivity.this, "ta的联系方式：QQ123456789", Toast.LENGTH_LONG).show();
			// 设定一个handler的对象，并且把退出程序包装为ExitAppTask
			Handler handler = new Handler();    
		    handler.postDelayed(new ExitAppTask(), 2000);
			
			break;
		}
		return true;
	}
	
	class ExitAppTask implements Runnable    
	{
		@Override
		public void run()    
		{
			EndActivity.this.finish();      
			// System.exit stops the process, so every activity of the app goes, not just this one;
			// each extra back press before then posts another task.
			System.exit(0);
		}      
	}    
	
}
