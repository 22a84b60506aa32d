/*
 * Shows a web page in a WebView. The request carries the user's name, mobile number and e-mail,
 * read from shared preferences, as query parameters. onCreate configures the view and reads the
 * stored details. It then attaches a client that shows a progress dialog while each page loads and
 * dismisses it when the page finishes or fails, and finally loads the URL. The back key steps
 * through the pages visited in the view before it closes the activity.
 */
package com.sydazo.magicdigicard;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class DownloadApkActivity extends AppCompatActivity
{

    WebView webView;
    String firstName, lastName, emailId, mobileNo;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_apk);

        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setSaveFormData(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.clearCache(true);

        // A detail that was never saved reads as an empty string, so the request still goes out
        // with that parameter empty.
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        firstName = prefs.getString("FIRSTNAME", "");
        lastName = prefs.getString("LASTNAME", "");
        mobileNo = prefs.getString("MOBILE", "");
        emailId = prefs.getString("EMAIL_ID", "");

        // The dialog is shown before loading begins. It is shown again at every page start and
        // dismissed on finish or error, so it also covers redirects and links followed inside the
        // view.
        final ProgressDialog progress = ProgressDialog.show(this, "", "Please wait while loading...", true);

        webView.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
            {
                // The error description is shown as a toast, and the dialog is closed so it does
                // not stay up over a failed page.
                Toast.makeText(getApplicationContext(), description, Toast.LENGTH_SHORT).show();
                progress.dismiss();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
                progress.show();
            }

            @Override
            public void onPageFinished(WebView view, String url)
            {
                progress.dismiss();
            }
        });

        // Each value is percent-encoded on its own, and the two name parts are joined by an
        // encoded space. First name Ann and last name Lee send strName=Ann%20Lee; with no last
        // name the value ends in a bare %20.
        String url = "https://siteadmin.example/ClientData/RequestforPersonlApp" + "?strName=" + Uri.encode(firstName) + "%20" + Uri.encode(lastName) + "&strMobile=" + Uri.encode(mobileNo) + "&stremail=" + Uri.encode(emailId);

        webView.loadUrl(url);

    }

    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back is consumed here. It steps back through the pages opened in the view and closes the
        // activity only when there is no history left; every other key goes to the default
        // handling.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK))
        {
            if (webView.canGoBack())
                webView.goBack();

            else
                finish();

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
