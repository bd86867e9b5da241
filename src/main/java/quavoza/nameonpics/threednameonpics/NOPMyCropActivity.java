/*
 * Both sources go through loadBitmap as URIs, a file URI for the camera's picture, so one decoding
 * path serves the gallery and the camera. The decoded picture is kept in sourceBitmap, which
 * CropDoneClickListener reads when the user taps done.
 */
package quavoza.nameonpics.threednameonpics;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

import quavoza.adapter.EditorSettings;

/**
 * Crop screen: shows the gallery picture (EditorSettings.imageUri) or, when started with extra
 * camera = "cameraimage", the camera's EditorSettings.outputFile; done crops it for the editor.
 */
public class NOPMyCropActivity extends Activity {
	ImageView cropImage, doneButton;
	Bitmap sourceBitmap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.nopactivity_my_crop);

		cropImage = (ImageView) findViewById(R.id.imgcrop);
		doneButton = (ImageView) findViewById(R.id.imgdone);

		// Comparing from the literal's side makes a missing extra count as a gallery pick.
		if ("cameraimage".equals(getIntent().getStringExtra("camera")))
			sourceBitmap = loadBitmap(Uri.fromFile(EditorSettings.outputFile));
		else
			sourceBitmap = loadBitmap(EditorSettings.imageUri);
		cropImage.setImageBitmap(sourceBitmap);
		doneButton.setOnClickListener(new CropDoneClickListener(this));
	}

	/**
	 * Decodes the picture halved until it is no bigger than the screen; null if it can't be read.
	 */
	Bitmap loadBitmap(Uri uri) {
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = 1;
		try {
			// First pass reads only the size: with inJustDecodeBounds set, decodeStream fills
			// outWidth and outHeight and returns no pixels.
			options.inJustDecodeBounds = true;
			// The stream is opened again for the second pass because the first decode has read it.
			InputStream in = getContentResolver().openInputStream(uri);
			BitmapFactory.decodeStream(in, null, options);
			in.close();
			// Doubles until both sides fit the display: a 4000×3000 picture on a 1080×1920 screen
			// goes 1, 2 (2000 wide), 4 (1000×750), so it decodes at a quarter.
			while (options.outWidth / options.inSampleSize > metrics.widthPixels || options.outHeight / options.inSampleSize > metrics.heightPixels)
				options.inSampleSize *= 2;
			// Second pass decodes the pixels at the chosen sample size.
			options.inJustDecodeBounds = false;
			in = getContentResolver().openInputStream(uri);
			Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
			in.close();
			return bitmap;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}
