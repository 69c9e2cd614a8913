/*
 * Shows a middle screen whose only wired control, the game1 button, leads to SeeActivity through
 * SeeActivityLauncher.
 */
package com.velbevan.duxin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import unnamed.LogCatBroadcaster;

public class GameActivity extends Activity{  
	@Override
	public void onCreate(Bundle savedInstanceState) {  
		LogCatBroadcaster.start(this);
		super.onCreate(savedInstanceState);  
		setContentView(R.layout.game);	
		Button button = (Button) findViewById(R.id.game1);
		// No onKeyDown is overridden here, so back keeps the default behaviour of closing this
		// screen.
		button.setOnClickListener(new SeeActivityLauncher());
	}
	/**
	 * Opens SeeActivity and finishes this screen, so back does not return here.
	 */
	class  SeeActivityLauncher implements View.OnClickListener{

		@Override
		public void onClick(View arg0) {
			GameActivity.this.startActivity(new Intent(GameActivity.this,SeeActivity.class));
			GameActivity.this.finish();
		}
		
	}

	// 与SeeActivityLauncher相同，未被使用
	class  SpareSeeActivityLauncher implements View.OnClickListener{

		@Override
		public void onClick(View arg0) {
			GameActivity.this.startActivity(new Intent(GameActivity.this,SeeActivity.class));
			GameActivity.this.finish();
		}
		
	}
}
