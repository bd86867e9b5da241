/*
 * Gallery screen that shows the images the editor saved, read from the folder named after the app
 * on external storage, in a grid with a banner ad. onCreate first sets up the process-wide image
 * loader and the display options. It then loads the ad, wires the back button and starts
 * ImageLoadTask with this activity, using the thread-pool executor where the platform has one.
 */
package quavoza.nameonpics.threednameonpics;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.File;
import java.util.ArrayList;

public class NOPSave_Images_ShowActivity extends Activity {
  ImageButton backButton;
  GridView gridView;
  public DisplayImageOptions displayOptions;
  File[] imageFiles;
  /**
   * loadImagePaths appends to this list without clearing it, so repeated calls add the same paths
   * again.
   */
  ArrayList<String> imagePaths = new ArrayList<String>();
  ArrayList<String> fileNames;

  /**
   * Sets up the process-wide ImageLoader singleton. Threads run at priority 3, memory keeps one
   * size per image, disk cache names are MD5 hashes, and loading is last-in-first-out, so the
   * newest requests load first.
   */
  public static void initImageLoader(Context context) {
    ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context).threadPriority(3).denyCacheImageMultipleSizesInMemory().diskCacheFileNameGenerator(new Md5FileNameGenerator()).tasksProcessingOrder(QueueProcessingType.LIFO).build();
    ImageLoader.getInstance().init(config);
  }

  /**
   * Creates the folder when absent, so a first visit gives an empty list. listFiles returns
   * entries in no set order, and any subfolders would be listed as paths too.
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
    // The loader must be initialised before anything displays through it.
    initImageLoader(getApplicationContext());
    // Empty URIs show green and failed loads show black; loaded images are cached in memory and on
    // disk as RGB_565, which uses two bytes per pixel.
    displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(0).showImageForEmptyUri(new ColorDrawable(Color.GREEN)).showImageOnFail(new ColorDrawable(Color.BLACK)).cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
    setContentView(R.layout.nopactivity_save__images__show);
    // Ad failures are ignored so the gallery still opens.
    try {
      AdRequest adRequest = new AdRequest.Builder().build();
      AdView adView = (AdView) findViewById(R.id.adView);
      adView.loadAd(adRequest);
    } catch (Exception e) {
    }
    backButton = (ImageButton) findViewById(R.id.btn_back_image);

    backButton.setOnClickListener(new ShowBackClickListener(this));

    gridView = (GridView) findViewById(R.id.gridView1);
    // From Honeycomb on, the task uses the thread-pool executor and runs alongside other
    // AsyncTasks instead of queueing behind them on the default serial executor.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
      new ImageLoadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    else
      new ImageLoadTask(this).execute();
  }
}
