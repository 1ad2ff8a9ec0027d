/*
 * Drives VowelsActivity, started with the name extra " Amy ": Go splits the name into a grid of
 * letters coloured as vowel or consonant, Calculate fills in the sums and each letter's value, and
 * any edit of the name hides all of it again. Grid cells exist only after the paused main looper
 * has run, so every cell lookup advances it first.
 */
package com.torronex.numerologycalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import java.time.Duration;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VowelsActivityTest {

	private VowelsActivity activity;

	@Before
	public void start() {
		// The surrounding spaces check that the activity trims the extra before showing it.
		Intent in = new Intent().putExtra("name", " Amy ");
		activity = Robolectric.buildActivity(VowelsActivity.class, in).setup().get();
	}

	private View cell(int position) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		return ((GridView) activity.findViewById(R.id.char_gridview)).getChildAt(position);
	}

	private void tapCell(int position) {
		((GridView) activity.findViewById(R.id.char_gridview)).performItemClick(cell(position),
				position, 0);
	}

	private int cellColor(int position) {
		return ((ColorDrawable) cell(position).getBackground()).getColor();
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private int visibility(int id) {
		return activity.findViewById(id).getVisibility();
	}

	@Test
	public void goShowsLettersAndCalculateShowsSums() {
		assertEquals("Amy", text(R.id.main_edittxt));
		activity.findViewById(R.id.go_btn).performClick();
		assertEquals(View.VISIBLE, visibility(R.id.char_gridview));
		assertEquals(3, ((GridView) activity.findViewById(R.id.char_gridview)).getAdapter().getCount());
		// A starts in the vowel colour and y in the consonant colour.
		assertEquals(Color.parseColor("#009756"), cellColor(0));
		assertEquals(Color.parseColor("#D8432E"), cellColor(2));
		// Letter values stay hidden until Calculate is pressed.
		assertEquals(View.GONE, cell(1).findViewById(R.id.value_txt).getVisibility());

		activity.findViewById(R.id.calculate_btn).performClick();
		assertEquals(View.VISIBLE, visibility(R.id.details_lay));
		// Vowel A gives 1; consonants m at 4 and y at 7 add to 11, shown reduced to 2.
		assertEquals("1", text(R.id.vow_txt));
		assertEquals("2", text(R.id.cons_txt));
		assertEquals("4", ((TextView) cell(1).findViewById(R.id.value_txt)).getText().toString());
	}

	@Test
	public void goWithBlankNameAsksForTheName() {
		((EditText) activity.findViewById(R.id.main_edittxt)).setText("   ");
		activity.findViewById(R.id.go_btn).performClick();
		assertEquals("Please Enter the name", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, visibility(R.id.char_gridview));
	}

	@Test
	public void markingALetterAsVowelChangesTheSums() {
		activity.findViewById(R.id.go_btn).performClick();
		tapCell(0);
		// A is already a vowel, so tapping it opens no dialog at all.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		tapCell(2);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Consider as vowel ?", shadowOf(dialog).getTitle().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Yes moves y to the vowels, so the sums become 1+7=8 and 4.
		assertEquals(Color.parseColor("#009756"), cellColor(2));

		activity.findViewById(R.id.calculate_btn).performClick();
		assertEquals("8", text(R.id.vow_txt));
		assertEquals("4", text(R.id.cons_txt));
		// Reset clears the earlier dialog, so a null result below means tapping m after Calculate
		// opened none.
		ShadowAlertDialog.reset();
		tapCell(1);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void editingTheNameHidesTheResults() {
		activity.findViewById(R.id.go_btn).performClick();
		activity.findViewById(R.id.calculate_btn).performClick();
		((EditText) activity.findViewById(R.id.main_edittxt)).append("a");
		assertEquals(View.GONE, visibility(R.id.char_gridview));
		assertEquals(View.GONE, visibility(R.id.calculate_btn));
		assertEquals(View.GONE, visibility(R.id.details_lay));
	}
}
