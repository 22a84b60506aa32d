/*
 * Lists FirstProduct icons and turns a tap on an icon into a company activation. A tap looks the
 * company up in the database and, if the row exists, opens a dialog; its add button checks
 * connectivity and then builds a Runnable with the tier-specific work. That work updates the
 * static views of ActivateCompanies, the COMPANYCOUNT preference and the database's company
 * selection, based on the subscription tier read once in the constructor. For the Silver, Bronze
 * and OLDGold tiers, the Runnable runs only after StartCompaniesSyncForNewAddition gets an
 * accepted server response. Any other tier runs it at once.
 */
package com.sydazo.magicdigicard.licence;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sydazo.magicdigicard.optionActivity;
import com.sydazo.magicdigicard.R;
import com.sydazo.magicdigicard.webservice.WebServiceDroidConn;

import java.util.ArrayList;

import org.ksoap2.serialization.SoapObject;

public class AppInfoAdapterForCompanyActivation extends
		ArrayAdapter<FirstProduct> {
	boolean isDemo = true;
	int layoutResourceId;
	ArrayList<FirstProduct> data;
	DBAdapter myDb;
	Cursor cursor;
	FirstProduct entry;
	private ArrayList<AppInfo> mListAppInfo;
	private Context context;
	/**
	 * Set by newComapanyAddition just before the sync task starts, and read in doInBackground.
	 * Because it is one shared field, it always holds the most recently requested id.
	 */
	private String insuid_for_service;
	/**
	 * Read once when the adapter is built, so a later change to SubsType is not seen by this
	 * adapter. An empty value matches no tier branch in the add Runnable.
	 */
	private String strsubs_type;
	private SharedPreferences pref;
	/**
	 * Shared holder that each getView call reassigns, either to a new ViewHolder or to the one
	 * tagged on the recycled row.
	 */
	ViewHolder holder = null;
	private Controller aController;

	public AppInfoAdapterForCompanyActivation(Activity context,
			int layoutResourceId, ArrayList<FirstProduct> data, boolean isDemo) {
		super(context, layoutResourceId, data);
		this.isDemo = isDemo;
		this.layoutResourceId = layoutResourceId;
		this.context = context;
		this.data = data;
		this.pref = PreferenceManager.getDefaultSharedPreferences(context);
		this.strsubs_type = pref.getString("SubsType", "");
		// The cast requires the application object to be a Controller, which supplies the
		// connectivity check and the alert dialog.
		aController = (Controller) context.getApplication();

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		entry = data.get(position);

		// A row is inflated and its holder created only when no recycled view is passed in;
		// otherwise the holder stored as the row's tag is reused.
		if (convertView == null) {
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			convertView = inflater.inflate(layoutResourceId, parent, false);
			holder = new ViewHolder();
			holder.imgView1 = (ImageView) convertView
					.findViewById(R.id.ivIcon);
			holder.imgView1.setTag(Integer.valueOf(position));
			// This second setTag replaces the position tag set just above, so the image view's tag
			// ends up being the icon bitmap.
			holder.imgView1.setTag(entry.getIcon());
			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.imgView1.setImageBitmap(entry.getIcon());
		// Captured as finals so the click listener keeps this row's icon and id after entry is
		// overwritten by later getView calls.
		final Bitmap bitmap = entry.getIcon();
		final long insuID1 = entry.getInsuID();
		
		holder.imgView1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				final Company newComp = new Company();

				myDb = new DBAdapter(context);
				myDb.open();
				cursor = myDb.getRowCompTabl(insuID1);

				// The dialog opens only when the database has a company row for this id; otherwise
				// the tap has no visible effect.
				if (cursor.moveToFirst()) {
					newComp.setName(cursor.getString(1));
					newComp.setShortName(cursor.getString(2));
					newComp.setIcon(cursor.getString(3));
					newComp.setId((int) insuID1);

					final Dialog alertadd = new Dialog(context);
					// The window feature is requested before setContentView further down, which
					// the platform requires.
					alertadd.requestWindowFeature(1);
					alertadd.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
							WindowManager.LayoutParams.WRAP_CONTENT);
					// The dialog ignores the back key and outside touches, so it closes only
					// through cancel, through the add path, or after a finished activation.
					alertadd.setCancelable(false);

					LayoutInflater factory = LayoutInflater.from(context);
					final View dialogView = factory.inflate(
							R.layout.alert_dialog_company, null);

					ImageView iv_companyimage = (ImageView) dialogView
							.findViewById(R.id.alert_imageview);
					iv_companyimage.setImageBitmap(bitmap);

					final Button activate_mmhic_company_cancel = (Button) dialogView
							.findViewById(R.id.activate_mmhic_company_cancel);
					final Button activate_mmhic_company_add = (Button) dialogView
							.findViewById(R.id.activate_mmhic_company_add);

					activate_mmhic_company_cancel
							.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									if (v == activate_mmhic_company_cancel) {
										alertadd.dismiss();
									}
								}
							});
					activate_mmhic_company_add
							.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									if (v == activate_mmhic_company_add) {
										// When offline, an alert is shown and the dialog stays
										// open so the user can retry.
										if (!aController.isConnectingToInternet()) {
											aController.showAlertDialog(
													context,
													"Internet Connection Error",
													"Please connect to working Internet connection",
													false);

										} else {
											// The tier work is wrapped in a Runnable so it can run
											// either now or later from onPostExecute, which runs
											// on the UI thread, once the server accepts the
											// company.
											final Runnable add = new Runnable() { public void run() {
											// Each subscription tier allows a different number of activated companies
											if (strsubs_type
													.equalsIgnoreCase("1")
													|| strsubs_type
															.equalsIgnoreCase("Silver")) {
												// Silver shows the activation layout, hides the
												// company list, and appends a row with this
												// company's icon to list_of_companies_layout.
												ActivateCompanies.layoutActivate
														.setVisibility(View.VISIBLE);
												ActivateCompanies.layout_companies
														.setVisibility(View.GONE);
												ActivateCompanies.subs_type
														.setText("Subscription - Silver");

												LinearLayout mRootFrame = (LinearLayout) ((Activity) context)
														.getLayoutInflater()
														.inflate(
																R.layout.new_single,
																null);
												ImageView iv = (ImageView) mRootFrame
														.findViewById(R.id.ivIcon);
												iv.setImageBitmap(bitmap);
												ActivateCompanies.list_of_companies_layout
														.addView(mRootFrame);

												alertadd.dismiss();

												// An empty count means this is the first activation.
												// It stores 1 and first deselects every company for
												// trial and transfer, so only companies activated
												// from now on stay selected. Otherwise the stored
												// count goes up by one; for example, "1" becomes
												// "2".
												if (pref.getString(
														"COMPANYCOUNT", "")
														.matches("")) {
													SharedPreferences.Editor entry = pref.edit();
													entry.putString(
															"COMPANYCOUNT", (1)
																	+ "");
													entry.apply();

													new DBAdapter(context)
															.open()
															.deselectAllComapnyForTrialAndTransfer();
												} else {
													int comCount = Integer
															.parseInt(pref
																	.getString(
																			"COMPANYCOUNT",
																			""));
													comCount = comCount + 1;
													SharedPreferences.Editor entry = pref.edit();
													entry.putString(
															"COMPANYCOUNT",
															comCount + "");
													entry.apply();
												}
												// Silver allows 2. A count up to 2 updates the
												// message and marks this company in the database,
												// and reaching exactly 2 hides the activate button.
												// A count of 3 or more skips both the message and
												// the database update.
												if (Integer.parseInt(pref
														.getString(
																"COMPANYCOUNT",
																"")) <= 2) {

													ActivateCompanies.selectec_no_of_companies
															.setText("You have activated "
																	+ Integer
																			.parseInt(pref
																					.getString(
																							"COMPANYCOUNT",
																							""))
																	+ " companies");
													ActivateCompanies.activate_mmhic_company
															.setText("Activate another company now");
													new DBAdapter(context)
															.open()
															.updateSingleComapny(insuID1
																	+ "");

													if (Integer.parseInt(pref
															.getString(
																	"COMPANYCOUNT",
																	"")) == 2) {
														ActivateCompanies.activate_mmhic_company
																.setVisibility(View.GONE);
													}

												}
											} else if (strsubs_type
													.equalsIgnoreCase("4")
													|| strsubs_type
															.equalsIgnoreCase("Bronze")) {
												// Bronze follows the same flow as Silver, with a
												// limit of 1 instead of 2.
												ActivateCompanies.layoutActivate
														.setVisibility(View.VISIBLE);
												ActivateCompanies.layout_companies.setVisibility(View.GONE);
												ActivateCompanies.subs_type.setText("Subscription - Bronze");

												LinearLayout mRootFrame = (LinearLayout) ((Activity) context)
														.getLayoutInflater()
														.inflate(
																R.layout.new_single,
																null);
												ImageView iv = (ImageView) mRootFrame
														.findViewById(R.id.ivIcon);
												iv.setImageBitmap(bitmap);
												ActivateCompanies.list_of_companies_layout
														.addView(mRootFrame);

												alertadd.dismiss();
												if (pref.getString("COMPANYCOUNT","").matches("")) {
													SharedPreferences.Editor entry = pref.edit();
													entry.putString("COMPANYCOUNT", 1 + "");
													entry.apply();
													new DBAdapter(context).open().deselectAllComapnyForTrialAndTransfer();
												} else {
													int comCount = Integer.parseInt(pref.getString("COMPANYCOUNT", ""));
													comCount = comCount + 1;
													SharedPreferences.Editor entry = pref.edit();
													entry.putString("COMPANYCOUNT", comCount + "");
													entry.apply();
												}

												// With a limit of 1, the first activation both marks
												// the company and hides the activate button.
												if (Integer.parseInt(pref.getString("COMPANYCOUNT","")) <= 1) {
													ActivateCompanies.selectec_no_of_companies.setText("You have activated "+ Integer.parseInt(pref.getString("COMPANYCOUNT", ""))+ " companies");
													ActivateCompanies.activate_mmhic_company.setText("Activate another company now");
													new DBAdapter(context).open().updateSingleComapny(insuID1 + "");

													if (Integer.parseInt(pref.getString("COMPANYCOUNT", "")) == 1) {
														ActivateCompanies.activate_mmhic_company.setVisibility(View.GONE);
													}

												}
											} else if (strsubs_type.equalsIgnoreCase("2")
													|| strsubs_type.equalsIgnoreCase("OLDGold")) {
												// OLDGold is labelled Gold but is a limited tier of
												// 5, and it also shows the limit text.
												ActivateCompanies.layoutActivate.setVisibility(View.VISIBLE);
												ActivateCompanies.layout_companies.setVisibility(View.GONE);
												ActivateCompanies.subs_type.setText("Subscription - Gold");

												LinearLayout mRootFrame = (LinearLayout) ((Activity) context)
														.getLayoutInflater().inflate(R.layout.new_single, null);
												ImageView iv = (ImageView) mRootFrame.findViewById(R.id.ivIcon);
												iv.setImageBitmap(bitmap);
												ActivateCompanies.list_of_companies_layout.addView(mRootFrame);

												alertadd.dismiss();
												// Here the count restarts at 1 when it is empty;
												// otherwise it is incremented.
												if (!pref.getString("COMPANYCOUNT", "").matches("")) {

													int comCount = Integer
															.parseInt(pref
																	.getString(
																			"COMPANYCOUNT",
																			""));
													comCount = comCount + 1;
													SharedPreferences.Editor entry = pref.edit();
													entry.putString(
															"COMPANYCOUNT",
															comCount + "");
													entry.apply();
												} else {
													SharedPreferences.Editor entry = pref.edit();
													entry.putString(
															"COMPANYCOUNT",
															(1) + "");
													entry.apply();
												}
												// For example, a stored "4" becomes 5, which passes
												// the <= 5 check: the company is marked, and because
												// 5 equals the limit, the activate button is hidden.
												if (Integer.parseInt(pref.getString(
														"COMPANYCOUNT", "")) <= 5) {
													ActivateCompanies.selectec_no_of_companies
															.setText("You have activated "
																	+ Integer
																			.parseInt(pref
																					.getString(
																							"COMPANYCOUNT",
																							""))
																	+ " companies");
													ActivateCompanies.limitation_of_activation
															.setText("You can activate 5 companies");
													ActivateCompanies.activate_mmhic_company
															.setText("Activate another company now");

													new DBAdapter(context)
															.open()
															.updateSingleComapny(insuID1
																	+ "");

													if (Integer.parseInt(pref
															.getString(
																	"COMPANYCOUNT",
																	"")) == 5) {
														ActivateCompanies.activate_mmhic_company
																.setVisibility(View.GONE);
													}

												}

											} else if (strsubs_type
													.equalsIgnoreCase("3")
													|| strsubs_type
															.equalsIgnoreCase("Gold")) {
												ActivateCompanies.subs_type.setText("Subscription - Gold");
												
												// Gold marks all companies at once and restarts
												// optionActivity in full (non-demo) mode; no counter
												// or sync is involved.
												new DBAdapter(context).open().updateAllComapny();

												Intent intent = new Intent(
														context,
														optionActivity.class);
												intent.putExtra("isDemo", false);
												// CLEAR_TOP drops activities above an existing
												// optionActivity before this one finishes.
												intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
												context.startActivity(intent);

												((Activity) context).finish();

											}
											}};
											// Gold unlocks every company by its tier. A limited tier adds this company only once the
											// server accepts it (GetRegiCompSync), so a refusal adds nothing.
											if (strsubs_type.matches("(?i)1|Silver|4|Bronze|2|OLDGold")) {
												// The confirmation dialog closes before the sync
												// starts, so a refused or failed sync returns the
												// user to the list with nothing added.
												alertadd.dismiss();
												newComapanyAddition(insuID1, add);
											} else {
												// Gold "3" and any unrecognised tier run the
												// Runnable immediately. An unrecognised or empty
												// tier matches none of its branches, so nothing
												// happens.
												add.run();
											}
										}
									}
								}

							});
 
					alertadd.setContentView(dialogView);
					alertadd.show();
					// This is printed only after the dialog has been shown, that is, only when the
					// company row was found.
					System.out.println("I AM InsuID=" + insuID1);
				}
			}
		});
		return convertView;
	}

	/**
	 * The id must be stored in the shared field before execute, because doInBackground reads it
	 * from there rather than from an argument.
	 */
	private void newComapanyAddition(long insuID, Runnable add) {
		insuid_for_service = insuID + "";
		new StartCompaniesSyncForNewAddition(add).execute();
	}

	/**
	 * Shows a blocking progress dialog, sends the company list to GetRegiCompSync off the UI
	 * thread, and on success saves the list and runs the pending tier work.
	 */
	class StartCompaniesSyncForNewAddition extends
			AsyncTask<SoapObject, Void, SoapObject> {
		private SoapObject regiCompSyncResponseInfo;
		private ProgressDialog startDialog = new ProgressDialog(context);
		private Message msg;
		/**
		 * The tier work held back until the server accepts the new company.
		 */
		private final Runnable add;
		/**
		 * The id list that was sent, kept here so onPostExecute saves exactly what the server
		 * accepted.
		 */
		private String companyIds;

		StartCompaniesSyncForNewAddition(Runnable add) {
			this.add = add;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The progress dialog cannot be dismissed by the user and closes only in
			// onPostExecute.
			startDialog.setCancelable(false);
			startDialog.setCanceledOnTouchOutside(false);

			startDialog.setMessage("CompaniesSyncForNewAddition...Please Wait!");
			startDialog.show();
		}

		@Override
		protected SoapObject doInBackground(SoapObject... params) {
			// Any exception is printed and leaves the response null; this includes the
			// NumberFormatException thrown when RegiID is missing or empty. onPostExecute then
			// adds nothing.
			try {
				RegiCompSyncInputInfo regiCompSyncInputInfo = new RegiCompSyncInputInfo(); 
				regiCompSyncInputInfo.setProdID(608L);
				regiCompSyncInputInfo.setMMHICUSERID("3OK92Dl/LwA0HqfC5+fCxw==");
				regiCompSyncInputInfo.setMMHICPASSWORD("BjBep3qzFAeJ2HFQfmgFXH==");
				// RegiID must be stored as text that parses to a long.
				regiCompSyncInputInfo.setRegiID(Long.parseLong(pref.getString("RegiID", "")));
				String strcompId = pref.getString("COMPANYID", "");
				// COMPANYID keeps a comma-separated list of activated ids. The list is replaced
				// when empty or equal to this id, else the id is appended, e.g. stored "12" plus
				// new "34" gives "12,34". It is stored once the server accepts it.
				if (strcompId.matches("")
						|| strcompId.equalsIgnoreCase(insuid_for_service)) {
					regiCompSyncInputInfo.setCompanyID(insuid_for_service);
					companyIds = insuid_for_service;
				} else {
					String compId = strcompId + "," + insuid_for_service;
					regiCompSyncInputInfo.setCompanyID(compId);
					companyIds = compId;
				}
				// The response is kept in a field and returned, so it stays null if this call
				// throws.
				regiCompSyncResponseInfo = WebServiceDroidConn.GetRegiCompSync(
						regiCompSyncInputInfo, "GetRegiCompSync", context);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return regiCompSyncResponseInfo;
		}

		@Override
		protected void onPostExecute(SoapObject result) {
			startDialog.dismiss();
			// A response counts as accepted when it is non-null and its Status property, read as
			// text, is anything other than "0". Only then is the new COMPANYID list stored and the
			// tier work run.
			if (result != null && !"0".equals(String.valueOf(result.getProperty("Status")))) {
				pref.edit().putString("COMPANYID", companyIds).apply();
				add.run();
			}
			System.out.println("Responce of CompaniesSync:" + result);
		}
	}

	static class ViewHolder {
		public ImageView imgView1;
		public ImageView imgView2;
	}

}
