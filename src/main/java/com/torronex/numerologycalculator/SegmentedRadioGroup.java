/*
 * Backgrounds are set once, in onFinishInflate, from each child's position among the children
 * inflated from the layout, so a button added later keeps whatever background it already had.
 */
package com.torronex.numerologycalculator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * RadioGroup whose buttons join into one segmented control: the first takes the left segment, the
 * last the right one and any between them the middle one. Each segment is white when checked and
 * grey when not.
 */
public class SegmentedRadioGroup extends RadioGroup {

	public SegmentedRadioGroup( Context context, AttributeSet attrs ){
		super( context, attrs );
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		int count = getChildCount();
		for( int i = 0; i < count; i++ ){
			// The first child is tested before the last, so a lone button gets only the left
			// segment, and two buttons get left and right with no middle.
			if( i == 0 )
				getChildAt( i ).setBackgroundResource( R.drawable.segment_radio_left );
			else if( i == count - 1 )
				getChildAt( i ).setBackgroundResource( R.drawable.segment_radio_right );
			else
				getChildAt( i ).setBackgroundResource( R.drawable.segment_radio_middle );
		}
	}
}
