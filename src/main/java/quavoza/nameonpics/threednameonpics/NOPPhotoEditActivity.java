/*
 * Photo editor screen that layers text and image stickers over a base bitmap and saves the result
 * as a JPEG. It shares state with other screens through static EditorSettings fields: the base
 * bitmap, the text and its style, the sticker folder and the popup category. onCreate wires the
 * toolbar buttons to listener classes that call back into this activity. The sticker and
 * background buttons open a popup whose entries change the sticker folder or start pickers, and
 * picker results come back through onActivityResult by request code. SaveImageTask runs saveImage
 * on a worker thread.
 */
package quavoza.nameonpics.threednameonpics;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.meetme.android.horizontallistview.HorizontalListView;
import com.xiaopo.flying.sticker.StickerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import quavoza.adapter.EditorSettings;
import quavoza.adapter.StickerAdapter;

public class NOPPhotoEditActivity extends Activity {
	/**
	 * Holds the base image and the stickers; its createBitmap output is what saveImage writes.
	 */
	StickerView stickerView;
	ImageView backButton, addTextButton, stickerButton, backgroundButton, saveButton;
	/**
	 * Replaced on every showStickerPopup call, so the folder listeners always dismiss the popup
	 * shown last.
	 */
	PopupWindow stickerPopup;
	HorizontalListView stickerList;
	/**
	 * Composite from the last save, recycled when the next save starts.
	 */
	Bitmap photoBitmap;
	RelativeLayout contentLayout;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Request 1 builds a text sticker from the text, colour and font path in EditorSettings;
		// the returned intent is not read.
		if (requestCode==1 && resultCode==Activity.RESULT_OK) {
			Bitmap bitmap = createTextBitmap(getApplicationContext(), EditorSettings.text, EditorSettings.textColor, EditorSettings.fontPath);
			BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
			stickerView.addSticker(drawable);
		}
		// This chain is separate from the request-1 check; requests 2 and 4 only swap in
		// EditorSettings.bitmap as the new base image.
		if (requestCode==2&&resultCode==Activity.RESULT_OK) {
			stickerView.setImageBitmap(EditorSettings.bitmap);
		} else if (requestCode==3 && resultCode==Activity.RESULT_OK) {
			// Request 3 stores the picked image's URI for the crop screen and starts it as request
			// 4, so the cropped bitmap comes back through the request-4 branch.
			EditorSettings.imageUri = intent.getData();
			startActivityForResult(new Intent(getApplicationContext(), NOPMyCropActivity.class), 4);
		}else if (requestCode==4 && resultCode==Activity.RESULT_OK) {
			stickerView.setImageBitmap(EditorSettings.bitmap);
		} else if (requestCode==5 && resultCode==Activity.RESULT_OK) {
			// Request 5 also goes to the crop screen as request 4, passing the isFromMain and
			// camera extras instead of a URI.
			Intent cropIntent = new Intent(getApplicationContext(), NOPMyCropActivity.class);
			cropIntent.putExtra("isFromMain", true);
			cropIntent.putExtra("camera", "cameraimage");
			startActivityForResult(cropIntent, 4);
		}
	}

	@Override
	public void onBackPressed() {
		finish();
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.nopactivity_photo_edit);
		
		// Resets the shared imageReady flag and the outputFile path every time the editor opens.
		EditorSettings.imageReady = false;
		EditorSettings.outputFile = new File(Environment.getExternalStorageDirectory(), EditorSettings.fileName);

		stickerView = (StickerView) findViewById(R.id.imgmain);
		backButton = (ImageView) findViewById(R.id.imgback);
		addTextButton = (ImageView) findViewById(R.id.imgaddtext);
		stickerButton = (ImageView) findViewById(R.id.imgsticker);
		backgroundButton = (ImageView) findViewById(R.id.imgbackground);
		saveButton = (ImageView) findViewById(R.id.imgsave);
		stickerList = (HorizontalListView) findViewById(R.id.lvhori);
		contentLayout = (RelativeLayout) findViewById(R.id.rlcontent);

		// The base image is whatever bitmap EditorSettings holds when the editor opens.
		stickerView.setImageBitmap(EditorSettings.bitmap);
		
		// Each listener keeps a reference to this activity and works through its methods and
		// fields.
		backButton.setOnClickListener(new PhotoEditBackClickListener(this));
		addTextButton.setOnClickListener(new EditTextClickListener(this));
		stickerButton.setOnClickListener(new StickerClickListener(this));
		backgroundButton.setOnClickListener(new BackgroundClickListener(this));
		stickerList.setOnItemClickListener(new StickerItemClickListener(this));
		saveButton.setOnClickListener(new SaveClickListener(this));
	}

	/**
	 * Renders the text, split on newlines, into a bitmap just big enough for it. The text is 26dp,
	 * and when the shadow is on, its blur radius and both offsets all equal shadowSize. The font
	 * is loaded from assets at textFont.
	 */
	public Bitmap createTextBitmap(Context context, String text, int color, String textFont) {
		float scale = getResources().getDisplayMetrics().density;

		Paint textPaint = new Paint();
		textPaint.measureText(text);
		textPaint.setTextSize(26 * scale);
		if (EditorSettings.shadowEnabled) {
			textPaint.setShadowLayer(EditorSettings.shadowSize, EditorSettings.shadowSize, EditorSettings.shadowSize, EditorSettings.shadowColor);
		}
		textPaint.setColor(color);
		textPaint.setTypeface(Typeface.createFromAsset(getAssets(), textFont));
		textPaint.setAntiAlias(true);

		Rect rect = new Rect();
		// The bounds of the whole string give textheight, which is then used as the height of
		// every line.
		textPaint.getTextBounds(text, 0, text.length(), rect);

		// split drops trailing empty strings, so newlines at the end of the text add no blank
		// lines at the bottom.
		String[] lines = text.split("\n");
		float textheight = rect.height();
		float padding = textheight * 0.2f;
		float sidepadding = 10 * scale;
		// Two side paddings, plus one textheight per line, plus a gap of 20% of textheight between
		// lines. For example, 3 lines with textheight 40 at scale 2 give 2*20 + 3*40 + 2*8 = 176
		// px.
		int height = (int) (2 * sidepadding + lines.length * textheight + (lines.length - 1) * padding);
		// The widest line is chosen by measured width. Strict ">" keeps the first of equally wide
		// lines.
		int widthPosition = 0;
		float biggest = textPaint.measureText(lines[widthPosition]);
		for (int i = 0; i < lines.length - 1; i++) {
			if (textPaint.measureText(lines[i + 1]) > biggest) {
				biggest = textPaint.measureText(lines[i + 1]);
				widthPosition = i + 1;
			}
		}

		// The side room is 50dp: density 1.5 adds 75px.
		int width = (int) textPaint.measureText(lines[widthPosition]) + (int) (50 * scale);
		// ARGB_8888 starts fully transparent, so only the drawn glyphs cover the photo.
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		for (int i = 0; i < lines.length; i++) {
			// Centre alignment makes width / 2 the horizontal midpoint of each line.
			textPaint.setTextAlign(Paint.Align.CENTER);
			Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
			// centre the line vertically within its own slot
			int lineTop = (int) (i * textheight + sidepadding + i * padding);
			int lineBottom = (int) ((i + 1) * textheight + sidepadding + i * padding);
			// Example: a slot from 0 to 40 with fm.top -38 and fm.bottom 10 gives 0 + (40 - 10 -
			// 38) / 2 + 38 = 34 as the baseline.
			int baseline = lineTop + (lineBottom - lineTop - fm.bottom + fm.top) / 2 - fm.top;
			canvas.drawText(lines[i], width / 2, baseline, textPaint);
		}

		canvas.save(Canvas.ALL_SAVE_FLAG);
		canvas.restore();
		return bitmap;
	}

	/**
	 * Lists the assets under Sticker/ plus the current stickerFolder and replaces the horizontal
	 * list's adapter. StickerItemClickListener later opens files from that same folder, so the two
	 * must stay in step. On an IOException the old adapter stays.
	 */
	public void loadStickerList() {
		String[] stickerNames = null;
		try {
			stickerNames = getAssets().list("Sticker/" + EditorSettings.stickerFolder);
			ArrayList<String> stickerNameList = new ArrayList<String>(Arrays.asList(stickerNames));
			stickerList.setAdapter(new StickerAdapter(getApplicationContext(), stickerNameList));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Runs on SaveImageTask's worker thread. Returns whether the JPEG was written; a failure to
	 * register it with MediaStore is swallowed.
	 */
	final boolean saveImage() {
		// Images go into a folder named after the app on external storage, which is created when
		// absent.
		File myDir = new File(Environment.getExternalStorageDirectory().toString() + "/" + getResources().getString(R.string.app_name));
		if (!myDir.exists()) {
			myDir.mkdirs();
		}
		// The name uses a random number from 0 to 9999, so only 10000 names exist; a file that
		// already has the drawn name is deleted and replaced.
		String fname = "Image-" + new Random().nextInt(10000) + ".jpg";
		File file = new File(myDir, fname);
		if (file.exists())
			file.delete();
		boolean saved = false;
		try {
			if (photoBitmap != null) {
				// Frees the previous save's pixels before the new capture.
				photoBitmap.recycle();
				photoBitmap = null;
			}
			contentLayout.setDrawingCacheEnabled(true);
			contentLayout.refreshDrawableState();
			contentLayout.buildDrawingCache();
			photoBitmap = Bitmap.createBitmap(contentLayout.getWidth(), contentLayout.getHeight(), Bitmap.Config.RGB_565);
			// The pixels written come from stickerView.createBitmap, which gives the base image
			// with its stickers.
			photoBitmap = stickerView.createBitmap();
			
			FileOutputStream out = new FileOutputStream(file);
			// Quality 100 is the JPEG maximum; the boolean from compress becomes the method's
			// result.
			saved = photoBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.close();
			// The DATA column registers the file's path with the media store, so the image appears
			// in the shared image collection.
			ContentValues contentvalues = new ContentValues();
			contentvalues.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
			contentvalues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
			getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentvalues);
		} catch (Exception e) {
		}
		return saved;
	}

	/**
	 * Builds a fresh popup from pop_window on each call and shows the sticker panel or the
	 * background panel according to EditorSettings.category. The popup is anchored 20px below the
	 * matching button. Any other category leaves both panels as inflated and never shows the
	 * popup.
	 */
	public void showStickerPopup() {
		stickerPopup = new PopupWindow(this);
		// A PopupWindow needs a background before outside touches can dismiss it, so an empty
		// drawable is set.
		stickerPopup.setBackgroundDrawable(new BitmapDrawable());
		@SuppressLint("InflateParams") View layout = getLayoutInflater().inflate(R.layout.pop_window, null);
		stickerPopup.setContentView(layout);

		LinearLayout laysticker = (LinearLayout) layout.findViewById(R.id.llmainsticker);
		LinearLayout laybackground = (LinearLayout) layout.findViewById(R.id.llmainbackground);
		LinearLayout laysmile = (LinearLayout) layout.findViewById(R.id.llsmile);
		LinearLayout laybanner = (LinearLayout) layout.findViewById(R.id.llbanner);
		LinearLayout layborder = (LinearLayout) layout.findViewById(R.id.llborder);
		LinearLayout layheart = (LinearLayout) layout.findViewById(R.id.llheart);
		LinearLayout layflower = (LinearLayout) layout.findViewById(R.id.llflower);
		LinearLayout layother = (LinearLayout) layout.findViewById(R.id.llother);
		LinearLayout laypredesign = (LinearLayout) layout.findViewById(R.id.llpredesign);
		LinearLayout laygallery = (LinearLayout) layout.findViewById(R.id.llgallery);
		LinearLayout laycamera = (LinearLayout) layout.findViewById(R.id.llcamera);

		if (EditorSettings.category.equals("Sticker")) {
			laysticker.setVisibility(View.VISIBLE);
			laybackground.setVisibility(View.GONE);
		} else if (EditorSettings.category.equals("Background")) {
			laybackground.setVisibility(View.VISIBLE);
			laysticker.setVisibility(View.GONE);
		}

		// Smile, banner and border each set stickerFolder, reload the list and dismiss this popup;
		// every listener gets this activity.
		laysmile.setOnClickListener(new SmileClickListener(this));
		laybanner.setOnClickListener(new BannerClickListener(this));
		layborder.setOnClickListener(new BorderClickListener(this));
		layheart.setOnClickListener(new HeartClickListener(this));
		layflower.setOnClickListener(new FlowerClickListener(this));
		layother.setOnClickListener(new OtherClickListener(this));
		laypredesign.setOnClickListener(new BackgroundPickClickListener(this));
		laygallery.setOnClickListener(new GalleryPickClickListener(this));
		laycamera.setOnClickListener(new CameraClickListener(this));

		// Focus and outside touch are set before showing, because PopupWindow applies them when it
		// is shown.
		stickerPopup.setFocusable(true);
		stickerPopup.setWindowLayoutMode(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		stickerPopup.setOutsideTouchable(true);
		if (EditorSettings.category.equals("Sticker")) {
			stickerPopup.showAsDropDown(stickerButton, 0, 20);
		} else if (EditorSettings.category.equals("Background")) {
			stickerPopup.showAsDropDown(backgroundButton, 0, 20);
		}
	}
}
