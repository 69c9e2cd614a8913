/*
 * Shows the start screen. Tapping the start button slides it 300 px down over one second, and half
 * a second in, GameActivity opens and this screen finishes. Back must be pressed twice within two
 * seconds to end the process.
 */
package com.velbevan.duxin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.Toast;

import unnamed.LogCatBroadcaster;

public class MainActivity extends Activity{    
	 /**
	  * Starting at 200 makes the current time minus this value far above 2000, so the first back
	  * press always shows the hint.
	  */
	 long exittime=200;    
	@Override 
    public void onCreate(Bundle savedInstanceState) {    
		LogCatBroadcaster.start(this);
		super.onCreate(savedInstanceState);    
		setContentView(R.layout.main);		
		ImageButton button = (ImageButton) findViewById(R.id.start);
		button.setOnClickListener(new StartButtonListener());
		
	}
	@Override
	public boolean onKeyDown(int keyNumber,KeyEvent event){
		switch(keyNumber){
		
		case KeyEvent.KEYCODE_MENU:
			
			return false;
			
		case KeyEvent.KEYCODE_BACK:
			// Example: a press at time t shows the hint and sets exittime to t. A press at t+1500
			// exits, while one at t+2500 shows the hint again and restarts the window.
			if(System.currentTimeMillis()-exittime>2000){
		         Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
		         exittime=System.currentTimeMillis();
			}
			else{
		         finish();
		         System.exit(0);
		        }
			break;
		}
		return true; 
		}
	
	class StartButtonListener implements View.OnClickListener{

		@Override
		public void onClick(View view) {
			//TranslateAnimation用于控制动画效果(即控件运动),它的四个参数依次是起点x、终点x、起点y、终点y的偏移量。
			TranslateAnimation ta = new TranslateAnimation(0, 0, 0, 300);
			//设定动画时间，单位：ms
			ta.setDuration(1000);
			//让被点击的控件执行动画
			view.startAnimation(ta);
			Handler handler = new Handler();    
		    // 500 ms is half the animation's 1000 ms, so the switch happens while the button is
		    // still moving.
		    handler.postDelayed(new GameActivityLauncher(), 500);   			
		}
		class GameActivityLauncher implements Runnable    
		{      
			@Override
			public void run()    
			{       
				MainActivity.this.startActivity(new Intent(MainActivity.this,GameActivity.class));
				MainActivity.this.finish();      
			}      
		}    
    	   	
	}
}
