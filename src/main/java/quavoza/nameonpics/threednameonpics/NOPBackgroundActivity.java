/*
 * Full-screen grid of background pictures. onCreate wires the back button and item taps to their
 * listeners, then starts BackgroundListTask to fill the grid. The tap listener uses
 * EditorSettings.pickForResult to choose between opening the editor and handing the picture back.
 */
package quavoza.nameonpics.threednameonpics;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Grid of the "Background" asset pictures; a tap opens the editor with that picture, or hands it
 * back to the editor that asked for it.
 */
public class NOPBackgroundActivity extends Activity {
	ImageView backButton;
	GridView backgroundView;
	String[] backgroundAssets;
	ArrayList<String> backgroundNames;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps the screen on and hides the status bar, like the other screens.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.nopactivity_background);

		backButton = (ImageView) findViewById(R.id.imgback);
		backgroundView = (GridView) findViewById(R.id.gridbackground);

		backButton.setOnClickListener(new BackgroundBackClickListener(this));
		backgroundView.setOnItemClickListener(new BackgroundItemClickListener(this));
		// The names load in the task, so the grid starts empty and fills when the task is done.
		new BackgroundListTask(this).execute();
	}
}
