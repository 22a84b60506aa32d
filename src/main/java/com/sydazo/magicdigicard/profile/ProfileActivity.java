/*
 * Shows the signed-in user's name and profile photo, lets the user replace, view or delete that
 * photo, and routes to the registration and product-information screens. onCreate picks a
 * saved_images directory (external storage when mounted, the app's files directory otherwise) and
 * points mFileTemp at a JPEG named after the cached mobile number; loading, camera capture,
 * gallery copy, cropping and deletion all go through that one file. A new photo flows from the
 * camera or gallery into onActivityResult, then through CropImage and back, and is uploaded by
 * StartAppAsync with the profile fields read from the "MyPref" preferences in onCreate. When
 * opened from ProductInfo with no local file, StartAppAsyncGet fetches the picture and
 * returnResponseForGet stores and shows it. The product-info button may first refresh subscription
 * data through StartGetInfoOfSubscription, which saves the answer to preferences before opening
 * ProductInfo.
 */
package com.sydazo.magicdigicard.profile;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.sydazo.magicdigicard.R;
import com.sydazo.magicdigicard.licence.PreferenceSettingApplication;
import com.sydazo.magicdigicard.licence.ProductInfo;
import com.sydazo.magicdigicard.licence.RegisterationActivity;
import com.sydazo.magicdigicard.optionActivity;
import com.sydazo.magicdigicard.property.RegistrationResponseInfo;
import com.sydazo.magicdigicard.webservice.DWTCustRegiInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.ksoap2.serialization.SoapObject;

public class ProfileActivity extends MAS_Common{
	TextView txtHeading,Tv_Username;

	ImageView imgback;
	/**
	 * The "MyPref" preferences opened in onCreate; every cached profile and subscription value in
	 * this class is read from or written to them.
	 */
	private SharedPreferences get;
	Button update_button,prod_info_button;
	String firstname,localWifiAdress;
	public String regid;
	private String sp_email;
	LinearLayout LL_update;
	File mediaImage=null;
	ImageView   camera;
	TextView Tv_Product_Info,Tv_updateprofile;
	private ImageView imgTakePicture;
	Uri imageUri;
	/**
	 * Static request codes that are set right before each launch, copied from BUTTON1_CAMERA or
	 * BUTTON1_GALARY, so the result arrives in the matching onActivityResult case.
	 */
	private static int PICK_IMAGE,PICK_CAMERA_IMAGE;
	/**
	 * Camera 1, gallery 5 and crop 9 are the cases onActivityResult switches on, so the three
	 * values must stay distinct.
	 */
	private static final int BUTTON1_CAMERA = 1;
	/**
	 * External storage state captured once in onCreate; the camera handler reuses it to decide
	 * whether to build a content Uri for the capture.
	 */
	String state ;
	private static final int BUTTON1_GALARY = 5;
	private static final int CROP_FROM_CAMERA1=9;
	private PopupWindow popupWindowImage;
	int popup_opened=1,popup_closed=0;
	/**
	 * popup_status starts closed; showPopup flips it on open and close, and the popup's dismiss
	 * listener resets it to closed whatever caused the dismissal.
	 */
	int popup_status=popup_closed;
	public String mob,POSTAL,Address,DOB,MIDDLENAME,email,lastname,mobilenumber;
	/**
	 * Rounded screen size set only in getRegInInfo; StartAppAsyncGet sends it as well, so there it
	 * is 0.0 unless an upload request was built earlier in this instance.
	 */
	private double inch;

	private String localWifiAdressErr;

	private String img1Path;
	String FROMACTIVITY="";
	/**
	 * Bitmap currently shown; null means no picture, which hides the delete and view options in
	 * the popup and makes getPhotoforprofile return null.
	 */
	private Bitmap photo = null;
	private PreferenceSettingApplication aController;

	/**
	 * Holds the saved_images directory first, then is reassigned in onCreate to "<mobile>.jpeg"
	 * inside it; every later read and write uses that file.
	 */
	private File mFileTemp;
	public String wifi=null;
	public String subsStat,subsType;
	Bitmap[] imgBitmap = new Bitmap[1];
	/**
	 * File Uri that returnResponseForGet writes the downloaded picture to, at JPEG quality 90 per
	 * mOutputFormat.
	 */
	private Uri mSaveUri = null;
	private ContentResolver mContentResolver;
	private CompressFormat mOutputFormat = CompressFormat.JPEG;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_profile);
		// Cached for returnResponseForGet, which opens the output stream for the downloaded
		// picture through it.
		mContentResolver = getContentResolver();
		LL_update=(LinearLayout)findViewById(R.id.LL_update);
		imgback=(ImageView)findViewById(R.id.imgv_BackInclude);
		camera=(ImageView)findViewById(R.id.camera);
		txtHeading = (TextView) findViewById(R.id.txtHeading);
		txtHeading.setText("Profile");
		Tv_Username=(TextView)findViewById(R.id.Username);
		update_button=(Button)findViewById(R.id.update_button);
		prod_info_button=(Button)findViewById(R.id.prod_info_button);

		aController = (PreferenceSettingApplication) getApplication();
		get=getSharedPreferences("MyPref", 0);
		// Must run before the listeners below and before getImage, because both use
		// imgTakePicture.
		initImage();
		// The cached mobile number becomes the file name, so a number 5551234567 maps to
		// saved_images/5551234567.jpeg; an empty value gives a file named just ".jpeg".
		mob = get.getString("MOBILE","");
		/**Create the image directory and the profile image file **/
		try{
			state = Environment.getExternalStorageState();
			if (Environment.MEDIA_MOUNTED.equals(state)) {

				mFileTemp = new File(Environment.getExternalStorageDirectory(), "saved_images/");
			} else {
				mFileTemp = new File(getFilesDir(), "saved_images/");
			}

			// mkdir creates only this single directory level when it is missing.
			if(!mFileTemp.exists()){
				mFileTemp.mkdir();
			}

			mFileTemp = new File(mFileTemp,mob+".jpeg");


			// The name was built from mob, so this test passes for any non-null number; getImage
			// then reports a missing file by catching FileNotFoundException.
			if(mFileTemp.getName().contains(mob)){

				getImage(mob);
			}
		}

		catch(Exception e)
		{
			e.printStackTrace();
			System.out.println(e);
		}



		/***from product info image set **/

		Bundle b = getIntent().getExtras();
		// The "CameFrom" extra selects the startup image path further down; getString returns null
		// when the key is absent, hence the null checks there.
		if(b!=null)
		{
			FROMACTIVITY = b.getString("CameFrom");
		}
		else
		{
			Log.e("Bundle is ", "Null");
		}


		// The camera icon and the photo itself open the same popup; a second tap while it is open
		// closes it instead.
		camera.setOnClickListener(new OnClickListener() {


			@Override
			public void onClick(View v) {

				showPopup();
			}
		});
		imgTakePicture.setOnClickListener(new OnClickListener() {


			@Override
			public void onClick(View v) {

				showPopup();
			}
		});
		// Opens RegisterationActivity in "UpdateProfile" mode and finishes this screen, so the
		// profile is rebuilt when the user comes back.
		update_button.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {
				Intent intent = new Intent(ProfileActivity.this,RegisterationActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("FROMACTIVITY","UpdateProfile");
				intent.putExtras(bundle);
				startActivity(intent);
				finish();
			}
		});




		prod_info_button.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {


				System.out.println("## INSIDE PROD INFO");


				String value ;

				value = get.getString("SubsStat","");


				String value1 = get.getString("SubsType","");

				System.out.println("SUBSCRPTION STATUS IN MAINTABHOST: "+value);

				// Statuses "1", "3", "Trial" and "0" open ProductInfo directly with the cached
				// status; "2" is handled below, and any other value, including an empty one, makes
				// the tap do nothing.
				if(value.equalsIgnoreCase("1") || value.equalsIgnoreCase("3") || value.equalsIgnoreCase("Trial") || value.equalsIgnoreCase("0"))

				{
					Intent intent = new Intent(ProfileActivity.this,ProductInfo.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra("SubsStat",value);
					intent.putExtra("FROM", "main_tab_host");
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
					finish();
				}

				else if(value.equalsIgnoreCase("2"))
				{

					// With status "2" and no connection, ProductInfo gets the cached SubsStat.
					// When online, the subscription is first refreshed from the server.
					if(!aController.isConnectingToInternet())

					{
						Intent intent = new Intent(ProfileActivity.this,ProductInfo.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						intent.putExtra("SubsStat",value);
						intent.putExtra("FROM", "main_tab_host");
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
						finish();
					}

					else 

					{

						// makeProcess must run first because the background task reads regid,
						// which it loads from preferences.
						makeProcess();

						new StartGetInfoOfSubscription().execute();
					}
				}
			}
		});


		LL_update.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// This path dismisses the popup, and its dismiss listener resets popup_status.
				if(popup_status == popup_opened)
				{
					popupWindowImage.dismiss();
				}
				else
				{
					Log.e("Popstatus", popup_status+"");
				}
			}
		});

		// From ProductInfo the picture is fetched from the server only when no local file exists;
		// from Buy_Subscription nothing is loaded; otherwise checkifImageExists runs, which
		// returns true and changes nothing.
		if(FROMACTIVITY!=null && FROMACTIVITY.equalsIgnoreCase("ProductInfo"))
		{
			if(!mFileTemp.exists())
			{
				new StartAppAsyncGet().execute();
			}
			else 
			{
				getImage(mob);

			}
		}
		else if(FROMACTIVITY!=null && FROMACTIVITY.equalsIgnoreCase("Buy_Subscription"))
		{

		}

		else
		{
			checkifImageExists("Profile");
		}





		imgback.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				onBackPressed();
			}
		});



		// These fields feed getRegInInfo, so a photo upload sends the values cached when the
		// screen was created.
		firstname=get.getString("FIRSTNAME", "");
		lastname=get.getString("LASTNAME", "");
		MIDDLENAME=get.getString("MIDDLENAME", "");
		DOB=get.getString("DOB", "");
		Address=get.getString("Address2", "");
		email=get.getString("EMAIL_ID", "");
		mobilenumber=get.getString("MOBILE", "");
		POSTAL=get.getString("POSTAL", "");
		// getString is given "" as its default, so with no stored names the label shows a single
		// space.
		if(firstname!=null&& lastname!=null)
		{
			Tv_Username.setText(firstname + " "+lastname);
		}
		else
		{
			Log.e("Username not:","Available");
		}


	}



	/**
	 * Plain accessors; StartAppAsyncGet sends these two values as the Wi-Fi MAC address and its
	 * error text.
	 */
	public String getLocalWifiAdress() {

		return localWifiAdress;
	}

	public void setLocalWifiAdress(String localWifiAdress) {

		this.localWifiAdress = localWifiAdress;
	}

	public String getLocalWifiAdressErr() {

		return localWifiAdressErr;
	}

	public void setLocalWifiAdressErr(String localWifiAdressErr) {

		this.localWifiAdressErr = localWifiAdressErr;
	}





	@SuppressLint("NewApi")
	public String getDeviceId_2() {
		String deviceID =  getDeviceCode();
		return  deviceID;
	}


	@Override
	public String getDeviceCode() {

		String code;
		if(getDeviceId1() != null){
			code = getDeviceId1();
			System.out.println("device id="+code);
		}else{
			code = getAndroidId1();
			System.out.println("android id="+code);
		}
		return  code;
	}
	@Override
	public String getDeviceId1() {
		String imei;
		TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

		// Without the phone-state permission getDeviceId throws SecurityException; returning null
		// here is what triggers the ANDROID_ID fallback in getDeviceCode.
		try {
			imei = tm.getDeviceId();
		} catch (SecurityException e) {
			imei = null;
		}

		return imei;
	}

	@Override
	public String getAndroidId1(){
		String android_id = Settings.Secure.getString(ProfileActivity.this.getContentResolver(), Settings.Secure.ANDROID_ID);
		return android_id;
	}
	public String getManuFacture(){
		String manufacturer = android.os.Build.MANUFACTURER;
		return manufacturer;
	}

	public String getModelNo(){
		String model = android.os.Build.MODEL;
		return model;
	}

	public String getOsVersion(){
		String osVersion =  android.os.Build.VERSION.RELEASE;
		return osVersion;
	}
	/**
	 * Width and height in pixels joined with " x ", e.g. a 1080 by 1920 display gives "1080 x
	 * 1920".
	 */
	public String getScreenResolution(){

		DisplayMetrics displaymetrics = new DisplayMetrics();

		ProfileActivity.this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		int screenWidth = displaymetrics.widthPixels;
		int screenheight = displaymetrics.heightPixels;

		String res = screenWidth+" x "+screenheight;
		return res;
	}

	/**
	 * Same pixel numbers as getScreenResolution but joined with "&", e.g. "1080&1920", read
	 * through the deprecated Display getters.
	 */
	public String getScreenSize(){
		String size="";
		size=getWindowManager().getDefaultDisplay().getWidth()+"&"+getWindowManager().getDefaultDisplay().getHeight();
		return size;
	}

	/**
	 * A null response does nothing. Status "1" with a picture decodes the Base64 text, writes it
	 * to mFileTemp as JPEG and shows it; a null picture or status "0" falls back to
	 * checkifImageExists, and any other status leaves the view as it is.
	 */
	private void returnResponseForGet(RegistrationResponseInfo responseValues) {

		if (responseValues != null) {
			try {
				String status = responseValues.getStatus();
				if (status.equals("1")) {
					if(responseValues.getAccountDetails().getPicture()!=null){
						// The literal text "anyType{}" is treated like an absent picture and
						// leaves the current image in place.
						if(!responseValues.getAccountDetails().getPicture().equalsIgnoreCase("anyType{}")){
							byte[] photoBytes = Base64.decode(
									responseValues.getAccountDetails().getPicture(), Base64.DEFAULT);


							// If the bytes are not an image, decodeByteArray returns null and the
							// compress call below throws, which the outer catch absorbs, leaving
							// the view unchanged.
							Bitmap bitmap = BitmapFactory.decodeByteArray(photoBytes, 0,
									photoBytes.length);
							this.photo = bitmap;
							mSaveUri = getImageUri(mFileTemp.getAbsolutePath());
							try {
								OutputStream os = mContentResolver.openOutputStream(mSaveUri);
								if (os != null) {
									this.photo.compress(mOutputFormat, 90, os);
									os.close();
								}
							} catch (IOException ex) {
							}


							imgTakePicture.setImageBitmap(bitmap);
						}
					}else{

						checkifImageExists("Profile");
					}				

				} else if (status.equals("0")) {

					checkifImageExists("Profile");

				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}
	/**
	 * Reloads the identity and subscription fields from preferences and copies the start and
	 * expiry dates into ProductInfo's static fields; a missing REGI_ID leaves regid as "".
	 */
	private void makeProcess() {


		regid= get.getString("REGI_ID", "");
		mob= get.getString("MOBILE", "");
		email= get.getString("EMAIL_ID", "");
		firstname= get.getString("FIRSTNAME", "");
		lastname= get.getString("LASTNAME", "");
		subsStat= get.getString("SubsStat","");
		subsType=get.getString("SubsType","");
		ProductInfo.subsStartDate=get.getString("SubsStartDate", "");
		ProductInfo.subsExpiDate=get.getString("SubsExpiDate", "");

	}





	/**
	 * Decodes mFileTemp into photo and shows it, or shows the placeholder when mobileNo differs
	 * from mob; both callers pass mob. A missing file is caught, leaving photo as it was, and the
	 * file is still returned; a non-image file decodes to null and clears the view.
	 */
	public File getImage(String mobileNo) {

		try{
			if(mFileTemp.getName().contains(mob)){

				mediaImage = mFileTemp;
			}
			else{

				return null;
			}
		} 
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try {
			FileInputStream fis = new FileInputStream(mediaImage);
			Bitmap btPhoto = BitmapFactory.decodeStream(fis);
			try {
				fis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			photo = btPhoto;
			if(mobileNo!= null && !mobileNo.equalsIgnoreCase(mob)){
				imgTakePicture.setImageDrawable(getResources().getDrawable(R.drawable.photosample2));
			}
			else{
				imgTakePicture.setImageBitmap(btPhoto);
			}

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}

		return mediaImage;
	}

	private void initImage(){
		try{
			imgTakePicture = (ImageView)findViewById(R.id.imgSaveContact);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Toggles the popup: when closed it builds the view, wires camera, gallery and, if a photo
	 * exists, delete and view actions, then anchors it under the photo; when open it dismisses it.
	 */
	@SuppressWarnings("deprecation")
	private void showPopup() {


		try{

			if(popup_status == popup_closed)
			{

				LayoutInflater layoutInflater = (LayoutInflater) getApplication().getSystemService(LAYOUT_INFLATER_SERVICE);

				View popupView = layoutInflater.inflate(R.layout.popup,null);
				popupWindowImage = new PopupWindow(popupView,LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

				popupWindowImage.setOutsideTouchable(false);

				popupWindowImage.setOnDismissListener(new PopupWindow.OnDismissListener() {

					@Override
					public void onDismiss() {
						popup_status = popup_closed;
					}
				});

				// An ACTION_OUTSIDE event that reaches this interceptor dismisses the popup and is
				// consumed; other touches pass through.
				popupWindowImage.setTouchInterceptor(new OnTouchListener() {

					@Override
					public boolean onTouch(View v, MotionEvent event) {
						Log.v("inside","image ontouch");

						if(event.getAction() == MotionEvent.ACTION_OUTSIDE)
						{
							popupWindowImage.dismiss();

							return true;
						}

						return false;
					}
				});


				ImageButton imageCamera = (ImageButton) popupView.findViewById(R.id.popupImage);
				imageCamera.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						popupWindowImage.dismiss();

						Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
						try {

							// A content Uri is built only if storage was mounted in onCreate;
							// otherwise imageUri keeps its previous value, null on first use, and
							// that is what goes into EXTRA_OUTPUT.
							if (Environment.MEDIA_MOUNTED.equals(state)) {
								imageUri = getUriForFile(
										getApplicationContext(),mFileTemp);
							} else {
								Log.e("Add image to url", "server image");
							}

							intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
							intent.putExtra("return-data", true);
							PICK_CAMERA_IMAGE = BUTTON1_CAMERA;
							startActivityForResult(intent, PICK_CAMERA_IMAGE);
						} catch (ActivityNotFoundException e) {

							Log.d("Update Profile", "cannot take picture", e);
						}
					}
				});

				ImageButton imageGallery = (ImageButton) popupView.findViewById(R.id.popupImageGallery);
				imageGallery.setOnClickListener(new OnClickListener() {


					@Override
					public void onClick(View v) {
						Log.d("Gallary ","Gallery Opened");
						popupWindowImage.dismiss();
						try {
							Intent intent = new Intent(Intent.ACTION_PICK);
							intent.setType("image/*");
							PICK_IMAGE = BUTTON1_GALARY;
							startActivityForResult(Intent.createChooser(intent, "Select Picture"),PICK_IMAGE);
						} catch (Exception e) {

							Log.e(e.getClass().getName(), e.getMessage(), e);
						}
					}
				});


				// Delete and view are offered only while a bitmap is loaded; otherwise those rows
				// keep the layout's visibility.
				if(photo!=null){
					View rl_delit = popupView.findViewById(R.id.popupImageDeletell);
					rl_delit.setVisibility(View.VISIBLE);

					View rl_view = popupView.findViewById(R.id.LL_Viewimage);
					rl_view.setVisibility(View.VISIBLE);

					ImageButton imageDelete = (ImageButton) popupView.findViewById(R.id.popupImageDelete1);
					ImageButton viewImage = (ImageButton)popupView.findViewById(R.id.viewImage);
					imageDelete.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							Log.d("image ","Image deleted");

							// Removes the photo only locally: clears the bitmap, deletes
							// mFileTemp, shows the placeholder and deletes the app-private file
							// named after the mobile number; nothing is sent to the server.
							photo=null;
							mFileTemp.delete();
							imgTakePicture.setImageResource(R.drawable.photosample2);
							deleteImageFromInternalSqlite(sp_email);
							popupWindowImage.dismiss();
						}
					});

					viewImage.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							// Encodes the current bitmap as PNG and hands the bytes to
							// ImageviewActivity in the "picture" extra.
							ByteArrayOutputStream baos = new ByteArrayOutputStream();
							photo.compress(Bitmap.CompressFormat.PNG, 100, baos);
							byte[] bArray =baos.toByteArray();
							Intent intent = new Intent(ProfileActivity.this, ImageviewActivity.class);
							intent.putExtra("picture", bArray);
							startActivity(intent);
							popupWindowImage.dismiss();
						}
					});

				}



				// Large screens shift the popup by (-110, -10) pixels from the photo, other
				// screens by (-700, -70).
				if(isTablet(getApplicationContext())){
					popupWindowImage.showAsDropDown(imgTakePicture, -110, -10);
				}
				else{
					popupWindowImage.showAsDropDown(imgTakePicture, -700, -70);
				}

				popup_status = popup_opened;

			}

			else
			{
				popupWindowImage.dismiss();

				popup_status = popup_closed;
			}

		}
		catch(Exception e)
		{
			e.printStackTrace();
		}


	}

	/**
	 * True only for the large and xlarge screen-size buckets; small and normal screens return
	 * false.
	 */
	public boolean isTablet(Context context) {
		boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
		boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
		return (xlarge || large);
	}


	/**
	 * From Android N a file Uri inside an intent is rejected, so FileProvider with authority
	 * "<package>.fileprovider" is used; a file outside the provider's configured paths makes it
	 * throw IllegalArgumentException, which is rethrown as SecurityException. Older versions get a
	 * plain file Uri.
	 */
	private static Uri getUriForFile(Context context, File file) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			try {
				@SuppressLint("SdCardPath") Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
				return uri;
			} catch (IllegalArgumentException e) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
					throw new SecurityException();
				} else {
					return Uri.fromFile(file);
				}
			}
		} else {
			return Uri.fromFile(file);
		}
	}
	 @SuppressWarnings("deprecation")
	private void deleteImageFromInternalSqlite(String spemail) {
		try{
			getApplicationContext().deleteFile(mob);
		}
		catch(Exception e){

			e.printStackTrace();
		}
		
	}
	 @Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {



		switch (requestCode) {

		case BUTTON1_GALARY:
			if (resultCode == RESULT_OK) {
				// Copying into mFileTemp lets the crop step and the upload read the same file
				// whatever the picked source was; any failure shows an "internal_error" toast and
				// skips cropping.
				if (data.getData() != null) {

					try {
						InputStream in=getContentResolver().openInputStream(data.getData());
						FileOutputStream fos=new FileOutputStream(mFileTemp);
						copyStream(in,fos);
						fos.close();
						in.close();
						if (mFileTemp != null && requestCode==BUTTON1_GALARY) {
							startCropImage(CROP_FROM_CAMERA1);
						}
					} 
					catch (Exception e) {

						Toast.makeText(ProfileActivity.this, "internal_error",Toast.LENGTH_LONG).show();
						Log.e(e.getClass().getName(), e.getMessage(), e);
					}
				}
			}
			break;
		case BUTTON1_CAMERA:
			if (resultCode == RESULT_OK) {
				Uri mImageCaptureUri;

				mImageCaptureUri = imageUri;

				startCropImage(CROP_FROM_CAMERA1);
			}

			break;

		case CROP_FROM_CAMERA1:

			// The crop case does not check resultCode; a result without data or without an
			// "image-path" extra leaves the photo unchanged.
			if (data != null) {
				img1Path = data.getStringExtra("image-path");

				if (img1Path == null) {
					return;
				}

				imgBitmap[0] = BitmapFactory.decodeFile(mFileTemp.getPath());
				imgTakePicture.setImageBitmap(imgBitmap[0]);
				photo = imgBitmap[0];
				new StartAppAsync().execute();
			}
			break;
		}

	}



	/**
	 * Builds the upload request from the fields cached in onCreate, the current photo as Base64
	 * (null when there is none) and the device description; password, city, second and third
	 * address lines, landline, company and branch code are sent empty, and the mobile number fills
	 * both mobile slots.
	 */
	public RegistrationInputInfo getRegInInfo() {

		RegistrationInputInfo SubsReqInput = null;
		inch = round(getInches(), 2);
		AccountInfo accountInfo = new AccountInfo();
		accountInfo.setLastName(lastname);
		accountInfo.setEMailId(email);
		accountInfo.setPassword("");
		accountInfo.setMobileNo(mobilenumber);
		accountInfo.setMobileNo2(mobilenumber);
		accountInfo.setNewPassword("");
		accountInfo.setCity("");
		accountInfo.setPinCode(POSTAL);
		accountInfo.setFirstName(firstname);
		accountInfo.setMiddleName(MIDDLENAME);
		accountInfo.setDOBString(DOB);
		accountInfo.setAddLine1(Address);
		accountInfo.setAddLine2("");
		accountInfo.setAddLine3("");
		accountInfo.setLandLine("");
		ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
		accountInfo.setPicture(this.getPhotoforprofile());
		accountInfo.setCompName("");
		accountInfo.setLICBranCode("");
		DeviceInfo deviceDetails = new DeviceInfo();
		deviceDetails.setDeviceCode(getDeviceId_2());
		System.out.println("input getDeviceId="+getDeviceId_2());
		deviceDetails.setIsAndroid(getIsAndroid());
		System.out.println("input getIsAndroid="+getIsAndroid());
		deviceDetails.setDeviceType(getDeviceType());
		System.out.println("input getDeviceType="+getDeviceType());
		deviceDetails.setManuFacturer(getManuFacture());
		System.out.println("input getManuFacture="+getManuFacture());
		deviceDetails.setModelNo(getModelNo());
		System.out.println("input getModelNo="+getModelNo());
		deviceDetails.setOSVersionOriginal(getOsVersion());
		System.out.println("input getOsVersion="+getOsVersion());
		deviceDetails.setScreenResolution(getScreenResolution());
		System.out.println("input getScreenResolution="+getScreenResolution());
		deviceDetails.setScreenSize(getScreenSize());
		System.out.println("input getScreenSize="+getScreenSize());
		deviceDetails.setScreenSizeDouble(String.valueOf(inch));
		System.out.println("input inch="+inch);
		
		
		SubsReqInput =new RegistrationInputInfo();
		SubsReqInput.setAccountDetails(accountInfo);
		SubsReqInput.setDeviceDetails(deviceDetails);
		return SubsReqInput;
	}
	
	/**
	 * Encodes photo as PNG, where the quality value is ignored, then as Base64.DEFAULT text, which
	 * wraps lines; a null photo throws inside the try and yields null.
	 */
	public String getPhotoforprofile() {
		String encodedImage = null;

		try {
			ByteArrayOutputStream byteArrayBitmapStream = new ByteArrayOutputStream();
			Bitmap bmPhoto = this.getPhoto();
			bmPhoto.compress(CompressFormat.PNG, 100, byteArrayBitmapStream);
			byte[] b = byteArrayBitmapStream.toByteArray();
			encodedImage = Base64.encodeToString(b, Base64.DEFAULT);

		} catch (Exception e) {
			return null;
		}
		return encodedImage;
	}
	
	/**
	 * Parses day/month-number/year separated by slashes and reformats it as day-abbreviated
	 * month-year joined by hyphens, with the month name from the default locale; unparseable input
	 * prints the exception and returns null.
	 */
	private String convertMMToMMM(String dateFromUI) {

		SimpleDateFormat formatterOld = new SimpleDateFormat("dd-MMM-yyyy");
		SimpleDateFormat formatterNew = new SimpleDateFormat("dd/MM/yyyy");

		Date date = null;
		String dateSend = null;
		try {
			date = formatterNew.parse(String.valueOf(dateFromUI));
			dateSend = formatterOld.format(date);

		} catch (ParseException p) {
			p.printStackTrace();
		}

		return dateSend;
	}
	public Bitmap getPhoto() {

		return photo;
	}
	
	/**
	 * Copies in 1 KB chunks until read returns -1; neither stream is closed here, so the caller
	 * must close both.
	 */
	public static void copyStream(InputStream input, OutputStream output)
			throws IOException {

		byte[] buffer = new byte[1024];
		int bytesRead;
		while ((bytesRead = input.read(buffer)) != -1) {
			output.write(buffer, 0, bytesRead);
		}
	}
	
	/**
	 * Hands CropImage the path of mFileTemp with scaling off and a 3:3, that is square, aspect;
	 * the result returns under the given request code, which callers set to CROP_FROM_CAMERA1.
	 */
	private void startCropImage(int camera) {

		Intent intent = new Intent(ProfileActivity.this, CropImage.class);

		intent.putExtra("image-path", mFileTemp.getPath());
		intent.putExtra("scale", false);
		intent.putExtra("aspectX", 3);
		intent.putExtra("aspectY", 3);
		startActivityForResult(intent, camera);

	}
	
	@Override
	public void onBackPressed() {

		try{
			Intent intent =new Intent(ProfileActivity.this,optionActivity.class);
			startActivity(intent);
			finish();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}


	/**
	 * A plain file Uri is enough here because it is only passed to this app's own ContentResolver,
	 * never to another app.
	 */
	private Uri getImageUri(String path) {

		return Uri.fromFile(new File(path));
	}

	/**
	 * Returns true for any argument and does nothing else; callers ignore the result.
	 */
	public boolean checkifImageExists(String imgaeurl) {

		return true;
	}


	/**
	 * Asks the customer-info service for this registration id, saves the returned identity and
	 * subscription fields to preferences and opens ProductInfo with the refreshed status.
	 */
	class StartGetInfoOfSubscription extends
	AsyncTask<SoapObject, SoapObject, SoapObject> {

		SoapObject HTTPResponse;

		/**
		 * Non-cancelable dialog that blocks the screen until onPostExecute dismisses it.
		 */
		private ProgressDialog startDialog = new ProgressDialog(ProfileActivity.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			startDialog.setCancelable(false);
			startDialog.setCanceledOnTouchOutside(false);
			startDialog.setMessage("Please Wait!..");
			startDialog.show();
		}

		@Override
		protected SoapObject doInBackground(SoapObject... params) {

			try {
				DWTCustRegiInfo GetProd =new DWTCustRegiInfo();
				// Fixed service credentials and product id 608 are set on every request.
				GetProd.setMMHICUSERID("3OK92Dl/LwA0HqfC5+fCxw==");
				GetProd.setMMHICPASSWORD("BjBep3qzFAeJ2HFQfmgFXH==");
				GetProd.setProdID(Long.parseLong("608"));

				// An empty or literal "null" id leaves RegiID unset; a non-numeric id throws
				// NumberFormatException, which is caught, so the response stays null.
				if(!regid.equalsIgnoreCase("null")&& !regid.equalsIgnoreCase(""))
					GetProd.setRegiID(Long.parseLong(regid));

				HTTPResponse =WebServiceDroidConn.GetMMHICCustInfo(GetProd,"GetMMHICCustInfo", ProfileActivity.this);

			}catch (NumberFormatException e) {
				e.printStackTrace();
			} 
			// A null response makes the getProperty call in onPostExecute throw; the catch absorbs
			// it after the dialog is gone, and the user stays on this screen.
			return HTTPResponse;

		}

		@Override
		protected void onPostExecute(SoapObject responce) {

			try {
				startDialog.dismiss();

				// Status "0" only prints the response and stays here; any other status saves the
				// data and navigates.
				if (!responce.getProperty("Status").toString().equalsIgnoreCase("0")) {
					Intent intent = new Intent(ProfileActivity.this,ProductInfo.class);


					String FNAme = responce.getProperty("FirstName").toString();
					String MNAme = responce.getProperty("MiddleName").toString();
					String LNAme = responce.getProperty("LastName").toString();
					// Keeps the first ten characters, e.g. "+911234567890" becomes "+911234567"; a
					// shorter value throws, the catch absorbs it and nothing is committed.
					String MobNumb = responce.getProperty("MobiNumb").toString().substring(0, 10);
					String eMail= responce.getProperty("EMailID").toString();
					String LIC = responce.getProperty("LifeComp").toString();
					String NLIC = responce.getProperty("NonLifeComp").toString();

					if(LIC.equalsIgnoreCase("anyType{}"))
					{
						//DO Nothing
					}
					if(NLIC.equalsIgnoreCase("anyType{}"))
					{
						//DO Nothing
					}
					SharedPreferences.Editor editor = get.edit();
					editor.putString("DATA_SAVED","datasave");
					editor.putString("FIRSTNAME", FNAme);
					editor.putString("MIDDLENAME", MNAme);
					editor.putString("LASTNAME", LNAme);
					editor.putString("MOBILE", MobNumb);
					editor.putString("EMAIL_ID", eMail);
					editor.putString("SubsStat",responce.getProperty("SubsStat").toString());
					editor.putString("TranTo",  "");
					editor.putString("SubsRefeNumb", "");
					editor.putString("SubsMode", "");
					editor.putString("ChanCode", "");
					editor.putString("DWTCustID", responce.getProperty("DWTCUSTID").toString());

					// matches("") is true only for empty text; otherwise the value is trimmed and
					// cut at the first space, so a date followed by a time keeps only the date.
					if(responce.getProperty("SubsStartDate").toString().matches(""))
						editor.putString("SubsStartDate", "");
					else
						editor.putString("SubsStartDate", responce.getProperty("SubsStartDate").toString().trim().split(" ")[0]);

					if(responce.getProperty("SubsExpiDate").toString().matches(""))
						editor.putString("SubsExpiDate", "");
					else
						editor.putString("SubsExpiDate", responce.getProperty("SubsExpiDate").toString().trim().split(" ")[0]);

					// commit writes synchronously, so the reads just below already see the values
					// saved from the response.
					editor.commit();



					String value ;

					value = get.getString("SubsStat","");


					String type = get.getString("SubsType","");

					if(value.equalsIgnoreCase("1") || value.equalsIgnoreCase("3"))
					{
						if(type.equalsIgnoreCase("0"))
						{
						}
					}
					if(type.equalsIgnoreCase("Trial"))
					{
					}
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra("SubsStat",get.getString("SubsStat", ""));
					intent.putExtra("FROM", "main_tab_host");
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
					finish();
				}

				System.out.println("Responce of PRODINFO-GET-PRODUCT-SUBSCRIPTION:"+responce);
			}catch(Exception e)
			{
				e.printStackTrace();
			}
		}

	}
	/**
	 * Uploads the profile built by getRegInInfo, including the freshly cropped photo, on a
	 * background thread behind a blocking dialog.
	 */
	private class StartAppAsync extends AsyncTask<byte[], Void, byte[]> {

		private BaseResponseInfo strWebValResponse;
		private ProgressDialog startDialog = new ProgressDialog(ProfileActivity.this);

		@Override
		protected void onPreExecute() {

			super.onPreExecute();
			startDialog.setCancelable(false);
			startDialog.setCanceledOnTouchOutside(false);
			startDialog.setMessage("Please wait...");
			startDialog.show();
			Log.e("u r i ","Preexecute");
		}

		@Override
		protected byte[] doInBackground(byte[]... nil) {

			strWebValResponse = WebServiceDroidConn.webconnectAccountProfileUpdate(getRegInInfo(), "AccountProfileUpdate", ProfileActivity.this);
			// The dialog is closed here once the service call returns, so onPostExecute has
			// nothing left to dismiss and only prints a line.
			startDialog.dismiss();
			return null;
		}

		@Override
		protected void onPostExecute(byte[] result) {

			System.out.println("Error ");
		}
	}


	/**
	 * Requests the stored profile by e-mail and device details, then passes the reply to
	 * returnResponseForGet on the UI thread, which saves and shows the picture.
	 */
	private class StartAppAsyncGet extends AsyncTask<byte[], Void, byte[]> {

		private ProgressDialog startDialog = new ProgressDialog(ProfileActivity.this);
		private RegistrationResponseInfo res;

		@Override
		protected void onPreExecute() {

			super.onPreExecute();
			startDialog.setCancelable(false);
			startDialog.setCanceledOnTouchOutside(false);
			startDialog.setMessage("Please wait...");
			startDialog.show();

		}

		@Override
		protected byte[] doInBackground(byte[]... nil) {
			email = get.getString("EMAIL_ID", "");
			AccountInfo accountdetails = new AccountInfo();
			accountdetails.setEMailId(email);
			accountdetails.setPassword("");
			accountdetails.setLICBranCode("");

			DeviceInfo deviceDetails = new DeviceInfo();
			deviceDetails.setDeviceCode(getDeviceId_2());
			deviceDetails.setIsAndroid(getIsAndroid());
			deviceDetails.setDeviceType(getDeviceType());
			deviceDetails.setManuFacturer(getManuFacture());
			deviceDetails.setModelNo(getModelNo());
			deviceDetails.setOSVersionOriginal(getOsVersion());
			deviceDetails.setScreenResolution(getScreenResolution());
			deviceDetails.setScreenSize(getScreenSize());
			deviceDetails.setScreenSizeDouble(String.valueOf(inch));
			// Both Wi-Fi values come from the accessor fields and are sent as they are, null when
			// never set.
			deviceDetails.setWiFiMACAddr(getLocalWifiAdress());
			deviceDetails.setWiFiMACAddrErr(getLocalWifiAdressErr());

			RegistrationInputInfo SubsReqInput =new RegistrationInputInfo();
			SubsReqInput.setAccountDetails(accountdetails);
			SubsReqInput.setDeviceDetails(deviceDetails);

			res = WebServiceDroidConn.webconnectAccountProfileGet(
					SubsReqInput, "AccountProfileGet",ProfileActivity.this);



			startDialog.dismiss();
			return null;
		}

		@Override
		protected void onPostExecute(byte[] result) {

			// A null result, e.g. from a failed call, is ignored by returnResponseForGet, so the
			// current image stays.
			returnResponseForGet(res);
		}
	}
}
