/*
 * Feeds a grid whose cells each show three texts: the string at a position is split on "~" into
 * the first two texts, and the entry at the same index in vowelsconsonants, when there is one,
 * supplies a number for the third text. That number is green when the entry's letter type is
 * "vowel" and red otherwise. Row views are recycled through a ViewHolder kept as the view's tag,
 * so inflation and findViewById run only when the grid supplies no old view.
 */
package com.torronex.numerologycalculator;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class GridviewAdapter extends BaseAdapter {
	
	private Context mContext;
	
	List<String> list;
	ArrayList<MainActivity.VowelsConsonants> vowelsconsonants;
	
	public GridviewAdapter( Context c,List<String> list,ArrayList<MainActivity.VowelsConsonants> vowelsconsonants ){
		this.list =list;
		
		this.vowelsconsonants = vowelsconsonants;
		

        mContext = c;
   
    }

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get( position );
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView( int position, View convertView, ViewGroup parent) {
		View v= convertView;
		LayoutInflater mInflater ;
        ViewHolder holder;
        // A null convertView means the grid has no view to reuse, so a fresh row is inflated and
        // its three TextViews are cached in the tag.
        if ( v == null ) {
        	
        	mInflater = (LayoutInflater)mContext.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
            v = mInflater.inflate(R.layout.gridview_row, null);
	               
            holder = new ViewHolder();
               
            holder.tv = (TextView)v.findViewById( R.id.msg_grid_text );
            holder.tv1 = (TextView)v.findViewById( R.id.msg_grid_text1 );
            holder.tv2 = (TextView)v.findViewById( R.id.msg_grid_text2 );
            
            v.setTag( holder );
        } else 
        	holder = (ViewHolder)v.getTag();

        if( list != null && list.size() > position ){
        	// Each entry needs at least one "~": "A~1" yields {"A","1"}, while a string without
        	// "~" gives a one-element array and text_array[1] throws.
        	String text_array [] = list.get( position ).split("~");
           
	    	holder.tv.setText( text_array[0] );
	    
	    	holder.tv1.setText( text_array[1] );
	    	
	    	// The second list may be shorter than the first; positions past its end clear the
	    	// third text so a recycled view does not keep an old number.
	    	if( vowelsconsonants!= null && vowelsconsonants.size() > position){
	    		MainActivity.VowelsConsonants vc = vowelsconsonants.get( position );
	    		if( vc.getLetterType().trim().equals("vowel"))
	    			holder.tv2.setTextColor( Color.parseColor("#009756"));
				else
					holder.tv2.setTextColor( Color.parseColor("#D8432E"));
				
	    		holder.tv2.setText( vc.getValue()+"" );
	    	} else
	    		holder.tv2.setText( "" );
        }
       
        return v;
	}
	
	private class ViewHolder {
        public TextView  tv , tv1 ,tv2;
        
       
	}

}
