package com.sydazo.magicdigicard.licence;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.sydazo.magicdigicard.R;

/**
 * Lets the user pick a subscription tier and passes the incoming extras on to PayOnline.
 */
public class SelectionSubscriptionType extends Activity {

	private RadioGroup radio_subs_type;
	private RadioButton radioSilver, radioGold, radioPlatinum;
	private Button subsc_type_submit;
	private Bundle bundle;
	private String subs_type;
	private SharedPreferences pref;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.subscriptiontype_selection);
		
		pref = PreferenceManager.getDefaultSharedPreferences(this);
		bundle = getIntent().getExtras();
		
		radio_subs_type = (RadioGroup) findViewById(R.id.radio_subs_type);
		radioSilver = (RadioButton) findViewById(R.id.radioSilver);
		radioGold = (RadioButton) findViewById(R.id.radioGold);
		radioPlatinum = (RadioButton) findViewById(R.id.radioPlatinum);
		subsc_type_submit = (Button) findViewById(R.id.subsc_type_submit);
		
		subsc_type_submit.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v) 
			{
				// The labels differ from the button names: Gold is "OLDGold" and Platinum is
				// "Gold". If nothing is checked, subs_type keeps its previous value, which is null
				// on the first tap.
				if(radioSilver.isChecked())
				{
					subs_type = "Silver";
				}
				
				if(radioGold.isChecked())
				{
					subs_type = "OLDGold";
				}
				
				if(radioPlatinum.isChecked())
				{
					subs_type = "Gold";
				}
				
				Intent pay_online = new Intent(getApplicationContext(),PayOnline.class);
				pay_online.putExtras(bundle);
				
				SharedPreferences.Editor editor = pref.edit();
				editor.putString("FROM_PAGE", "OUTERPAGE");
				// The choice is not paid for yet, so it is not stored as SubsType: that key is the
				// tier the company screens and DBAdapter unlock by, set from the server's record.
				// apply() writes to disk later, but the new values are already readable in memory
				// by the next screen.
				editor.apply();
				
				startActivity(pay_online);
				finish();
			}
		});

	}

}
