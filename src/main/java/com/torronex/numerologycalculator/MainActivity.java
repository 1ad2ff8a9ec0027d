/*
 * Shows numerology numbers for a typed name and a picked birth date on one Android screen. Each
 * edit of the name runs a text watcher that gives every letter or digit a value from the Chaldean
 * or Pythagorean table, sums the values, and reduces the sum to one digit by repeated digit sums.
 * The same pass fills a grid and computes separate vowel and consonant totals. A three-way
 * segmented control switches between the two name systems and a date tab; the date tab replays
 * both system buttons to collect one reduced digit from each. The date dialog derives a lucky
 * number, friendly and unfriendly lists and a life path number, and tapping a grid cell lets the
 * user reclassify a character, which recomputes only the vowel and consonant totals.
 */
package com.torronex.numerologycalculator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.DatePickerDialog.OnDateSetListener;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Keeps its state in fields shared by its listeners: chald picks the table, date_bool marks the
 * date tab, and name_list and vowelsconsonants are filled in step from the same trimmed name, so
 * one grid position indexes both. Only the text watcher rebuilds vowelsconsonants; the system
 * buttons and tab handlers rebuild only name_list and the totals, so they depend on the watcher
 * having already run for the current name. The activity is its own listener for the segmented
 * control.
 */
@SuppressLint("UseSparseArrays") public class MainActivity extends Activity implements
		OnCheckedChangeListener
{
	EditText name_edit;
	TextView total_text, chaldean, pythagorean, vow_text, cons_text, dob_number;
	HashMap<String, Integer> chaldean_map, pythagorean_map, value_map;
	/**
	 * chald selects the Chaldean table when true and the Pythagorean one when false; date_bool is
	 * true while the date tab is shown and sends the text watcher to its date branch.
	 */
	boolean chald = false, date_bool = false;
	/**
	 * Scratch values for the letter loops: single_count holds the last character's value and
	 * total_count the running sum, and both are reset to 0 before each pass.
	 */
	Integer single_count = 0, total_count = 0;
	/**
	 * Single-digit results from the last Chaldean and Pythagorean button runs, or 0 when the name
	 * gave no positive total; the date tab shows them as counters.
	 */
	int chald_count = 0, pytha_count = 0;
	TextView total_number, vowel_number, consonant_number, title, line_view,
			line_view1, lucky_number, lifepath_number, friendly_number,
			unfriendly_number, chald_counter, pytha_counter;
	GridviewAdapter adapter;
	GridView gridView;
	LinearLayout grid_lay, total_lay, detail_lay, info_lay, count_lay;
	/**
	 * Grid entries made of the character, a tilde and its value under the active table, e.g. J~1;
	 * only characters found in both tables are kept, so spaces and punctuation are dropped.
	 */
	ArrayList<String> name_list;
	ImageView vowels;
	/**
	 * One entry per letter or digit, holding its value_map value and type; it is built in the same
	 * loop and with the same key set as name_list, so index i names the same character in both
	 * lists.
	 */
	ArrayList<VowelsConsonants> vowelsconsonants;
	SegmentedRadioGroup segmentText;
	/**
	 * Holds a, e, i, o and u in either case, so a digit or any other letter is classed as a
	 * consonant.
	 */
	ArrayList<String> vowels_list = new ArrayList<String>();
	/**
	 * Request code passed to showDialog and matched in onCreateDialog.
	 */
	static final int DATE_DIALOG_ID = 999;
	/**
	 * Seeded with today's date and replaced by each picked date; month is zero-based as in
	 * Calendar, so onDateSet adds 1 before displaying it.
	 */
	private int year, day, month;
	private DatePicker dpResult;
	/**
	 * Both maps are keyed by the reduced lucky number 1 to 9; the values are comma-separated digit
	 * lists that are shown as text and never parsed.
	 */
	HashMap<Integer, String> friendly_map, unfriendly_map;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because the framework rejects window feature requests
		// once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Keeps the soft keyboard hidden whenever the window gains focus.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.activity_main);
		
		LinearLayout main_lay = (LinearLayout) findViewById(R.id.main_lay);
		
		// Decodes the linen image and repeats it on both axes, so the small tile fills the main
		// layout at any size.
		Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.low_contrast_linen);
		BitmapDrawable bitmapDrawable = new BitmapDrawable(bmp);
		bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
		main_lay.setBackgroundDrawable(bitmapDrawable);
		
		chaldean = (TextView) findViewById(R.id.chald_button);
		pythagorean = (TextView) findViewById(R.id.pytha_button);
		name_edit = (EditText) findViewById(R.id.name_edit);
		total_text = (TextView) findViewById(R.id.total_text);
		vow_text = (TextView) findViewById(R.id.vow_txt);
		cons_text = (TextView) findViewById(R.id.cons_txt);
		total_number = (TextView) findViewById(R.id.total_number);
		vowel_number = (TextView) findViewById(R.id.vowel_number);
		consonant_number = (TextView) findViewById(R.id.consonant_number);
		title = (TextView) findViewById(R.id.user_pack);
		line_view = (TextView) findViewById(R.id.line_view);
		line_view1 = (TextView) findViewById(R.id.line_view1);
		dob_number = (TextView) findViewById(R.id.dob_number);
		vowels = (ImageView) findViewById(R.id.vowels);
		grid_lay = (LinearLayout) findViewById(R.id.grid_lay);
		total_lay = (LinearLayout) findViewById(R.id.total_lay);
		detail_lay = (LinearLayout) findViewById(R.id.detail_lay1);
		info_lay = (LinearLayout) findViewById(R.id.info_lay);
		count_lay = (LinearLayout) findViewById(R.id.count_lay);
		dpResult = (DatePicker) findViewById(R.id.dpResult);
		lucky_number = (TextView) findViewById(R.id.lucky_number);
		lifepath_number = (TextView) findViewById(R.id.lifepath_number);
		friendly_number = (TextView) findViewById(R.id.friendly_number);
		unfriendly_number = (TextView) findViewById(R.id.unfriendly_number);
		chald_counter = (TextView) findViewById(R.id.chald_count);
		pytha_counter = (TextView) findViewById(R.id.pytho_count);
		// Today's date seeds the fields, the first date dialog and the hidden picker.
		Calendar c = Calendar.getInstance();
		year = c.get(Calendar.YEAR);
		month = c.get(Calendar.MONTH);
		day = c.get(Calendar.DAY_OF_MONTH);
		dpResult.init(year, month, day, null);
		gridView = (GridView) findViewById(R.id.gridView1);
		int orientation = getResources().getConfiguration().orientation;

		// Six grid columns in portrait and eight in landscape; onConfigurationChanged applies the
		// same rule.
		if (orientation == Configuration.ORIENTATION_PORTRAIT)
			gridView.setNumColumns(6);
		else
			gridView.setNumColumns(8);
		segmentText = (SegmentedRadioGroup) findViewById(R.id.segment_text);
		segmentText.setOnCheckedChangeListener(this);

		name_list = new ArrayList<String>();
		// Loads a custom font from the assets folder, for the title text only.
		Typeface type = Typeface.createFromAsset(getAssets(), "fonts/acmesa.TTF");
		title.setTypeface(type);

		// Loads an ad into the banner view using a default request.
		AdRequest adRequest = new AdRequest();
		
		AdView adView = (AdView) findViewById(R.id.adMob);
		adView.loadAd(adRequest);

		// Chaldean values for upper and lower case letters, none of them 9, plus each digit mapped
		// to itself. Its key set equals pythagorean_map's, so the double containsKey check in the
		// letter loops passes exactly for ASCII letters and digits.
		chaldean_map = new HashMap<String, Integer>();
		chaldean_map.put("A", 1);
		chaldean_map.put("B", 2);
		chaldean_map.put("C", 3);
		chaldean_map.put("D", 4);
		chaldean_map.put("E", 5);
		chaldean_map.put("F", 8);
		chaldean_map.put("G", 3);
		chaldean_map.put("H", 5);
		chaldean_map.put("I", 1);
		chaldean_map.put("J", 1);
		chaldean_map.put("K", 2);
		chaldean_map.put("L", 3);
		chaldean_map.put("M", 4);
		chaldean_map.put("N", 5);
		chaldean_map.put("O", 7);
		chaldean_map.put("P", 8);
		chaldean_map.put("Q", 1);
		chaldean_map.put("R", 2);
		chaldean_map.put("S", 3);
		chaldean_map.put("T", 4);
		chaldean_map.put("U", 6);
		chaldean_map.put("V", 6);
		chaldean_map.put("W", 6);
		chaldean_map.put("X", 5);
		chaldean_map.put("Y", 1);
		chaldean_map.put("Z", 7);

		chaldean_map.put("1", 1);
		chaldean_map.put("2", 2);
		chaldean_map.put("3", 3);
		chaldean_map.put("4", 4);
		chaldean_map.put("5", 5);
		chaldean_map.put("6", 6);
		chaldean_map.put("7", 7);
		chaldean_map.put("8", 8);
		chaldean_map.put("9", 9);
		chaldean_map.put("0", 0);

		chaldean_map.put("a", 1);
		chaldean_map.put("b", 2);
		chaldean_map.put("c", 3);
		chaldean_map.put("d", 4);
		chaldean_map.put("e", 5);
		chaldean_map.put("f", 8);
		chaldean_map.put("g", 3);
		chaldean_map.put("h", 5);
		chaldean_map.put("i", 1);
		chaldean_map.put("j", 1);
		chaldean_map.put("k", 2);
		chaldean_map.put("l", 3);
		chaldean_map.put("m", 4);
		chaldean_map.put("n", 5);
		chaldean_map.put("o", 7);
		chaldean_map.put("p", 8);
		chaldean_map.put("q", 1);
		chaldean_map.put("r", 2);
		chaldean_map.put("s", 3);
		chaldean_map.put("t", 4);
		chaldean_map.put("u", 6);
		chaldean_map.put("v", 6);
		chaldean_map.put("w", 6);
		chaldean_map.put("x", 5);
		chaldean_map.put("y", 1);
		chaldean_map.put("z", 7);

		pythagorean_map = new HashMap<String, Integer>();
		pythagorean_map.put("A", 1);
		pythagorean_map.put("B", 2);
		pythagorean_map.put("C", 3);
		pythagorean_map.put("D", 4);
		pythagorean_map.put("E", 5);
		pythagorean_map.put("F", 6);
		pythagorean_map.put("G", 7);
		pythagorean_map.put("H", 8);
		pythagorean_map.put("I", 9);
		pythagorean_map.put("J", 1);
		pythagorean_map.put("K", 2);
		pythagorean_map.put("L", 3);
		pythagorean_map.put("M", 4);
		pythagorean_map.put("N", 5);
		pythagorean_map.put("O", 6);
		pythagorean_map.put("P", 7);
		pythagorean_map.put("Q", 8);
		pythagorean_map.put("R", 9);
		pythagorean_map.put("S", 1);
		pythagorean_map.put("T", 2);
		pythagorean_map.put("U", 3);
		pythagorean_map.put("V", 4);
		pythagorean_map.put("W", 5);
		pythagorean_map.put("X", 6);
		pythagorean_map.put("Y", 7);
		pythagorean_map.put("Z", 8);

		pythagorean_map.put("1", 1);
		pythagorean_map.put("2", 2);
		pythagorean_map.put("3", 3);
		pythagorean_map.put("4", 4);
		pythagorean_map.put("5", 5);
		pythagorean_map.put("6", 6);
		pythagorean_map.put("7", 7);
		pythagorean_map.put("8", 8);
		pythagorean_map.put("9", 9);
		pythagorean_map.put("0", 0);

		pythagorean_map.put("a", 1);
		pythagorean_map.put("b", 2);
		pythagorean_map.put("c", 3);
		pythagorean_map.put("d", 4);
		pythagorean_map.put("e", 5);
		pythagorean_map.put("f", 6);
		pythagorean_map.put("g", 7);
		pythagorean_map.put("h", 8);
		pythagorean_map.put("i", 9);
		pythagorean_map.put("j", 1);
		pythagorean_map.put("k", 2);
		pythagorean_map.put("l", 3);
		pythagorean_map.put("m", 4);
		pythagorean_map.put("n", 5);
		pythagorean_map.put("o", 6);
		pythagorean_map.put("p", 7);
		pythagorean_map.put("q", 8);
		pythagorean_map.put("r", 9);
		pythagorean_map.put("s", 1);
		pythagorean_map.put("t", 2);
		pythagorean_map.put("u", 3);
		pythagorean_map.put("v", 4);
		pythagorean_map.put("w", 5);
		pythagorean_map.put("x", 6);
		pythagorean_map.put("y", 7);
		pythagorean_map.put("z", 8);

		vowelsconsonants = new ArrayList<MainActivity.VowelsConsonants>();
		addVowels();

		// Holds the same entries as pythagorean_map; the vowel and consonant totals always use
		// these values, whichever system is selected.
		value_map = new HashMap<String, Integer>();

		value_map.put("A", 1);
		value_map.put("B", 2);
		value_map.put("C", 3);
		value_map.put("D", 4);
		value_map.put("E", 5);
		value_map.put("F", 6);
		value_map.put("G", 7);
		value_map.put("H", 8);
		value_map.put("I", 9);
		value_map.put("J", 1);
		value_map.put("K", 2);
		value_map.put("L", 3);
		value_map.put("M", 4);
		value_map.put("N", 5);
		value_map.put("O", 6);
		value_map.put("P", 7);
		value_map.put("Q", 8);
		value_map.put("R", 9);
		value_map.put("S", 1);
		value_map.put("T", 2);
		value_map.put("U", 3);
		value_map.put("V", 4);
		value_map.put("W", 5);
		value_map.put("X", 6);
		value_map.put("Y", 7);
		value_map.put("Z", 8);

		value_map.put("1", 1);
		value_map.put("2", 2);
		value_map.put("3", 3);
		value_map.put("4", 4);
		value_map.put("5", 5);
		value_map.put("6", 6);
		value_map.put("7", 7);
		value_map.put("8", 8);
		value_map.put("9", 9);
		value_map.put("0", 0);

		value_map.put("a", 1);
		value_map.put("b", 2);
		value_map.put("c", 3);
		value_map.put("d", 4);
		value_map.put("e", 5);
		value_map.put("f", 6);
		value_map.put("g", 7);
		value_map.put("h", 8);
		value_map.put("i", 9);
		value_map.put("j", 1);
		value_map.put("k", 2);
		value_map.put("l", 3);
		value_map.put("m", 4);
		value_map.put("n", 5);
		value_map.put("o", 6);
		value_map.put("p", 7);
		value_map.put("q", 8);
		value_map.put("r", 9);
		value_map.put("s", 1);
		value_map.put("t", 2);
		value_map.put("u", 3);
		value_map.put("v", 4);
		value_map.put("w", 5);
		value_map.put("x", 6);
		value_map.put("y", 7);
		value_map.put("z", 8);

		// Each key lists the numbers counted as friendly to it; unfriendly_map below uses the same
		// keys.
		friendly_map = new HashMap<Integer, String>();
		friendly_map.put(1, "1,3,4,5,7,9");
		friendly_map.put(2, "2,4,6,9");
		friendly_map.put(3, "1,3,5,6,7,8,9");
		friendly_map.put(4, "1,2,4,5,7,8,9");
		friendly_map.put(5, "1,3,4,5,7,8");
		friendly_map.put(6, "2,3,6,9");
		friendly_map.put(7, "1,3,4,5,7,8,9");
		friendly_map.put(8, "3,4,5,7,8");
		friendly_map.put(9, "1,2,3,4,6,7,9");

		unfriendly_map = new HashMap<Integer, String>();
		unfriendly_map.put(1, "2,6,8");
		unfriendly_map.put(2, "1,3,5,7,8");
		unfriendly_map.put(3, "2,4");
		unfriendly_map.put(4, "3,6");
		unfriendly_map.put(5, "2,6,9");
		unfriendly_map.put(6, "1,4,5,7,8");
		unfriendly_map.put(7, "2,6");
		unfriendly_map.put(8, "1,2,6,9");
		unfriendly_map.put(9, "5,8");

		// Starts on the Chaldean system, with its button disabled to mark it selected, and hides
		// every result section until a name or date is entered.
		chaldean.setEnabled(false);
		chald = true;
		grid_lay.setVisibility(View.GONE);
		total_lay.setVisibility(View.GONE);
		line_view.setVisibility(View.GONE);
		line_view1.setVisibility(View.GONE);
		detail_lay.setVisibility(View.GONE);
		dob_number.setVisibility(View.GONE);
		info_lay.setVisibility(View.GONE);
		count_lay.setVisibility(View.GONE);
		Toast.makeText(getBaseContext(), "Chaldean", Toast.LENGTH_SHORT).show();
		vowels.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Passes the trimmed name under the key name; if the field is null, an empty
				// string is sent instead.
				Intent in = new Intent(MainActivity.this, VowelsActivity.class);
				in.putExtra("name",
						name_edit != null ? name_edit.getText().toString().trim() : "");
				startActivity(in);
			}
		});

		dob_number.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Shows the managed date dialog that onCreateDialog builds.
				showDialog(DATE_DIALOG_ID);
			}
		});

		// Recomputes everything on each change to the name; the two empty callbacks exist only to
		// satisfy TextWatcher.
		name_edit.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
			}

			@Override
			public void afterTextChanged(Editable s)
			{

				// On the name tabs the whole calculation runs here; on the date tab the else
				// branch reruns it with date_bool cleared.
				if (!date_bool)
				{

					// Both lists are cleared and refilled together, so their indexes stay aligned
					// for grid taps.
					name_list.clear();
					vowelsconsonants.clear();

					total_count = 0;
					single_count = 0;
					String name = name_edit.getText().toString().trim();
					// An empty or all-blank name hides the grid and totals; because of the trim,
					// leading and trailing spaces never count.
					if (name.length() > 0)
					{
						grid_lay.setVisibility(View.VISIBLE);
						total_lay.setVisibility(View.VISIBLE);
						line_view.setVisibility(View.VISIBLE);
						line_view1.setVisibility(View.VISIBLE);
					}
					else
					{
						grid_lay.setVisibility(View.GONE);
						total_lay.setVisibility(View.GONE);
						line_view.setVisibility(View.GONE);
						line_view1.setVisibility(View.GONE);
					}
					// Example with Chaldean selected and the name John: J1, o7, h5 and n5 give a
					// total of 18 and the entries J~1, o~7, h~5, n~5; with Pythagorean the values
					// are 1, 6, 8 and 5, for a total of 20.
					for (int i = 0; i < name.length(); i++)
					{
						String name_single_letter = "" + name.charAt(i);
						if (chaldean_map.containsKey(name_single_letter))
						{
							if (pythagorean_map.containsKey(name_single_letter))
							{
								if (chald)
								{
									single_count = chaldean_map.get(name_single_letter);

									total_count = total_count
											+ chaldean_map.get(name_single_letter);
								}
								else
								{
									single_count = pythagorean_map.get(name_single_letter);
									total_count = total_count
											+ pythagorean_map.get(name_single_letter);
								}
								// The entry is added only when both maps know the character, so
								// name_list skips everything else.
								name_list.add(name_single_letter + "~" + single_count);
							}
						}
						// value_map has the same keys, so every character added to name_list also
						// gets a vowelsconsonants entry at the same index.
						if (value_map.containsKey(name_single_letter))
						{
							// letter_type stays empty for anything not in vowels_list, and the
							// totals below treat every type other than vowel as a consonant.
							String letter_type = "";
							if (vowels_list.contains(name_single_letter))
							{
								letter_type = "vowel";
							}
							vowelsconsonants
									.add(new VowelsConsonants(name_single_letter, value_map
											.get(name_single_letter), letter_type));
						}
					}

					// Splits the value_map values by type; for John the vowel sum is 6, from o,
					// and the consonant sum is 1 + 8 + 5 = 14.
					int vow_cnt = 0;
					int cons_cnt = 0;
					for (int i = 0; i < vowelsconsonants.size(); i++)
					{
						VowelsConsonants vc = vowelsconsonants.get(i);
						if (vc.getLetterType().equals("vowel"))
						{
							vow_cnt += vc.getValue();
						}
						else
						{
							cons_cnt += vc.getValue();
						}
					}
					// The raw sums go to vowel_number and consonant_number before reduction; a
					// zero sum stays the one-character string 0.
					String vowel_str = vow_cnt + "";
					String consonant_str = cons_cnt + "";
					vowel_number.setText(vowel_str);
					consonant_number.setText(consonant_str);

					// Repeats digit sums until one digit remains: 14 becomes 5, and 99 becomes 18
					// and then 9.
					while (vowel_str.length() > 1)
					{
						int in_val = 0;
						for (int i = 0; i < vowel_str.length(); i++)
						{
							String type = vowel_str.charAt(i) + "";
							Integer in_val_single = Integer.parseInt(type);
							in_val = in_val + in_val_single;
						}
						vowel_str = in_val + "";
					}
					while (consonant_str.length() > 1)
					{
						int in_val = 0;
						for (int i = 0; i < consonant_str.length(); i++)
						{
							String type = consonant_str.charAt(i) + "";
							Integer in_val_single = Integer.parseInt(type);
							in_val = in_val + in_val_single;
						}
						consonant_str = in_val + "";
					}
					
					vow_text.setText(vowel_str);
					cons_text.setText(consonant_str);

					String final_count = "";

					Log.v("Hai-----", total_count + "");
					// A total of 0, as for a name made only of zeros, clears total_text instead of
					// showing a digit.
					if (total_count > 0)
					{
						final_count = "" + total_count;
						total_number.setText(final_count);

						// Reduces the total the same way: the Chaldean 18 becomes 9 and the
						// Pythagorean 20 becomes 2.
						while (final_count.length() > 1)
						{
							Integer single_int_final = 0;
							for (int i = 0; i < final_count.length(); i++)
							{
								String single = "" + final_count.charAt(i);
								Integer single_int = Integer.parseInt(single);
								single_int_final += single_int;
								Log.v("final2---", single_int_final + "");
							}
							final_count = single_int_final + "";
						}

						total_text.setText(final_count);
					}
					else
					{
						total_text.setText("");
					}

					// Each pass installs a new adapter over both lists rather than updating the
					// old one.
					adapter = new GridviewAdapter(getBaseContext(), name_list, vowelsconsonants);
					adapter.notifyDataSetChanged();
					gridView.setAdapter(adapter);
				}
				else
				{
					// The name tabs' branch rebuilds vowelsconsonants and the vowel and consonant
					// sums for the new name, so they stay aligned with name_list; the grid it
					// shows stays hidden on this tab.
					date_bool = false;
					afterTextChanged(s);
					date_bool = true;
					grid_lay.setVisibility(View.GONE);
					total_lay.setVisibility(View.GONE);
					line_view.setVisibility(View.GONE);
					line_view1.setVisibility(View.GONE);

					// Runs the Chaldean handler and then the Pythagorean one to fill chald_count
					// and pytha_count; because Pythagorean runs last, the screen ends with chald
					// false and the Pythagorean button marked as selected.
					chaldean.performClick();
					pythagorean.performClick();

					if (chald_count > 0 || chald_count > 0)
					{
						// Each counter is shown only when its digit is positive; otherwise it is
						// hidden.
						count_lay.setVisibility(View.VISIBLE);
						if (chald_count > 0)
						{
							chald_counter.setVisibility(View.VISIBLE);
							chald_counter.setText("" + chald_count);
						}
						else
						{
							chald_counter.setVisibility(View.GONE);
						}
						if (pytha_count > 0)
						{
							pytha_counter.setVisibility(View.VISIBLE);
							pytha_counter.setText("" + pytha_count);
						}
						else
						{
							pytha_counter.setVisibility(View.GONE);
						}
					}
					else
					{
						count_lay.setVisibility(View.GONE);
					}
				}
			}
		});

		// position indexes vowelsconsonants, so this relies on the text watcher having built that
		// list from the current name.
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, final int position, long id)
			{
				final TextView name_txt = (TextView) view.findViewById(R.id.msg_grid_text);

				final MainActivity.VowelsConsonants tapped = vowelsconsonants.get(position);
				String letter_type = tapped.getLetterType();
				// Tapping a vowel offers to mark the character as a consonant, and any other tap
				// offers the reverse; because cancelable is false, the dialog closes only through
				// its buttons.
				if (letter_type.equals("vowel"))
				{

					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
							MainActivity.this);
					alertDialogBuilder.setTitle("Consider as consonant ?");

					alertDialogBuilder
							.setIcon(R.drawable.frgt_pswd)
							.setMessage(
									"Do you want to consider ' "
											+ name_txt.getText().toString().trim()
											+ " ' as a consonant?")
							.setCancelable(false)
							.setPositiveButton("Yes", new DialogInterface.OnClickListener()
							{
								public void onClick(DialogInterface dialog, int id)
								{
									// Only this entry's type changes, and the override lasts until
									// the next text change, which rebuilds every type from
									// vowels_list.
									vowelsconsonants.get(position).setLetterType("consonant");
									// Tells the adapter its data changed so the grid redraws.
									adapter.notifyDataSetChanged();

									// Recomputes the vowel and consonant sums and their single
									// digits exactly as the text watcher does; the name total is
									// left alone because reclassifying only moves a value between
									// the two sums. For example, marking y in Mary as a vowel
									// moves its 7 from the consonant sum to the vowel sum.
									int vow_cnt = 0;
									int cons_cnt = 0;
									for (int i = 0; i < vowelsconsonants.size(); i++)
									{
										VowelsConsonants vc = vowelsconsonants.get(i);
										if (vc.getLetterType().equals("vowel"))
										{
											vow_cnt += vc.getValue();
										}
										else
										{
											cons_cnt += vc.getValue();
										}
									}
									String vowel_str = vow_cnt + "";
									String consonant_str = cons_cnt + "";
									vowel_number.setText(vowel_str);
									consonant_number.setText(consonant_str);

									while (vowel_str.length() > 1)
									{
										int in_val = 0;
										for (int i = 0; i < vowel_str.length(); i++)
										{
											String type = vowel_str.charAt(i) + "";
											Integer in_val_single = Integer.parseInt(type);
											in_val = in_val + in_val_single;
										}
										vowel_str = in_val + "";
									}
									while (consonant_str.length() > 1)
									{
										int in_val = 0;
										for (int i = 0; i < consonant_str.length(); i++)
										{
											String type = consonant_str.charAt(i) + "";
											Integer in_val_single = Integer.parseInt(type);
											in_val = in_val + in_val_single;
										}
										consonant_str = in_val + "";
									}
									vow_text.setText(vowel_str);
									cons_text.setText(consonant_str);

									dialog.cancel();
								}
							}).setNegativeButton("No", new DialogInterface.OnClickListener()
							{
								public void onClick(DialogInterface dialog, int id)
								{
									dialog.cancel();
								}
							});
					// create alert dialog
					AlertDialog alertDialog = alertDialogBuilder.create();

					// show it
					alertDialog.show();
				}
				else
				{
					// This branch covers both an empty type and a type set to consonant by an
					// earlier tap.
					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
							MainActivity.this);
					alertDialogBuilder.setTitle("Consider as vowel ?");

					alertDialogBuilder
							.setIcon(R.drawable.frgt_pswd)
							.setMessage(
									"Do you want to consider ' "
											+ name_txt.getText().toString().trim()
											+ " ' as a vowel?")
							.setCancelable(false)
							.setPositiveButton("Yes", new DialogInterface.OnClickListener()
							{
								public void onClick(DialogInterface dialog, int id)
								{
									// Mirrors the consonant path: it sets the type to vowel and
									// recomputes both sums.
									vowelsconsonants.get(position).setLetterType("vowel");
									adapter.notifyDataSetChanged();

									int vow_cnt = 0;
									int cons_cnt = 0;
									for (int i = 0; i < vowelsconsonants.size(); i++)
									{
										VowelsConsonants vc = vowelsconsonants.get(i);
										if (vc.getLetterType().equals("vowel"))
										{
											vow_cnt += vc.getValue();
										}
										else
										{
											cons_cnt += vc.getValue();
										}
									}
									String vowel_str = vow_cnt + "";
									String consonant_str = cons_cnt + "";
									vowel_number.setText(vowel_str);
									consonant_number.setText(consonant_str);

									while (vowel_str.length() > 1)
									{
										int in_val = 0;
										for (int i = 0; i < vowel_str.length(); i++)
										{
											String type = vowel_str.charAt(i) + "";
											Integer in_val_single = Integer.parseInt(type);
											in_val = in_val + in_val_single;
										}
										vowel_str = in_val + "";
									}
									while (consonant_str.length() > 1)
									{
										int in_val = 0;
										for (int i = 0; i < consonant_str.length(); i++)
										{
											String type = consonant_str.charAt(i) + "";
											Integer in_val_single = Integer.parseInt(type);
											in_val = in_val + in_val_single;
										}
										consonant_str = in_val + "";
									}
									vow_text.setText(vowel_str);
									cons_text.setText(consonant_str);

									dialog.cancel();
								}
							}).setNegativeButton("No", new DialogInterface.OnClickListener()
							{
								public void onClick(DialogInterface dialog, int id)
								{
									dialog.cancel();
								}
							});
					// create alert dialog
					AlertDialog alertDialog = alertDialogBuilder.create();

					// show it
					alertDialog.show();

				}

			}
		});

		// Marks Chaldean as selected and rebuilds name_list and the reduced total with
		// chaldean_map, also storing the digit in chald_count for the date tab; vowelsconsonants
		// is passed to the new adapter unchanged.
		chaldean.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				chaldean.setEnabled(false);
				pythagorean.setEnabled(true);
				chald = true;
				chaldean.setBackgroundResource(R.drawable.green_button1);
				pythagorean.setBackgroundResource(R.drawable.status);
				name_list.clear();

				total_count = 0;
				single_count = 0;

				String name = name_edit.getText().toString().trim();

				for (int i = 0; i < name.length(); i++)
				{
					String name_single_letter = "" + name.charAt(i);
					if (chaldean_map.containsKey(name_single_letter))
					{
						if (pythagorean_map.containsKey(name_single_letter))
						{
							// chald was just set to true, so only the Chaldean branch runs here.
							if (chald)
							{
								single_count = chaldean_map.get(name_single_letter);

								total_count = total_count
										+ chaldean_map.get(name_single_letter);
							}
							else
							{
								single_count = pythagorean_map.get(name_single_letter);
								total_count = total_count
										+ pythagorean_map.get(name_single_letter);
							}
							name_list.add(name_single_letter + "~" + single_count);
						}
					}
				}

				String final_count = "";

				Log.v("Hai-----", total_count + "");
				if (total_count > 0)
				{
					final_count = "" + total_count;
					total_number.setText(final_count);

					while (final_count.length() > 1)
					{
						Integer single_int_final = 0;
						for (int i = 0; i < final_count.length(); i++)
						{
							String single = "" + final_count.charAt(i);
							Integer single_int = Integer.parseInt(single);
							single_int_final += single_int;
							Log.v("final2---", single_int_final + "");
						}
						final_count = single_int_final + "";
					}

					// final_count holds only digits at this point, and the catch falls back to 0
					// if parsing fails.
					try
					{
						chald_count = Integer.parseInt(final_count);
					}
					catch (NumberFormatException e)
					{
						e.printStackTrace();
						chald_count = 0;
					}
					
					total_text.setText(final_count);
				}
				else
				{
					// When there is no positive total, chald_count stays 0, which hides its
					// counter on the date tab.
					chald_count = 0;
					total_text.setText("");
				}
				
				adapter = new GridviewAdapter(getBaseContext(), name_list, vowelsconsonants);
				adapter.notifyDataSetChanged();

				gridView.setAdapter(adapter);
			}
		});

		// Pythagorean counterpart of the Chaldean handler; it stores its digit in pytha_count.
		pythagorean.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				chaldean.setEnabled(true);
				pythagorean.setEnabled(false);
				chald = false;
				chaldean.setBackgroundResource(R.drawable.status);
				pythagorean.setBackgroundResource(R.drawable.green_button1);
				name_list.clear();

				total_count = 0;
				single_count = 0;

				String name = name_edit.getText().toString().trim();

				for (int i = 0; i < name.length(); i++)
				{
					String name_single_letter = "" + name.charAt(i);
					if (chaldean_map.containsKey(name_single_letter))
					{
						if (pythagorean_map.containsKey(name_single_letter))
						{
							// chald was just set to false, so only the Pythagorean branch runs
							// here.
							if (chald)
							{
								single_count = chaldean_map.get(name_single_letter);

								total_count = total_count
										+ chaldean_map.get(name_single_letter);
							}
							else
							{
								single_count = pythagorean_map.get(name_single_letter);

								total_count = total_count
										+ pythagorean_map.get(name_single_letter);
							}
							name_list.add(name_single_letter + "~" + single_count);
						}
					}
				}

				String final_count = "";

				Log.v("Hai-----", total_count + "");
				if (total_count > 0)
				{
					final_count = "" + total_count;
					total_number.setText(final_count);

					while (final_count.length() > 1)
					{
						Integer single_int_final = 0;
						for (int i = 0; i < final_count.length(); i++)
						{
							String single = "" + final_count.charAt(i);
							Integer single_int = Integer.parseInt(single);
							single_int_final += single_int;
							Log.v("final2---", single_int_final + "");
						}
						final_count = single_int_final + "";
					}

					try
					{
						pytha_count = Integer.parseInt(final_count);
					}
					catch (NumberFormatException e)
					{
						e.printStackTrace();
						pytha_count = 0;
					}

					total_text.setText(final_count);
				}
				else
				{
					total_text.setText("");
					pytha_count = 0;
				}

				adapter = new GridviewAdapter(getBaseContext(), name_list, vowelsconsonants);
				adapter.notifyDataSetChanged();

				gridView.setAdapter(adapter);
			}
		});

	}

	/**
	 * Handles the segmented control: button_one and button_two select Chaldean or Pythagorean and
	 * redo the name calculation with the name sections shown, while button_three switches to the
	 * date view.
	 */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId)
	{
		if (group == segmentText)
		{
			if (checkedId == R.id.button_one)
			{

				// Leaving the date tab hides its views and clears date_bool, so later edits take
				// the name branch of the text watcher.
				dob_number.setVisibility(View.GONE);
				detail_lay.setVisibility(View.GONE);
				info_lay.setVisibility(View.GONE);
				count_lay.setVisibility(View.GONE);
				chaldean.setEnabled(false);
				pythagorean.setEnabled(true);
				chald = true;
				date_bool = false;
				chaldean.setBackgroundResource(R.drawable.green_button1);
				pythagorean.setBackgroundResource(R.drawable.status);
				name_list.clear();

				total_count = 0;
				single_count = 0;

				String name = name_edit.getText().toString().trim();

				if (name.length() > 0)
				{
					grid_lay.setVisibility(View.VISIBLE);
					total_lay.setVisibility(View.VISIBLE);
					line_view.setVisibility(View.VISIBLE);
					line_view1.setVisibility(View.VISIBLE);
				}
				else
				{
					grid_lay.setVisibility(View.GONE);
					total_lay.setVisibility(View.GONE);
					line_view.setVisibility(View.GONE);
					line_view1.setVisibility(View.GONE);
				}

				for (int i = 0; i < name.length(); i++)
				{
					String name_single_letter = "" + name.charAt(i);
					if (chaldean_map.containsKey(name_single_letter))
					{
						if (pythagorean_map.containsKey(name_single_letter))
						{
							if (chald)
							{
								single_count = chaldean_map.get(name_single_letter);

								total_count = total_count
										+ chaldean_map.get(name_single_letter);
							}
							else
							{
								single_count = pythagorean_map.get(name_single_letter);
								total_count = total_count
										+ pythagorean_map.get(name_single_letter);
							}
							name_list.add(name_single_letter + "~" + single_count);
						}
					}
				}
				String final_count = "";

				Log.v("Hai-----", total_count + "");
				if (total_count > 0)
				{
					final_count = "" + total_count;
					total_number.setText(final_count);

					while (final_count.length() > 1)
					{
						Integer single_int_final = 0;
						for (int i = 0; i < final_count.length(); i++)
						{
							String single = "" + final_count.charAt(i);
							Integer single_int = Integer.parseInt(single);
							single_int_final += single_int;
							Log.v("final2---", single_int_final + "");
						}
						final_count = single_int_final + "";
					}
					total_text.setText(final_count);
				}
				else
				{
					total_text.setText("");
				}

				adapter = new GridviewAdapter(getBaseContext(), name_list, vowelsconsonants);
				gridView.setAdapter(adapter);
			}
			else if (checkedId == R.id.button_two)
			{
				// Same steps as button_one, but with the Pythagorean table selected.
				detail_lay.setVisibility(View.GONE);
				dob_number.setVisibility(View.GONE);
				info_lay.setVisibility(View.GONE);
				count_lay.setVisibility(View.GONE);
				chaldean.setEnabled(true);
				pythagorean.setEnabled(false);
				chald = false;
				date_bool = false;
				chaldean.setBackgroundResource(R.drawable.status);
				pythagorean.setBackgroundResource(R.drawable.green_button1);
				name_list.clear();

				total_count = 0;
				single_count = 0;

				String name = name_edit.getText().toString().trim();

				if (name.length() > 0)
				{
					grid_lay.setVisibility(View.VISIBLE);
					total_lay.setVisibility(View.VISIBLE);
					line_view.setVisibility(View.VISIBLE);
					line_view1.setVisibility(View.VISIBLE);
				}
				else
				{
					grid_lay.setVisibility(View.GONE);
					total_lay.setVisibility(View.GONE);
					line_view.setVisibility(View.GONE);
					line_view1.setVisibility(View.GONE);
				}

				for (int i = 0; i < name.length(); i++)
				{
					String name_single_letter = "" + name.charAt(i);
					if (chaldean_map.containsKey(name_single_letter))
					{
						if (pythagorean_map.containsKey(name_single_letter))
						{
							if (chald)
							{
								single_count = chaldean_map.get(name_single_letter);

								total_count = total_count
										+ chaldean_map.get(name_single_letter);
							}
							else
							{
								single_count = pythagorean_map.get(name_single_letter);
								total_count = total_count
										+ pythagorean_map.get(name_single_letter);
							}
							name_list.add(name_single_letter + "~" + single_count);
						}
					}
				}
				String final_count = "";

				Log.v("Hai-----", total_count + "");
				if (total_count > 0)
				{
					final_count = "" + total_count;
					total_number.setText(final_count);

					while (final_count.length() > 1)
					{
						Integer single_int_final = 0;
						for (int i = 0; i < final_count.length(); i++)
						{
							String single = "" + final_count.charAt(i);
							Integer single_int = Integer.parseInt(single);
							single_int_final += single_int;
							Log.v("final2---", single_int_final + "");
						}
						final_count = single_int_final + "";
					}
					total_text.setText(final_count);
				}
				else
				{
					total_text.setText("");
				}

				adapter = new GridviewAdapter(getBaseContext(), name_list, vowelsconsonants);
				gridView.setAdapter(adapter);
			}
			else if (checkedId == R.id.button_three)
			{
				// From here on, the text watcher takes its date branch.
				date_bool = true;
				dob_number.setVisibility(View.VISIBLE);
				grid_lay.setVisibility(View.GONE);
				total_lay.setVisibility(View.GONE);
				line_view.setVisibility(View.GONE);
				line_view1.setVisibility(View.GONE);

				// The date view keeps the text D.O.B until onDateSet first replaces it, so that
				// text means no date has been picked yet; in that case the info section is shown
				// with the date text in a dimmer colour, and otherwise the details are shown with
				// the date in white.
				if (dob_number.getText().toString().trim().equals("D.O.B"))
				{
					detail_lay.setVisibility(View.GONE);
					info_lay.setVisibility(View.VISIBLE);
					dob_number.setTextColor(Color.parseColor("#666666"));
				}
				else
				{
					detail_lay.setVisibility(View.VISIBLE);
					info_lay.setVisibility(View.GONE);
					dob_number.setTextColor(Color.parseColor("#FFFFFF"));
				}

				// Same replay as in the text watcher's date branch: both handlers run so both
				// counters reflect the current name, ending with Pythagorean selected.
				chaldean.performClick();
				pythagorean.performClick();

				if (chald_count > 0 || pytha_count > 0)
				{
					count_lay.setVisibility(View.VISIBLE);
					if (chald_count > 0)
					{
						chald_counter.setVisibility(View.VISIBLE);
						chald_counter.setText("" + chald_count);
					}
					else
					{
						chald_counter.setVisibility(View.GONE);
					}
					if (pytha_count > 0)
					{
						pytha_counter.setVisibility(View.VISIBLE);
						pytha_counter.setText("" + pytha_count);
					}
					else
					{
						pytha_counter.setVisibility(View.GONE);
					}
				}
				else
				{
					count_lay.setVisibility(View.GONE);
				}
			}
		}
	}

	@Override
	protected Dialog onCreateDialog(int id)
	{
		// Only DATE_DIALOG_ID builds a dialog, and any other id returns null. With showDialog the
		// framework keeps the dialog built here and reuses it, so its starting date comes from the
		// fields as they were when it was first created.
		switch (id)
		{
			case DATE_DIALOG_ID:
				return new DatePickerDialog(this, datePickerListener, year, month, day);
		}
		return null;
	}

	private OnDateSetListener datePickerListener = new OnDateSetListener()
	{
		public void onDateSet(DatePicker view, int selectedYear, int selectedMonth,
				int selectedDay)
		{
			// Stores the pick in the shared fields; month stays zero-based.
			year = selectedYear;
			month = selectedMonth;
			day = selectedDay;
			// Shows day/month/year with the month shifted to 1-based, e.g. 29/7/1990 for a July
			// pick, followed by a trailing space that the trim below removes.
			dob_number.setText(new StringBuilder().append(day).append("/").append(month + 1)
					.append("/").append(year).append(" "));
			dob_number.setTextColor(Color.parseColor("#FFFFFF"));
			info_lay.setVisibility(View.GONE);
			detail_lay.setVisibility(View.VISIBLE);
			// Moves the layout's date picker to the same date; no change listener is attached.
			dpResult.init(year, month, day, null);

			int lyf_num;
			// Lucky number: the day reduced to one digit, e.g. 29 gives 11 and then 2; days 1 to 9
			// are used as they are. Every result falls in 1 to 9, the keys of both lookup maps.
			if (day >= 10)
			{
				int j = day;
				while (j >= 10)
				{
					String singl = j + "";
					j = 0;
					for (int i = 0; i < singl.length(); i++)
					{
						String single = "" + singl.charAt(i);
						Integer single_int = Integer.parseInt(single);
						j += single_int;
					}
				}
				lucky_number.setText(j + "");
				if (friendly_map.containsKey(j))
				{
					friendly_number.setText(friendly_map.get(j).trim());
				}
				else
				{
					friendly_number.setText("");
				}
				if (unfriendly_map.containsKey(j))
				{
					unfriendly_number.setText(unfriendly_map.get(j).trim());
				}
				else
				{
					unfriendly_number.setText("");
				}
			}
			else if (day < 10)
			{
				lucky_number.setText(day + "");
				if (friendly_map.containsKey(day))
				{
					friendly_number.setText(friendly_map.get(day).trim());
				}
				else
				{
					friendly_number.setText("");
				}
				if (unfriendly_map.containsKey(day))
				{
					unfriendly_number.setText(unfriendly_map.get(day).trim());
				}
				else
				{
					unfriendly_number.setText("");
				}
			}
			// Life path: strips the slashes and reads the remaining digits as one number, which
			// has at most eight digits and so fits an int. For 29/7/1990 that number is 2971990,
			// whose digits sum to 37, then 10, then 1.
			String life_num = dob_number.getText().toString().trim().replaceAll("/", "");
			lyf_num = Integer.parseInt(life_num);

			// Reducing the joined number gives the same digit as summing every digit of the date,
			// since only the digits matter.
			if (lyf_num >= 10)
			{
				int jj = lyf_num;
				while (jj >= 10)
				{
					String singl1 = jj + "";
					jj = 0;
					for (int i = 0; i < singl1.length(); i++)
					{
						String single1 = "" + singl1.charAt(i);
						Integer single_int1 = Integer.parseInt(single1);
						jj += single_int1;
					}
				}
				lifepath_number.setText(jj + "");
			}
			else
			{
				lifepath_number.setText(lyf_num + "");
			}
		}
	};

	/**
	 * Pairs one name character with its value_map value and a type string. Only the exact string
	 * vowel counts as a vowel, so both the empty type set by the text watcher and the consonant
	 * type set by the grid dialog are summed as consonants. As an inner class, each instance is
	 * tied to the activity that created it.
	 */
	public class VowelsConsonants
	{
		String letter;
		int value;
		String letter_type;

		public VowelsConsonants(String letter, int value, String letter_type)
		{
			this.letter = letter;
			this.value = value;
			this.letter_type = letter_type;
		}

		public void setLetter(String letter)
		{
			this.letter = letter;
		}

		public String getLetter()
		{
			return letter;
		}

		public void setValue(int value)
		{
			this.value = value;
		}

		public int getValue()
		{
			return value;
		}

		public void setLetterType(String letter_type)
		{
			this.letter_type = letter_type;
		}

		public String getLetterType()
		{
			return letter_type;
		}
	}

	/**
	 * Replaces the list created at field initialisation. a, e, i, o, u are listed in both cases.
	 */
	private void addVowels()
	{
		vowels_list = new ArrayList<String>();
		vowels_list.add("a");
		vowels_list.add("e");
		vowels_list.add("i");
		vowels_list.add("o");
		vowels_list.add("u");

		vowels_list.add("A");
		vowels_list.add("E");
		vowels_list.add("I");
		vowels_list.add("O");
		vowels_list.add("U");
	}

	/**
	 * Reapplies the column rule from onCreate when the activity receives a configuration change
	 * instead of being recreated.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		int orientation = getResources().getConfiguration().orientation;

		if (orientation == Configuration.ORIENTATION_PORTRAIT)
			gridView.setNumColumns(6);
		else
			gridView.setNumColumns(8);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Handle item selection
		switch (item.getItemId())
		{
			// Opens this app's page through the store's market scheme; if no app can handle it,
			// the exception is caught and a toast is shown.
			case R.id.rate:
				try
				{
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse("market://details?id=com.torronex.numerologycalculator"));
					startActivity(i);
				}
				catch (ActivityNotFoundException anf)
				{
					Toast.makeText(getBaseContext(), "No activity found to launch this.",
							Toast.LENGTH_SHORT).show();
					anf.printStackTrace();
				}
				return true;
			// Opens a store search for the publisher's apps, with the same fallback.
			case R.id.other:
				try
				{
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse("market://search?q=pub:ExamplePublisher"));
					startActivity(i);
				}
				catch (ActivityNotFoundException anf)
				{
					Toast.makeText(getBaseContext(), "No activity found to launch this.",
							Toast.LENGTH_SHORT).show();
					anf.printStackTrace();
				}
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onBackPressed()
	{
		// Closes the activity on back without any further handling.
		finish();
	}

}
