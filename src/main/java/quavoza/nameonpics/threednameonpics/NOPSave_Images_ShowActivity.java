package quavoza.nameonpics.threednameonpics;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageButton;

import com.b.a.b.d_2;
import com.b.a.b.f_2;
import com.b.a.b.g_2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid of every file in the external-storage folder named after app_name, the folder saveImage
 * writes to. Paths are collected in ImageLoadTask.
 */
public class NOPSave_Images_ShowActivity extends Activity {
  ImageButton backButton;
  GridView gridView;
  public d_2 displayOptions;
  File[] imageFiles;
  ArrayList<String> imagePaths = new ArrayList<String>();
  ArrayList<String> fileNames;

  /**
   * Configures the shared image loader. It must run before any grid cell is displayed, so onCreate
   * calls it first.
   */
  public static void initImageLoader(Context context) {
    com.b.a.b.h config = new com.b.a.b.j(context).a(3).a().a(new com.b.a.a.a.b.c()).a(com.b.a.b.a.h.LIFO).b();
    g_2.a().a(config);
  }

  /**
   * Creates the folder if missing. Appends without clearing, so a second call lists each file
   * twice. Every entry is included, not only JPEGs.
   */
  public ArrayList<String> loadImagePaths() {
    File postsDir = new File(Environment.getExternalStorageDirectory(), getResources().getString(R.string.app_name));
    if (!postsDir.exists()) {
      postsDir.mkdirs();
    }
    if (postsDir.isDirectory()) {
      imageFiles = postsDir.listFiles();
      for (int i = 0; i < imageFiles.length; i++) {
        imagePaths.add(imageFiles[i].getAbsolutePath());
      }
    }
    return imagePaths;
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  @SuppressLint("NewApi")
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    initImageLoader(getApplicationContext());
    displayOptions = new f_2().a(0).b(0xff00ff00).c(0xff000000).a(true).b(true).a(Bitmap.Config.RGB_565).a();
    setContentView(R.layout.nopactivity_save__images__show);
    // Ad failures are swallowed so the gallery still opens.
    try {
      AdRequest adRequest = new AdRequest.Builder().build();
      AdView adView = (AdView) findViewById(R.id.adView);
      adView.loadAd(adRequest);
    } catch (Exception e) {
    }
    backButton = (ImageButton) findViewById(R.id.btn_back_image);

    backButton.setOnClickListener(new ShowBackClickListener(this));

    gridView = (GridView) findViewById(R.id.gridView1);
    // From Honeycomb on, execute() runs tasks one at a time. The thread-pool executor keeps this
    // load from queuing behind other tasks.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
      new ImageLoadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    else
      new ImageLoadTask(this).execute(new Void[0]);
  }
}
