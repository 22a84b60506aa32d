/*
 * Holds app-wide static state and helpers that the screens share: the user's profile fields and
 * photo, code constants, video links with captions, and utilities for the menu popup, sharing,
 * store and contact links, connectivity checks and fonts. The profile photo takes three steps.
 * GetAllImageFromAssetsAndStore copies the bundled asset images and sets mFileTemp to the
 * saved_images file named after mobile. checkifImageExists and getImage then decode that file into
 * photo and show it. All fields are static, so every caller reads and changes the same values, and
 * mobile must be set before the asset copy so that the photo file name is right.
 */
package com.sydazo.magicdigicard;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.sydazo.magicdigicard.licence.ProductInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;

public class Constant {
    /**
     * Profile fields of the current user. mobile also names the photo file as mobile + ".jpeg",
     * and getImage compares against it to choose between the real photo and the sample drawable.
     */
    public static String firstname, lastname, mobile, email, state;
    public static boolean shoKYC = false;
    /**
     * Bitmap decoded by getImage from mediaImage. Each call replaces it.
     */
    public static Bitmap photo;
    public static String empty = "";
    public static boolean isfromImport;
    public static boolean impoflag;
    public static boolean isShowingInsuranceConcept;
    public static String FROM_ACTIVITY;
    public static String ReportH;
    public static String footerColor;
    static String yourPdfPath;
    /**
     * Int constants with nine distinct values from 0 to 8, so no two of them can be confused.
     */
    public static final int LOYALTY_RATE = 2;
    public static final int FORECAST_BONUS_RATE = 1;
    public static final int IMPORT_CSV = 7;
    public static final int SUBSCRIPTION = 8;
    public static final int LIC_FORMS = 3;
    public static final int WHATS_NEW = 4;
    public static final int PREFERENCE = 0;
    public static final int PROFILE = 5;
    public static final int REPORT_SETTING = 6;

    /**
     * String codes "1" to "10", each distinct. Being strings, they must be compared with equals.
     */
    public static String INSURANCE_CALCULATOR = "7";
    public static String INSURANCE_CONCEPT = "6";
    public static String NEED_ANALYSIS = "5";
    public static String PLAN_ILLUSTRATION = "3";
    public static String OPTIONS_PLANNER = "4";
    public static String MAGIC_PLANS = "1";
    public static String EXPRESS_COMBO = "2";
    public static String FINANCIAL_CALCULATOR = "8";
    public static String POLICY_SERVICES = "9";
    public static String OPTIONS_MORE = "10";

    /**
     * These codes reuse the strings "1" to "5" from the group above, so a value alone does not
     * tell which group it came from.
     */
    public static String RetirementPlanning = "1";
    public static String FamilyProtection = "2";
    public static String ChildFutureProtection = "3";
    public static String InvestmentandGrowth = "4";
    public static String EstatePlanning = "5";

    /**
     * Colour strings in the #RRGGBB form that Color.parseColor accepts.
     */
    public static String SELECTED_ITEM = "#F38D1E";
    public static String UNSELECTED_ITEM = "#004369";
    /**
     * Starts empty until a screen stores a selection.
     */
    public static String SELECTED_TYPE = "";

    /**
     * Each _URL constant goes with the _MSG constant of the same stem, as a video link and its
     * caption.
     */
    public static final String WHY_LIC_URL = "https://youtu.be/WNaYYS98tRk";

    public static final String WHY_LIC_URL_MSG = " LIC one of the leading Insurance Companies in India. It showcases it?s achievements and journey over the years.";

    public static final String NUMBER_URL = "https://youtu.be/c0KOHYPOJMc";
    public static final String NUMBER_MSG = " Explains the concept of 10950. It is a retirement concept explaining money required to be saved for comfortable retirement income.";
    public static final String CHILD_FUTURE_PRO_URL = "https://youtu.be/-WdGaQDyrgc";
    public static final String CHILD_FUTURE_PRO_MSG = "Why it is important to save for your child?s secured future. It explains about the various aspirations that we have for our children as parents.";
    public static final String RETIREMENT_PLANNING_URL = "https://youtu.be/_TmI_NOCFfw";
    public static final String RETIREMENT_PLANNING_MSG = "The journey of a typical working man & how his actions today can decide the course of his life tomorrow. Happy Retirement is a step away.";

    public static final String WHY_PLAN_NOW_URL = "https://youtu.be/tlVMx5knm7w";
    public static final String WHY_PLAN_NOW_MSG = "Retirement planning & why it is important to plan early.";

    public static final String JOINT_LIFE_INSURANCE_MSG = "The importance of Joint Life Insurance. It is a comprehensive insurance plan with many benefits.";
    public static final String JOINT_LIFE_INSURANCE_URL = "https://youtu.be/ukfQxx4OKK4";

    /**
     * mFileTemp is set by GetAllImageFromAssetsAndStore. mediaImage takes its value in getImage
     * and checkifImageExists.
     */
    public static File mediaImage, mFileTemp;
    private static ImageView imgTakePicture;

    static String agencyCodecomm;
    static String commBilId;
    static String commBillId;

    private List<View> mNonEmptyViews = Collections.emptyList();
    private List<View> mEmptyViews = Collections.emptyList();

    private static Context appContext;

    /**
     * Returns the profile photo file and shows it in imgTakePicture, when one is set. Returns null
     * when mFileTemp does not exist, so GetAllImageFromAssetsAndStore must have set mFileTemp first.
     */
    public static File getImage(String mobileNo) {
        // The first block only chooses the file. When mFileTemp is null, the exception is printed
        // and control falls to the second block with mediaImage as it was.
        try {

            if (mFileTemp.exists()) {
                mediaImage = mFileTemp;
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Decodes the whole file into the shared photo. decodeStream yields null when the
            // bytes are not an image.
            FileInputStream in = new FileInputStream(mediaImage);
            photo = BitmapFactory.decodeStream(in);
            in.close();
            if (imgTakePicture == null) {
                // No screen has set an image view, so there is nothing to show the photo in.
            } else if (mobileNo != null && !mobileNo.equalsIgnoreCase(Constant.mobile)) {
                // A number other than the user's own gets the sample drawable. The match ignores
                // case, and a null mobileNo counts as the user's own, so the photo is shown.
                imgTakePicture.setImageDrawable(appContext.getResources().getDrawable(R.drawable.photosample2));
            } else {
                imgTakePicture.setImageBitmap(photo);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Returns the chosen file even when decoding failed, because an IOException is only
        // printed.
        return mediaImage;

    }

    /**
     * Reports whether mFileTemp decodes to a bitmap. On success it also loads and shows the photo
     * by calling getImage with Constant.mobile.
     */
    public static boolean checkifImageExists(String mobileNo) {
        Bitmap b = null;
        // Overwrites mediaImage before decoding, so mFileTemp must already be set. decodeFile
        // returns null for a missing or unreadable file, which gives false.
        mediaImage = mFileTemp;
        String path = mediaImage.getAbsolutePath();
        if (path != null) {
            b = BitmapFactory.decodeFile(path);
        }
        if (b == null || b.equals("")) {
            return false;
        } else {
            getImage(mobile);
            return true;
        }

    }

    /**
     * Builds the user's card link from the MOBILE entry of the MyPref preferences, read in private
     * mode (0). When nothing is saved, the mid parameter is empty.
     */
    public static String getDigiLink(Activity context) {
        SharedPreferences pref = context.getSharedPreferences("MyPref", 0);
        String MobileNumber = pref.getString("MOBILE", "");
        return "http://www.cardsite.example/?mid=" + MobileNumber;
    }

    private static int counter;

    private static int[] count = new int[4];

    /**
     * Inflates the menu popup and shows it below anchor, shifted 50 px right and 30 px down. Each
     * of the five entries runs its action and then dismisses the popup.
     */
    public static void onButtonShowPopupWindowClick(
            final Activity context, View anchor) {

        // inflate the layout of the popup window
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with a null parent, so its root layout params are dropped and the
        // WRAP_CONTENT values below size the popup.
        View popupView = inflater.inflate(R.layout.popup_magic_store, null);
        final TextView rateus = (TextView) popupView.findViewById(R.id.text_rate_us);
        final TextView conatctus = (TextView) popupView.findViewById(R.id.text_contact_us);
        final TextView share = (TextView) popupView.findViewById(R.id.text_share);
        final TextView profile = (TextView) popupView.findViewById(R.id.text_profile);
        final TextView exit = (TextView) popupView.findViewById(R.id.text_exit);

        // create the popup window
        int width = LinearLayout.LayoutParams.WRAP_CONTENT;
        int height = LinearLayout.LayoutParams.WRAP_CONTENT;
        boolean focusable = true; // lets taps outside the popup also dismiss it
        final PopupWindow popupWindow = new PopupWindow(popupView, width, height, focusable);

        // show the popup window
        popupWindow.showAsDropDown(anchor, 50, 30);
        // Rate us goes through startplaysotre, which falls back to the web store page when no
        // store app handles the intent.
        rateus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startplaysotre(context);
                popupWindow.dismiss();
            }
        });

        conatctus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes whether or not the contact page opens.
                openContactUs(context);
                popupWindow.dismiss();
            }
        });

        // The chooser carries the fixed promotion text. If starting it fails, a toast is shown and
        // the menu still closes.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, "I have created my Digital business Site using Magic MobiSite. It is very easy, intuitive and has attractive templates to create for your own business. \nI highly recommend u to check it out link Android : \nhttps://play.google.com/store/apps/details?id=com.sydazo.magicdigicard");
                    context.startActivity(Intent.createChooser(intent, "Share via"));
                } catch (Exception e) {
                    Toast.makeText(context, "Share Apk", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                popupWindow.dismiss();
            }
        });

        profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens ProductInfo on top of the current activity, which stays in the back stack.
                Intent i = new Intent(context, ProductInfo.class);
                context.startActivity(i);
                popupWindow.dismiss();
            }
        });

        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the host activity first, then dismisses the popup that is attached to
                // that activity's window.
                context.finish();
                popupWindow.dismiss();
            }
        });
    }

    /**
     * The contact page opens only when some network is connected. Otherwise a toast is shown.
     * The popup's Contact Us and the dashboard menu's both come here.
     */
    public static void openContactUs(Activity context) {
        if (Constant.hasConnection(context) == true) {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.cardsite.example/contact/contacthelp"));
            context.startActivity(i);
        } else {
            Toast.makeText(context, "Please Check Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Copies the installed APK from sourceDir into ExtractedApk under the external cache, then
     * offers it through a share chooser. The file is named after the app label, lowercased with
     * spaces removed: a label "Magic Card" gives magiccard.apk. The method returns quietly if the
     * folder or file cannot be created, and an IOException while copying is only printed.
     */
    public static void shareApplication(Activity context) {

        ApplicationInfo app = context.getApplicationContext().getApplicationInfo();

        String filePath = app.sourceDir;

        Intent intent = new Intent(Intent.ACTION_SEND);

        // A wildcard type lets any receiving app accept the attachment.
        intent.setType("*/*");

        // Append file and send Intent
        File originalApk = new File(filePath);

        try {
            //Make new directory in new location
            File tempFile = new File(context.getExternalCacheDir() + "/ExtractedApk");
            //If directory doesn't exists create new
            if (!tempFile.isDirectory())
                if (!tempFile.mkdirs())
                    return;
            //Get application's name and convert to lowercase
            tempFile = new File(tempFile.getPath() + "/" + context.getString(app.labelRes).replace(" ", "").toLowerCase() + ".apk");
            //If file doesn't exists create new
            if (!tempFile.exists()) {
                // An existing copy is kept as the target and overwritten by the stream below.
                if (!tempFile.createNewFile()) {
                    return;
                }
            }
            //Copy file to new location
            InputStream inputStream = new FileInputStream(originalApk);
            OutputStream outputStream = new FileOutputStream(tempFile);
            // Copies in 1 KB chunks until read reports end of stream.
            byte[] buf = new byte[1024];
            int len;
            while ((len = inputStream.read(buf)) > 0) {
                outputStream.write(buf, 0, len);
            }
            inputStream.close();
            outputStream.close();
            System.out.println("File copied.");

            //Open share dialog
            intent.putExtra(Intent.EXTRA_STREAM, getUriForFile(context.getApplicationContext(), tempFile));
            // The stream URI comes from getUriForFile, so on Android 7 and later the chooser gets
            // a content URI.
            context.startActivity(Intent.createChooser(intent, "Share app via"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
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


    /**
     * Tries the market: scheme first, which the store app handles. If no app handles it,
     * ActivityNotFoundException switches to the store's web page in a browser. A failure of this
     * fallback is not caught.
     */
    public static void startplaysotre(Activity context) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
        } catch (android.content.ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }

    }

    static String strfromImport;
    static String imagename = "";

    /**
     * Copies every image under assets htmls/images into the external image folder as PNG, keeping
     * each asset's file name. It then finds the user's photo at saved_images/<mobile>.jpeg and,
     * when that file exists, copies it there too. Any exception, including a missing asset folder,
     * stops the remaining steps and prints one message, so mFileTemp can stay unset.
     */
    public static void GetAllImageFromAssetsAndStore(Context ctx) {


        try {

            String[] files = ctx.getAssets().list("htmls/images");
            for (int i = 0; i < files.length; i++) {

                InputStream b = ctx.getAssets().open("htmls/images/" + files[i]);
                // imagename has to be set before storeImage, because getOutputMediaFile reads it
                // to name the output file.
                imagename = files[i];

                Bitmap bitmap = BitmapFactory.decodeStream(b);
                b.close();
                storeImage(bitmap, ctx);
                System.out.print("Bit Image:" + bitmap);
            }


            // Reads the storage state into a local, leaving the shared state field as it is.
            String storageState = Environment.getExternalStorageState();
            // Uses external storage when it is mounted, otherwise the app's internal files folder.
            // In both cases mkdir creates one level only, so the parent must already exist.
            if (Environment.MEDIA_MOUNTED.equals(storageState)) {
                mFileTemp = new File(Environment.getExternalStorageDirectory(), "saved_images/");
            } else {
                mFileTemp = new File(ctx.getFilesDir(), "saved_images/");
            }
            if (!mFileTemp.exists()) {
                mFileTemp.mkdir();
            }
            // mFileTemp ends as the user's photo file, for example saved_images/12345.jpeg when
            // mobile is "12345". getImage and checkifImageExists read this file.
            mFileTemp = new File(mFileTemp, Constant.mobile + ".jpeg");

            if (mFileTemp.exists()) {
                mediaImage = mFileTemp;
                String path = mediaImage.getAbsolutePath();
                Bitmap btemp = null;
                if (path != null) {
                    btemp = BitmapFactory.decodeFile(path);
                    // The copy keeps the .jpeg name, although storeImage writes PNG data into it.
                    imagename = mFileTemp.getName();
                    storeImage(btemp, ctx);
                }
            }


        } catch (Exception e) {
            System.out.println("image not found from assets");
        }

    }

    /**
     * Writes image as PNG to the file that getOutputMediaFile names from the current imagename.
     * PNG is lossless, so the quality of 90 is ignored. If the folder cannot be made, nothing is
     * written. I/O failures are printed, not thrown.
     */
    public static void storeImage(Bitmap image, Context ctx) {
        File pictureFile = getOutputMediaFile(ctx);
        if (pictureFile == null) {

            return;
        }
        try {
            FileOutputStream fos = new FileOutputStream(pictureFile);

            image.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.close();
        } catch (FileNotFoundException e) {

            System.out.println("Error creating media file, check storage permissions: " +
                    e.getMessage());
        } catch (IOException e) {

            System.out.println("Error creating media file, check storage permissions: " +
                    e.getMessage());
        }
    }

    /**
     * Returns external storage Android/data/<package>/Files/images/<imagename> and creates the
     * folders when needed. It returns null only when mkdirs fails, and it does not create the file
     * itself.
     */
    private static File getOutputMediaFile(Context ctx) {
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + ctx.getPackageName() + "/Files/images");
        System.out.println("mediaStorage " + mediaStorageDir);

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        // Create a media file name
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator + imagename);

        return mediaFile;
    }


    public static String file_url = "https://www.mediafire.com/file/xugih371lkripqy/MagicMobiSite_SM_NV.apk/file";
    public static String update_url = "https://www.mediafire.com/file/bbwjgygqjjp1e4h/MagicMobiSite_SM_PS.apk/file";


    /**
     * Checks if the device state is connected
     *
     * @param context Context to execute
     * @return boolean state
     */
    public static boolean hasConnection(Context context) {
        // Checks Wi-Fi, then mobile data, then the active network, and returns true at the first
        // one that is connected. getNetworkInfo returns null when the device lacks that network
        // type, so each result is null-checked.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (netInfo != null && netInfo.isConnected()) {
            Log.v("in HasConnection", "WIFI Enabled device");
            return true;
        }
        netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (netInfo != null && netInfo.isConnected()) {
            Log.v("in HasConnection", "GPRS Enabled device");
            return true;
        }
        netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
            Log.v("in HasConnection", "Other Network Enabled device");
            return true;
        }
        return false;
    }

    /**
     * To Change the Font style of textview
     *
     * @param textView Textview Instance
     * @param context  Context
     */
    public static void changeFontLite_TextView(TextView textView, Context context) {
        // Each font helper loads a new Typeface from assets on every call, with no cache.
        // createFromAsset throws when the named file is missing from assets/fonts.
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
        textView.setTypeface(tf);
    }

    /**
     * To Change the Font style of textview
     *
     * @param textView Textview Instance
     * @param context  Context
     */
    public static void changeFontItalic_TextView(TextView textView, Context context) {
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-LightItalic.ttf");
        textView.setTypeface(tf);
    }
    /**
     * To Change the Font style of textview
     *
     * @param textView Textview Instance
     * @param context  Context
     */
    public static void changeFontMediumItalic_TextView(TextView textView, Context context) {
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-MediumItalic.ttf");
        textView.setTypeface(tf);
    }

    /**
     * To Change the Font style of textview
     *
     * @param textView Textview Instance
     * @param context  Context
     */
    public static void changeFontRegular_TextView(TextView textView, Context context) {
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        textView.setTypeface(tf);
    }

    /**
     * To Change the Font style of EditText
     *
     * @param editText EditText Instance
     * @param context  Context
     */
    public static void changeFontRegular_EditText(EditText editText, Context context) {
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        editText.setTypeface(tf);
    }

    /**
     * To Change the Font style of RadioButton
     *
     * @param radio   RadioButton Instance
     * @param context Context
     */
    public static void changeFontMedium_Radio(RadioButton radio, Context context) {
        // Does the same as changeFontMedium_RadioButton further down.
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        radio.setTypeface(tf);
    }

    /**
     * To Change the Font style of CheckBox
     *
     * @param checkBox CheckBox Instance
     * @param context  Context
     */
    public static void changeFontMedium_CheckBox(CheckBox checkBox, Context context) {
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        checkBox.setTypeface(tf);
    }

    /**
     * To Change the Font style of RadioButton
     *
     * @param radio   RadioButton Instance
     * @param context Context
     */
    public static void changeFontMedium_RadioButton(RadioButton radio, Context context) {
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        radio.setTypeface(tf);
    }

    /**
     * To Change the Font style of Button
     *
     * @param button  Button Instance
     * @param context Context
     */
    public static void changeFontMedium_Button(Button button, Context context) {
        // Despite the Medium name, this sets Roboto-Bold, the same font that changeFontBoldButton
        // uses.
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
        button.setTypeface(tf);
    }

    /**
     * To Change the Font style of EditText
     *
     * @param editText EditText Instance
     * @param context  Context
     */
    public static void changeFontMedium_EditText(EditText editText, Context context) {
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        editText.setTypeface(tf);
    }

    /**
     * Sets the same Medium font as the EditText helper. AutoCompleteTextView is an EditText, so
     * either method accepts this view.
     */
    public static void changeFontMedium_AutoCompleteTextView(AutoCompleteTextView editText, Context context) {
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        editText.setTypeface(tf);
    }

    /**
     * To Change the Font style of textview
     *
     * @param textView Textview Instance
     * @param context  Context
     */
    public static void changeFontMedium_TextView(TextView textView, Context context) {
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        textView.setTypeface(tf);
    }

    /**
     * To Change the Font style of EditText
     *
     * @param editText EditText Instance
     * @param context  Context
     */
    public static void changeFontBoldEditText(EditText editText, Context context) {
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
        editText.setTypeface(tf);
    }

    /**
     * To Change the Font style of textview
     *
     * @param textView Textview Instance
     * @param context  Context
     */
    public static void changeFontBold_TextView(TextView textView, Context context) {
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
        textView.setTypeface(tf);

    }
    /**
     * To Change the Font style of checkbox
     *
     * @param checkbox Checkbox Instance
     * @param context  Context
     */
    public static void changeFontRegularCheckProposer(CheckBox checkbox, Context context) {
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        checkbox.setTypeface(tf);

    }
    /**
     * To Change the Font style of checkbox
     *
     * @param checkbox Checkbox Instance
     * @param context  Context
     */
    public static void changeFontCheckboxBold(CheckBox checkbox, Context context) {
        // Despite the Bold name, this sets Roboto-Regular, exactly as
        // changeFontRegularCheckProposer does.
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        checkbox.setTypeface(tf);

    }
    /**
     * To Change the Font style of Button
     *
     * @param button Button Instance
     * @param context  Context
     */
    public static void changeFontBoldButton(Button button, Context context) {
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
        button.setTypeface(tf);

    }
}
