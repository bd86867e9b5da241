/*
 * First screen: it keeps the display on, hides the status bar and the action bar, and gives each
 * button a listener holding this activity. The start button opens the background list through
 * StartClickListener.
 */
package quavoza.nameonpics.threednameonpics;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

/**
 * Main screen: start a new picture, browse the saved ones, or open the menu.
 */
public class NOPMainActivity extends AppCompatActivity {
	Button startButton, savedButton;
	ImageView menuButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.nopactivity_main);
		// Hides the AppCompat action bar, leaving the layout the whole screen.
		getSupportActionBar().hide();

		startButton = (Button) findViewById(R.id.btnstart);
		savedButton = (Button) findViewById(R.id.btnsaved);
		menuButton = (ImageView) findViewById(R.id.imgmenu);

		startButton.setOnClickListener(new StartClickListener(this));
		// The saved button gets its own listener, which also holds this activity.
		savedButton.setOnClickListener(new SavedImagesClickListener(this));
		// MenuClickListener gives menuButton its popup handler, so the first tap shows the menu.
		new MenuClickListener(this).onClick(menuButton);
	}
}
