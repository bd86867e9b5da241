/*
 * Text screen. onCreate restores the last colour and shadow settings from EditorSettings, fills
 * the font spinner from the "fonts" asset folder and gives each control its own listener object,
 * each holding this activity. The listeners update previewText and the shared settings, calling
 * back into applyShadow and showColorPicker. The done listener copies previewText's text into
 * EditorSettings.text before returning RESULT_OK, so the editor reads it in its result handler.
 */
package quavoza.nameonpics.threednameonpics;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.flask.colorpicker.ColorPickerDialog;

import java.io.IOException;

import quavoza.adapter.EditorSettings;

/**
 * Text screen: the typed text shows in previewText with the chosen font, colour and shadow. Done
 * hands the text to the editor through EditorSettings.text.
 */
public class NOPEditTextActivity extends Activity {
	EditText textInput;
	TextView previewText;
	Button textColorButton, shadowColorButton;
	Spinner fontSpinner;
	CheckBox shadowToggle;
	SeekBar shadowSeekBar;
	ImageView doneButton;
	// Position of the chosen font in the "fonts" asset folder.
	int fontId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.nopactivity_edit_text);

		textInput = (EditText) findViewById(R.id.edttext);
		previewText = (TextView) findViewById(R.id.txtpreview);
		fontSpinner = (Spinner) findViewById(R.id.spfont);
		textColorButton = (Button) findViewById(R.id.btntextcolor);
		shadowColorButton = (Button) findViewById(R.id.btnshadowcolor);
		shadowToggle = (CheckBox) findViewById(R.id.chkshadow);
		shadowSeekBar = (SeekBar) findViewById(R.id.sbshadow);
		doneButton = (ImageView) findViewById(R.id.imgdone);

		// Restored before any listener is attached, so setting the checkbox and seek bar here
		// fires none of their handlers.
		previewText.setTextColor(EditorSettings.textColor);
		shadowSeekBar.setProgress(EditorSettings.shadowSize);
		shadowSeekBar.setEnabled(EditorSettings.shadowEnabled);
		shadowToggle.setChecked(EditorSettings.shadowEnabled);
		try {
			// If listing the folder throws, the error is logged and the spinner gets no adapter,
			// so no font can be picked.
			fontSpinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, getAssets().list("fonts")));
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Listeners come last, after every control holds its restored value.
		textInput.addTextChangedListener(new TextChangeWatcher(this));
		fontSpinner.setOnItemSelectedListener(new FontSelectListener(this));
		textColorButton.setOnClickListener(new TextColorClickListener(this));
		shadowColorButton.setOnClickListener(new ShadowClickListener(this));
		shadowToggle.setOnCheckedChangeListener(new ShadowToggleListener(this));
		shadowSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
		doneButton.setOnClickListener(new TextDoneClickListener(this));
	}

	/**
	 * size serves as the shadow's radius and both offsets; 0 removes the shadow.
	 */
	void applyShadow(int size, int color) {
		// For size 4 the blur radius is 4 and the shadow sits 4 px right and 4 px down; size 0
		// gives no shadow.
		previewText.setShadowLayer(size, size, size, color);
	}

	/**
	 * Colour picker for EditorSettings.colorTarget, started from that target's current colour.
	 */
	void showColorPicker() {
		// Any target other than "text" starts the picker from the shadow colour.
		int color = EditorSettings.colorTarget.equals("text") ? EditorSettings.textColor : EditorSettings.shadowColor;
		// colorTarget must already be set, as the text and shadow colour buttons do before calling
		// this.
		ColorPickerDialog.show(this, color, new ColorChangeListener(this), new ColorPickListener(this), new DialogClickListener(this));
	}
}
