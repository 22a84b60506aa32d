/*
 * Shows an image that the caller sends as an encoded byte array under the "picture" extra. A back
 * icon closes the screen through the normal back behaviour.
 */
package com.sydazo.magicdigicard.profile;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.sydazo.magicdigicard.R;

public class ImageviewActivity extends Activity{
	ImageView imageview;
	ImageView imgback;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_imageview);
		imageview=(ImageView) findViewById(R.id.Image);
		imgback=(ImageView) findViewById(R.id.imgback);
		// If the intent has no extras, getExtras() returns null and this line throws. If the
		// "picture" key is missing, the next line fails when it reads length.
		byte[] byteArray = getIntent().getExtras().getByteArray("picture");
		// BitmapFactory returns null for bytes it cannot decode, and the image view then shows
		// nothing.
		Bitmap bmp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
		imageview.setImageBitmap(bmp);

		 imgback.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Calls onBackPressed so that the icon behaves the same as the system back button.
				ImageviewActivity.this.onBackPressed();
			}
		});
	}

}
