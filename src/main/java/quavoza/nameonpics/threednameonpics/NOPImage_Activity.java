/*
 * Full-screen viewer for one saved picture: onCreate decodes the file whose absolute path arrives
 * in the "imageID" extra and shows it.
 */
package quavoza.nameonpics.threednameonpics;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

/**
 * Shows one saved picture, whose path comes in the "imageID" extra.
 */
public class NOPImage_Activity extends Activity {
	ImageView imageView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.nopactivity_image);

		imageView = (ImageView) findViewById(R.id.imgshow);
		// The file is decoded at full size, with no sample size as the crop screen uses.
		imageView.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("imageID")));
	}
}
