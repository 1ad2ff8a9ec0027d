/*
 * Splits a typed name into tiles, lets the user mark extra letters as vowels, then sums the vowel
 * and the consonant values and reduces each sum to one digit. Go builds vowelsconsonants from the
 * trimmed name using value_map and vowels_list and shows it through CharacterAdapter. While
 * calculate is true, tapping a tile that is not a/e/i/o/u can turn it into a vowel. Calculate
 * reveals every tile's value and shows the two reduced totals. Any edit to the text clears
 * calculate and hides the grid and results, so Go must be pressed again.
 */
package com.torronex.numerologycalculator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;

public class VowelsActivity extends Activity {
	EditText main_edittxt;
	TextView vow_txt , cons_txt ,note_txt;
	Button go_btn ,calculate_btn;
	
	LinearLayout details_lay ;
	
	GridView char_gridview;
	
	CharacterAdapter adapter;
	ArrayList<VowelsConsonants> vowelsconsonants;
	
	ArrayList<String> vowels_list = new ArrayList<String>();
	
	String name = "";
	/**
	 * True from Go until Calculate or the next text edit; the tile tap handler checks it, so
	 * letters can be reclassified only before totals are shown.
	 */
	boolean calculate = false ;
	
	/**
	 * Raw sums of tile values; reset on Go, on Calculate and on every text change before being
	 * recomputed.
	 */
	int vowel_val = 0 ,consonant_val = 0;
	
	/**
	 * Keys are single-character strings, with A–I, J–R and S–Z each counting up from 1 in either
	 * case, and digits mapping to themselves. Any character without a key, such as a space or
	 * punctuation mark, gets no tile.
	 */
	HashMap<String, Integer> value_map ;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A window feature has to be requested before setContentView adds the content.
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.activity_vowels);
		
		
		LinearLayout main_lay = (LinearLayout) findViewById(R.id.main_lay);
		Bitmap bmp= BitmapFactory.decodeResource(getResources(),R.drawable.low_contrast_linen); 
		// The bitmap is repeated in both directions to fill the whole layout instead of being
		// stretched.
		BitmapDrawable bitmapDrawable = new BitmapDrawable(bmp); 
		bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT); 
		// Here with TileMode you can define tiling of drawable repeat mirror or clamp to the image
		main_lay.setBackgroundDrawable(bitmapDrawable);
		
		
		TextView title = (TextView) findViewById(R.id.user_pack);
		// font 
		Typeface type = Typeface.createFromAsset(getAssets(), "fonts/acmesa.TTF"); 
		//font
		title.setTypeface(type);  
		
		
		//	AdMob
        AdRequest adRequest = new AdRequest();
    
        AdView adView = (AdView) this.findViewById(R.id.adMob);
        adView.loadAd(adRequest);
        Toast.makeText( getBaseContext(), "Vowels & Consonants Calculation." , Toast.LENGTH_SHORT).show();
        
		main_edittxt = (EditText)findViewById( R.id.main_edittxt );
		vow_txt = (TextView)findViewById( R.id.vow_txt );
		cons_txt = (TextView)findViewById( R.id.cons_txt );
		note_txt = (TextView)findViewById( R.id.note_txt );
		
		go_btn = (Button)findViewById( R.id.go_btn );
		calculate_btn = (Button)findViewById( R.id.calculate_btn );
		details_lay = (LinearLayout)findViewById( R.id.details_lay );

		char_gridview = (GridView) findViewById( R.id.char_gridview );
		
		// Grid, Calculate button, note and totals stay hidden until Go succeeds.
		char_gridview.setVisibility( View.GONE );
		calculate_btn.setVisibility( View.GONE );
		details_lay.setVisibility( View.GONE );
		note_txt.setVisibility( View.GONE );
		
		
		// The name extra only pre-fills the field. The TextWatcher is added further down, so this
		// setText does not trigger the reset logic.
		Intent in = getIntent();
		if( in!= null && in.hasExtra("name") ){
			String nam = in.getStringExtra("name").trim();
			main_edittxt.setText( nam );
		}
		
		vowelsconsonants = new ArrayList<VowelsConsonants>();
		
		
		// Builds vowels_list before any tile is classified.
		addVowels();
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
		
	
		
		go_btn.setOnClickListener( new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				name = main_edittxt.getText().toString().trim();
				// The text was trimmed first, so a name of only spaces also gets the prompt.
				if( name.equals("") || name.length()<=0 ) 
					Toast.makeText( getBaseContext(), "Please Enter the name", Toast.LENGTH_SHORT).show();
				else{
				// Hiding the keyboard
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(main_edittxt.getWindowToken(), 0);
				
				char_gridview.setVisibility( View.VISIBLE );
				calculate_btn.setVisibility( View.VISIBLE );
				note_txt.setVisibility( View.VISIBLE );
				details_lay.setVisibility( View.GONE );
				
				calculate = true;
				
				vowel_val = 0;
				consonant_val = 0;
				
				// The list and vowels_list are rebuilt on every Go, so "Yes" choices from an
				// earlier run are discarded.
				vowelsconsonants = new ArrayList<VowelsConsonants>();
				addVowels();
				for( int i = 0;i< name.length(); i++ ){
					// For example, "Ann 3" gives tiles A(1, vowel), n(5), n(5), 3(3); the space
					// has no key and is skipped. Consonants and digits get an empty letter type.
					if( value_map.containsKey( Character.toString( name.charAt( i )) ) ){
						String letter = Character.toString( name.charAt( i ) );
						String letter_type = "";
						if( vowels_list.contains( letter ))
							letter_type = "vowel";
						vowelsconsonants.add( new VowelsConsonants( letter , value_map.get( letter ),letter_type ,false));
					}	
				}
				
				// A new adapter is set each time because the tile list was replaced.
				adapter = new CharacterAdapter();
				char_gridview.setAdapter(adapter);
				}
			}
		});
		
		calculate_btn.setOnClickListener( new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Clearing calculate stops later taps from offering to reclassify tiles after the
				// totals are fixed.
				calculate = false;
				vowel_val = 0;
				consonant_val = 0;
				
				// Every tile gets show = true so the adapter draws its value. Any letter type
				// other than "vowel", including the empty string, counts toward consonant_val.
				for(int i = 0;i< vowelsconsonants.size();i++ ){
					VowelsConsonants vc = vowelsconsonants.get( i );
					vc.setShow( true );
					 if( vc.getLetterType().equals("vowel")){
						 vowel_val = vowel_val + vc.getValue();
					 }else{
						 consonant_val = consonant_val + vc.getValue();
					 }	
				}
				adapter.notifyDataSetChanged();
				
				String vowel_str =vowel_val+"";
				String consonant_str =consonant_val+"";
				
				// Adds the digits repeatedly until one remains. For example, 38 becomes 3+8=11,
				// then 1+1=2. A sum of 0 stays "0", and a one-digit sum is kept as is.
				while ( vowel_str.length() > 1)
				{
					int in_val = 0;
				    for (int i = 0; i < vowel_str.length(); i++)
				    {
				        in_val = in_val +  Integer.parseInt(vowel_str.charAt(i)+"");
				    }
				    
				    vowel_str = in_val + "";
				}
				
				while ( consonant_str.length() > 1)
				{
					int in_val = 0;
				    for (int i = 0; i < consonant_str.length(); i++)
				    {
				        in_val = in_val +  Integer.parseInt(consonant_str.charAt(i)+"");
				    }
				    consonant_str = in_val + "";
				}
				
				calculate_btn.setVisibility( View.GONE );
				note_txt.setVisibility( View.GONE );
				details_lay.setVisibility( View.VISIBLE );
				
				vow_txt.setText( vowel_str );
				cons_txt.setText( consonant_str );
			}
		});
		
		
		main_edittxt.addTextChangedListener( new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Runs on every edit, so results from a previous name are never left on screen
				// next to a changed name.
				calculate = false;
				vowel_val = 0;
				consonant_val = 0;
				
				char_gridview.setVisibility( View.GONE );
				calculate_btn.setVisibility( View.GONE );
				note_txt.setVisibility( View.GONE );
				details_lay.setVisibility( View.GONE );
				
			}
		});
		
		
		char_gridview.setOnItemClickListener( new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					final int position, long id) {
				// Taps are ignored unless Go has run and Calculate has not.
				if( calculate ){
					TextView name_txt = (TextView)view.findViewById( R.id.name_txt );
					// The check uses vowels_list rather than the tile's letter type. Upper and
					// lower-case a/e/i/o/u never prompt, and a tile already switched by "Yes"
					// prompts again.
					if(! vowels_list.contains( name_txt.getText().toString().trim().toLowerCase() ) ){
						AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder( VowelsActivity.this );

						// set title
						alertDialogBuilder.setTitle( "Consider as vowel ?" );

						// set dialog message
						alertDialogBuilder
							.setIcon( R.drawable.frgt_pswd )
							.setMessage( "Do you want to consider ' "+ name_txt.getText().toString().trim() +" ' also as a vowel?" )
							.setCancelable(false)
							.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,int id) {
									// Only the tapped tile changes, not other tiles with the same
									// letter. The grid position equals the list index because the
									// adapter maps positions one-to-one onto vowelsconsonants.
									vowelsconsonants.get( position ).setLetterType( "vowel" );
									
									adapter.notifyDataSetChanged();
									
									dialog.cancel();
								}
							  })
							.setNegativeButton("No",new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,int id) {
									dialog.cancel();
								}
							});

							// create alert dialog
							AlertDialog alertDialog = alertDialogBuilder.create();

							// show it
							alertDialog.show();
					}
					
				}
			}
		});
		
	}
	

	/**
	 * One tile: the character, its value from value_map, letter_type ("vowel" or empty) and
	 * whether the value is displayed. It is an inner class and needs an activity instance to be
	 * created.
	 */
	public class VowelsConsonants{
		
		String letter ;
		int value;
		boolean show;
		String letter_type;//"vowel", or empty for a consonant
		
		public VowelsConsonants( String letter , int value ,String letter_type , boolean show ){
			this.letter = letter;
			this.value = value;
			this.letter_type = letter_type;
			this.show = show;
		}
		
		public void setLetter( String letter ){
			this.letter = letter;
		}
		public String getLetter(  ){
			return this.letter;
		}
		
		public void setValue( int value ){
			this.value = value;
		}
		public int getValue(  ){
			return this.value;
		}
		
		public void setLetterType( String letter_type ){
			this.letter_type = letter_type;
		}
		public String getLetterType(  ){
			return this.letter_type;
		}
		
		public void setShow( boolean show ){
			this.show = show;
		}
		public boolean getShow(  ){
			return this.show;
		}
	}
	
	/**
	 * Reads the activity's vowelsconsonants field on each call, so it always shows whichever list
	 * Go last built. getItem and getItemId both return the position itself.
	 */
	public class CharacterAdapter extends BaseAdapter{

		@Override
		public int getCount() {
			return vowelsconsonants.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = convertView;
			ViewHolder holder = null;
			if (view == null) {
				view = getLayoutInflater().inflate(R.layout.custom_griditems, parent, false);
				holder = new ViewHolder();
				holder.name_txt = (TextView)view.findViewById( R.id.name_txt );
				holder.line_lay = (LinearLayout)view.findViewById( R.id.line_lay );

				holder.value_txt = (TextView)view.findViewById( R.id.value_txt );
				
				holder.lay = (LinearLayout)view.findViewById( R.id.lay );
				
				view.setTag(holder);
			} else {
				holder = (ViewHolder) view.getTag();
			}


			VowelsConsonants vc = vowelsconsonants.get(position);
			String a_letter = vc.getLetter();
			
			// Green marks a vowel tile and red any other, matching the grouping used by Calculate.
			if( vc.getLetterType().trim().equals("vowel"))
				holder.lay.setBackgroundColor( Color.parseColor("#009756"));
			else
				holder.lay.setBackgroundColor( Color.parseColor("#D8432E"));
			


			holder.name_txt.setText( a_letter );
			// The value and its divider line appear only after Calculate has set show on the tile.
			if( vc.getShow() ){
				holder.line_lay.setVisibility( View.VISIBLE );
				holder.value_txt.setVisibility( View.VISIBLE );
				holder.value_txt.setText( vc.getValue()+"" );
	    	}
	    	else
	    	{
	    		holder.line_lay.setVisibility( View.GONE );
	    		holder.value_txt.setVisibility( View.GONE );
	    	}
	    	

			return view;
		}

		private class ViewHolder {
			TextView name_txt , value_txt;
			LinearLayout line_lay ,lay;
		}
	}

	/**
	 * Replaces vowels_list with a new list. Both cases are listed because the contains checks are
	 * case-sensitive. Y is not a vowel here, so it is counted as a consonant unless the user
	 * promotes it.
	 */
	private void addVowels() {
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
}
