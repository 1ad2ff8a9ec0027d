/*
 * Drives MainActivity under Robolectric: each test builds a fresh, fully started activity, types a
 * name into name_edit or checks one of the three tabs, then reads back the text and visibility of
 * the result views. Typing recalculates at once, but grid cells, dialog answers and date-picker
 * results appear only after the paused main looper has run. Robolectric shadows catch dialogs,
 * toasts and started intents, so no real screen or store app is needed.
 */
package com.torronex.numerologycalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void start() {
		// setup runs the activity through create, start, resume and visible, so the first layout
		// and any start-up toast already exist when a test begins.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private int visibility(int id) {
		return activity.findViewById(id).getVisibility();
	}

	private void type(String name) {
		((EditText) activity.findViewById(R.id.name_edit)).setText(name);
	}

	private void idle() {
		// Robolectric keeps the main looper paused; advancing it 100 ms runs posted work such as
		// GridView layout and dialog callbacks, and without it the grid has no child views.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	private View cell(int position) {
		idle();
		return ((GridView) activity.findViewById(R.id.gridView1)).getChildAt(position);
	}

	private void tapCell(int position) {
		GridView grid = activity.findViewById(R.id.gridView1);
		// Passing the laid-out cell gives the click listener the same view and position that a
		// touch would.
		grid.performItemClick(cell(position), position, 0);
	}

	@Test
	public void startShowsTabBarTitleAndHidesResults() {
		RadioButton chaldeanTab = activity.findViewById(R.id.button_one);
		RadioButton dobTab = activity.findViewById(R.id.button_three);
		assertTrue(chaldeanTab.isChecked());
		assertEquals("Pythagorean", text(R.id.button_two));
		assertEquals("D.O.B", dobTab.getText().toString());
		assertNotEquals(chaldeanTab.getCurrentTextColor(), dobTab.getCurrentTextColor());
		assertTrue(activity.findViewById(R.id.main_lay).getBackground() instanceof BitmapDrawable);
		assertNotEquals(Typeface.DEFAULT, ((TextView) activity.findViewById(R.id.user_pack)).getTypeface());
		assertTrue(activity.findViewById(R.id.adMob) instanceof AdView);
		// Starting on the Chaldean tab already shows its toast, although no tab was tapped.
		assertEquals("Chaldean", ShadowToast.getTextOfLatestToast());
		for (int id : new int[] { R.id.grid_lay, R.id.total_lay, R.id.detail_lay1, R.id.dob_number,
				R.id.info_lay, R.id.count_lay })
			assertEquals(View.GONE, visibility(id));
	}

	@Test
	public void chaldeanNameFillsGridAndTotals() {
		type("John");
		assertEquals(4, ((GridView) activity.findViewById(R.id.gridView1)).getAdapter().getCount());
		// Cell 1 is the o of John and shows two values, 7 and 6; msg_grid_text2 holds 6, the value
		// the vowel sum uses.
		assertEquals("o", ((TextView) cell(1).findViewById(R.id.msg_grid_text)).getText().toString());
		assertEquals("7", ((TextView) cell(1).findViewById(R.id.msg_grid_text1)).getText().toString());
		TextView vowelValue = cell(1).findViewById(R.id.msg_grid_text2);
		TextView consonantValue = cell(0).findViewById(R.id.msg_grid_text2);
		assertEquals("6", vowelValue.getText().toString());
		assertNotEquals(vowelValue.getCurrentTextColor(), consonantValue.getCurrentTextColor());
		// Total 18 reduces as 1+8 to 9 on total_text.
		assertEquals("18", text(R.id.total_number));
		assertEquals("9", text(R.id.total_text));
		// The vowel sum 6 and consonant sum 14 add to 20, not the Chaldean 18, and reduce to 6 and
		// 1+4=5.
		assertEquals("6", text(R.id.vowel_number));
		assertEquals("6", text(R.id.vow_txt));
		assertEquals("14", text(R.id.consonant_number));
		assertEquals("5", text(R.id.cons_txt));
		assertEquals(View.VISIBLE, visibility(R.id.grid_lay));

		type("Ann");
		assertEquals("1", text(R.id.vowel_number));
		// Each repeated letter is counted, so the two n give a consonant sum of 10.
		assertEquals("10", text(R.id.consonant_number));

		// Builds an adapter directly, with A listed as a vowel and B in no list.
		GridviewAdapter adapter = new GridviewAdapter(activity, Arrays.asList("A~1", "B~2"),
				new ArrayList<>(Arrays.asList(activity.new VowelsConsonants("A", 1, "vowel"))));
		View recycled = adapter.getView(0, null, null);
		// Rebinding the recycled view to B, which has no entry, must clear the 1 left from A
		// instead of keeping it.
		adapter.getView(1, recycled, null);
		assertEquals("", ((TextView) recycled.findViewById(R.id.msg_grid_text2)).getText().toString());

		type("");
		assertEquals(View.GONE, visibility(R.id.grid_lay));
		assertEquals(View.GONE, visibility(R.id.total_lay));
	}

	@Test
	public void pythagoreanTabAndButtonsSwitchTheTable() {
		type("John");
		((RadioButton) activity.findViewById(R.id.button_two)).setChecked(true);
		// On the Pythagorean tab John totals 20, which reduces to 2.
		assertEquals("20", text(R.id.total_number));
		assertEquals("2", text(R.id.total_text));

		// These buttons switch the table without changing tab, and using one leaves the other
		// enabled.
		activity.findViewById(R.id.chald_button).performClick();
		assertEquals("18", text(R.id.total_number));
		assertTrue(activity.findViewById(R.id.pytha_button).isEnabled());
		activity.findViewById(R.id.pytha_button).performClick();
		assertEquals("2", text(R.id.total_text));
		assertTrue(activity.findViewById(R.id.chald_button).isEnabled());
	}

	@Test
	public void tappingACellMovesTheLetterOnlyOnYes() {
		type("John");
		tapCell(0);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Consider as vowel ?", shadowOf(dialog).getTitle().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertEquals("6", text(R.id.vowel_number));
		assertEquals("14", text(R.id.consonant_number));

		tapCell(1);
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Consider as consonant ?", shadowOf(dialog).getTitle().toString());
		// Yes moves o to the consonants, so its 6 leaves the vowel sum: vowels 0, consonants
		// 14+6=20, and cons_txt reduces 20 to 2.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("0", text(R.id.vowel_number));
		assertEquals("20", text(R.id.consonant_number));
		assertEquals("2", text(R.id.cons_txt));
	}

	@Test
	public void dateOfBirthTabShowsNumbersAndNameCounters() {
		type("John");
		((RadioButton) activity.findViewById(R.id.button_three)).setChecked(true);
		assertEquals("D.O.B", text(R.id.dob_number));
		assertEquals(View.VISIBLE, visibility(R.id.info_lay));
		assertEquals(View.GONE, visibility(R.id.detail_lay1));
		// Both name counters appear at once: Chaldean 18 reduced to 9 and Pythagorean 20 reduced
		// to 2.
		assertEquals("9", text(R.id.chald_count));
		assertEquals("2", text(R.id.pytho_count));

		activity.findViewById(R.id.dob_number).performClick();
		DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePicker months are zero-based, so month 1 is February, shown as 28/2/1990.
		dialog.updateDate(1990, 1, 28);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("28/2/1990", text(R.id.dob_number).trim());
		assertEquals(View.VISIBLE, visibility(R.id.detail_lay1));
		assertEquals(View.GONE, visibility(R.id.info_lay));
		// The lucky number reduces the day, 2+8=10 to 1; the life path reduces every digit,
		// 2+8+2+1+9+9+0=31 to 4.
		assertEquals("1", text(R.id.lucky_number));
		assertEquals("4", text(R.id.lifepath_number));
		assertEquals("1,3,4,5,7,9", text(R.id.friendly_number));
		assertEquals("2,6,8", text(R.id.unfriendly_number));

		// The test updates the dialog it already holds, so this second click is expected to show
		// that same dialog again.
		activity.findViewById(R.id.dob_number).performClick();
		dialog.updateDate(1990, 11, 5);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		// Day 5 gives lucky number 5, and 5+1+2+1+9+9+0=27 reduces to life path 9.
		assertEquals("5", text(R.id.lucky_number));
		assertEquals("9", text(R.id.lifepath_number));
		assertEquals("2,6,9", text(R.id.unfriendly_number));

		// Jo gives Chaldean 1+7=8 and Pythagorean 1+6=7, and the grid stays hidden while the D.O.B
		// tab is checked.
		type("Jo");
		assertEquals("8", text(R.id.chald_count));
		assertEquals("7", text(R.id.pytho_count));
		assertEquals(View.GONE, visibility(R.id.grid_lay));

		type("Johnny");
		((RadioButton) activity.findViewById(R.id.button_one)).setChecked(true);
		// John's consonant sum 14 plus 5 for the second n leaves 7 for y, so y counts as a
		// consonant and tapping its cell offers to make it a vowel.
		assertEquals("6", text(R.id.vowel_number));
		assertEquals("26", text(R.id.consonant_number));
		tapCell(5);
		assertEquals("Consider as vowel ?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
	}

	@Test
	public void vowelsImageOpensVowelsScreenWithTrimmedName() {
		// Spaces around the name are trimmed before it goes into the name extra.
		type("  John ");
		activity.findViewById(R.id.vowels).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(VowelsActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("John", started.getStringExtra("name"));
	}

	@Test
	public void menuOpensStorePagesOrToastsWithoutAnApp() {
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		assertEquals("Rate", menu.findItem(R.id.rate).getTitle().toString());

		assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.rate)));
		Intent rate = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		// Rate opens this app's own store page through a market: URI.
		assertEquals("market://details?id=com.torronex.numerologycalculator", rate.getDataString());
		activity.onOptionsItemSelected(menu.findItem(R.id.other));
		assertEquals("market://search?q=pub:ExamplePublisher",
				shadowOf(activity).getNextStartedActivity().getDataString());

		// checkActivities makes startActivity fail when no activity resolves the intent, and the
		// activity must then show a toast instead of crashing.
		shadowOf(activity.getApplication()).checkActivities(true);
		activity.onOptionsItemSelected(menu.findItem(R.id.other));
		assertEquals("No activity found to launch this.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void rotationSetsGridColumnsAndBackCloses() {
		GridView grid = activity.findViewById(R.id.gridView1);
		type("John");
		idle();
		// In portrait the grid lays out 6 columns.
		assertEquals(6, grid.getNumColumns());
		Configuration landscape = new Configuration(activity.getResources().getConfiguration());
		landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
		// assertSame shows the change reached the existing activity rather than recreating it, so
		// the grid reference taken above is still the live view.
		controller.configurationChange(landscape);
		assertSame(activity, controller.get());
		idle();
		assertEquals(8, grid.getNumColumns());

		// Back takes effect only after both the down and the up event.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
	}
}
