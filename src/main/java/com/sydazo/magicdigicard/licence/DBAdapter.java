/*
 * Copies a bundled SQLite file from the app's assets into a private "database" folder and offers
 * query and update methods over its insurer, product, parameter, rate, add-on, benefit and
 * quotation tables. Constructing a DBAdapter builds DatabaseHelper, which copies the asset when
 * the file cannot be opened, or recopies it when its stored VersID differs from the app's version
 * code. After a recopy it re-applies menu visibility from shared preferences. Callers then call
 * open(), because the query and update methods, other than getPurchseDBConnection, read the db
 * field that only open() assigns. Most query methods splice their arguments into the SQL text and
 * return a Cursor already moved to its first row, which the caller must close.
 */
package com.sydazo.magicdigicard.licence;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Every instance writes the same static context and version fields, so the most recently
 * constructed adapter decides which Context dbFolder and DatabaseHelper use.
 */
public class DBAdapter {
	/**
	 * Names both the asset inside the APK and the copied file under dbFolder();
	 * DatabaseHelper.DB_NAME holds the same value.
	 */
	public static final String DATABASE_NAME = "dta.iso";
	private static final String TAG = "DBAdapter";
	/**
	 * Passed to SQLiteOpenHelper as the schema version of the helper's own database file.
	 */
	public static final int DATABASE_VERSION = 1;
	/**
	 * Static so that the static dbFolder() and the nested static DatabaseHelper can reach it; each
	 * constructor call replaces it.
	 */
	private static Context context;
	/**
	 * dbversion is filled by checkDataBase from Version.VersID and appVersionNo from the package's
	 * versionCode, and createDataBase compares the two to decide whether to recopy the asset.
	 */
	static int dbversion,appVersionNo;
	/**
	 * Stays null until open() runs, so a query made before open() throws NullPointerException.
	 */
	private SQLiteDatabase db;
	/**
	 * Assigned only inside getPurchseDBConnection, from dbFolder().
	 */
	private String dbPath = "";

	/**
	 * Obtained by casting, so the Context passed to the constructor must be an Activity whose
	 * Application is a Controller, or the cast throws ClassCastException.
	 */
	public Controller aController;
	
	/**
	 * Preferences handed to DatabaseHelper, where SubsType and FORUPDATECOMPANYID choose which
	 * companies are shown again after a recopy.
	 */
	public SharedPreferences get;
	
	private DatabaseHelper myDBHelper;

	/**
	 * Order matters: the static context must be set before DatabaseHelper is built, because the
	 * helper's constructor calls dbFolder() and immediately copies and opens the database file.
	 */
	public DBAdapter(Context ctx) {
		context = ctx;
		aController = (Controller) ((Activity) context).getApplication();
		get = aController.getSharedPrefForDbUpdate(ctx);
		
		// Building the helper does all first-run and version-change work synchronously, and
		// createDataBase can itself construct further DBAdapter instances to update company flags.
		myDBHelper = new DatabaseHelper(context,get);

	}

	/**
	 * This app's own folder for dta.iso and pdb.db, ending with a separator.
	 */
	static String dbFolder() {
		// Context.getDir creates the folder if it is missing, and appending File.separator lets
		// callers add a bare file name such as "dta.iso".
		return context.getDir("database", Context.MODE_PRIVATE) + File.separator;
	}

	/**
	 * Opens dta.iso read-write directly from dbFolder(); this handle, not the helper's, is what
	 * every query uses. Returning this allows chained calls such as new
	 * DBAdapter(ctx).open().updateAllComapny().
	 */
	public DBAdapter open() {
		
		db = SQLiteDatabase.openDatabase(dbFolder()+DATABASE_NAME, null, SQLiteDatabase.OPEN_READWRITE);

		// The database returned here is discarded.
		myDBHelper.getWritableDatabase();
		return this;
	}

	/**
	 * Closes only the helper's handles; the db field is closed only by updateAllComapny and
	 * deselectAllComapnyForTrialAndTransfer.
	 */
	public void close() {
		
		myDBHelper.close();
	}
	
	/**
	 * Writes each Status's two flags to the SHInsuMast row whose insuid equals company_id, one
	 * update per element with no enclosing transaction; an empty list changes nothing.
	 */
	public void getUpdatePref(ArrayList<Status> getMyArrayListForInsupreference) {

		for (int i = 0; i < getMyArrayListForInsupreference.size(); i++) {

			ContentValues newValues = new ContentValues();
			// Booleans are stored as text, true as "1" and false as "0", matching the ShowInMenu =
			// '1' tests in the menu queries.
			newValues.put("ShowInMenu", ( getMyArrayListForInsupreference.get(i).showInMenu ? "1" : "0"));
			newValues.put("ShowInComparison", ( getMyArrayListForInsupreference.get(i).showInComparison ? "1" : "0"));
			db.update("SHInsuMast", newValues, " insuid = " + getMyArrayListForInsupreference.get(i).company_id,null);
		}
	}
	/**
	 * The id is spliced into the WHERE clause unquoted, so it must be a bare number; for example
	 * "12" gives " insuid = 12". createDataBase calls this once for each id listed in
	 * FORUPDATECOMPANYID.
	 */
	public void updateSingleComapny(String id) {
		ContentValues newValues = new ContentValues();
		newValues.put("ShowInMenu","1");
		db.update("SHInsuMast", newValues, " insuid = "+id,null);
	}

	/**
	 * Lists every insurer whose available column is not 0, in InsuId order, without regard to
	 * ShowInMenu.
	 */
	public Cursor getCompanyList() {

		Cursor c = db.rawQuery(
				"SELECT InsuId, InsuName, InsuShorName, InsuLogoName FROM SHInsuMast where available <> 0 order by InsuId",
				null);
		// On an empty result moveToFirst returns false and there is no row to read, so callers
		// check getCount before reading columns; the same applies to every method that uses this
		// pattern.
		if (c != null) 
			c.moveToFirst();
		
		return c;
	}
	
	/**
	 * Runs the same Version query that checkDataBase uses to read VersID.
	 */
	public Cursor getvesrionofsys() {

		Cursor c = db.rawQuery(
				"select VersID,DispText,whatsnew from Version",
				null);
		if (c != null) 
			c.moveToFirst();
		
		return c;
	}

	/**
	 * Returns only insurers that are both shown in the menu and available, as set by
	 * getUpdatePref, updateSingleComapny or updateAllComapny.
	 */
	public Cursor getCompanyListToShowInMMenu() {

		Cursor c = db
				.rawQuery(
						"SELECT InsuId, InsuName, InsuShorName, InsuLogoName FROM SHInsuMast WHERE ShowInMenu = '1' and Available = '1' order by InsuId",
						null);
		if (c != null) 
			c.moveToFirst();
		
		return c;
	}
	
	/**
	 * Runs the same SQL as getCompanyListToShowInMMenu.
	 */
	public Cursor getCompanyListToShowInMMenuForPlatinum() {

		Cursor c = db
				.rawQuery(
						"SELECT InsuId, InsuName, InsuShorName, InsuLogoName FROM SHInsuMast WHERE ShowInMenu = '1' and Available = '1' order by InsuId",
						null);
		if (c != null) 
			c.moveToFirst();
		
		return c;
	}

	/**
	 * Runs the same SQL as getCompanyList.
	 */
	public Cursor getCompanyListForDemo() {

		Cursor c = db.rawQuery(
				"SELECT InsuId, InsuName, InsuShorName, InsuLogoName FROM SHInsuMast where available <> 0 order by InsuId",
				null);
		if (c != null) 
			c.moveToFirst();
		
		return c;
	}

	/**
	 * Lists available insurers whatever their ShowInMenu value.
	 */
	public Cursor getCompanyListToShowInMMenuForActivation() {

		Cursor c = db
				.rawQuery(
						"SELECT InsuId, InsuName, InsuShorName, InsuLogoName FROM SHInsuMast WHERE Available = 1  order by InsuId",
						null);
		if (c != null) 
			c.moveToFirst();
		
		return c;
	}
	/**
	 * Lists available insurers that are currently hidden from the menu (ShowInMenu = 0).
	 */
	public Cursor getCompanyListToShowInMMenuForActivationIfCompCountInPrefGO() {

		Cursor c = db
				.rawQuery(
						"SELECT InsuId, InsuName, InsuShorName, InsuLogoName FROM SHInsuMast WHERE Available = 1 and ShowInMenu = 0  order by InsuId",
						null);
		if (c != null) 
			c.moveToFirst();
		
		return c;
	}
	
	/**
	 * insuid is spliced in as text, so it must be a numeric string; the cursor holds only the logo
	 * name.
	 */
	public Cursor getCompanyListToShowInActivatedCompanies(String insuid) {

		Cursor c = db
				.rawQuery(
						"SELECT  InsuLogoName FROM SHInsuMast WHERE InsuId = "+(insuid)+"",
						null);
		if (c != null) 
			c.moveToFirst();
		
		return c;
	}

	/**
	 * Reads every calculation-step master row, unfiltered and unordered.
	 */
	public Cursor getPremCalcStepMast() {
		Cursor c = db
				.rawQuery(
						"SELECT ActiID, ActiDesc, Remarks FROM SHCalcStepMast",
						null);
		if (c != null) 
			c.moveToFirst();
		
		return c;
	}
	/**
	 * Ordered by StepNumb, so a caller walking the cursor applies the steps in their stored
	 * sequence.
	 */
	public Cursor getPremCalcStep(int prodId) {
		Cursor c = db.rawQuery("SELECT ActiId, ParaNumb, ApplOn, Rounding FROM SHPremCalcStep where prodId = "+prodId+" ORDER BY StepNumb", null);
		if (c != null) 
			c.moveToFirst();
		
		return c;
	}
	/**
	 * Short names such as "PremRateIndi" become "SHPremRateIndi"; any other value, already
	 * prefixed or not, is used verbatim as the table name. MIN over no matching rows still yields
	 * one row whose value is NULL.
	 */
	public Cursor getProdMinAge(long prodID, String PremRateTabl) {

		String from = PremRateTabl;
		if (PremRateTabl.equals("PremRateFloa1"))
			from = "SHPremRateFloa1";
		if (PremRateTabl.equals("PremRateFloa2"))
			from = "SHPremRateFloa2";
		if (PremRateTabl.equals("PremRateIndi"))
			from = "SHPremRateIndi";

		Cursor c = db.rawQuery("SELECT Min(StarAge) FROM " + from
				+ " WHERE ProdId = " + prodID, null);
		if (c != null) 
			c.moveToFirst();
		
		return c;

	}

	/**
	 * Maps the table name as getProdMinAge does; MAX over no matching rows still yields one row
	 * whose value is NULL.
	 */
	public Cursor getProdMaxAge(long prodID, String PremRateTabl) {

		String from = PremRateTabl;
		if (PremRateTabl.equals("PremRateFloa1"))
			from = "SHPremRateFloa1";
		if (PremRateTabl.equals("PremRateFloa2"))
			from = "SHPremRateFloa2";
		if (PremRateTabl.equals("PremRateIndi"))
			from = "SHPremRateIndi";

		Cursor c = db.rawQuery("SELECT Max(EndAge) FROM " + from
				+ " WHERE ProdId = " + prodID, null);
		if (c != null) 
			c.moveToFirst();
		
		return c;

	}

	/**
	 * Fetches one insurer's row by id.
	 */
	public Cursor getRowCompTabl(long insuID) {

		Cursor c = db
				.rawQuery(
						"SELECT DISTINCT InsuId, InsuName, InsuShorName, InsuLogoName FROM SHInsuMast "
								+ "WHERE InsuId = " + insuID, null);
		if (c != null) 
			c.moveToFirst();
		
		return c;

	}

	/**
	 * When isPlatinum is false, products whose insurer is hidden from the menu are also excluded;
	 * both branches drop hidden products and unavailable insurers and sort by insurer, then
	 * product.
	 */
	public Cursor getRowsProdCateMappTable(long CateId, boolean isPlatinum) {
		Cursor c;
		if(!isPlatinum)
		 c = db.rawQuery("SELECT  SHProdMast.ProdId,SHProdCateMapp.cateid,SHProdMast.prodname FROM (SHProdCateMapp inner join "+
	 " [SHProdMast] on SHProdCateMapp.[ProdID]=[SHProdMast].prodid )"+
	 " inner join [SHInsuMast] on [SHInsuMast].[InsuID]=[SHProdMast].InsuID  WHERE CateId = " + CateId + " and HideProd = 0 and SHInsuMast.[ShowInMenu]='1' and [Available]='1' order by [SHInsuMast].[InsuID],SHProdMast.ProdId", null);
		else
			c = db.rawQuery("SELECT  SHProdMast.ProdId,SHProdCateMapp.cateid,SHProdMast.prodname FROM (SHProdCateMapp inner join "+
					 " [SHProdMast] on SHProdCateMapp.[ProdID]=[SHProdMast].prodid )"+
					 " inner join [SHInsuMast] on [SHInsuMast].[InsuID]=[SHProdMast].InsuID  WHERE CateId = " + CateId + " and HideProd = 0 and [Available]='1' order by [SHInsuMast].[InsuID],SHProdMast.ProdId", null);
			
		if (c != null) 
			c.moveToFirst();
		
		return c;
	}
	
	/**
	 * Joins through SHProdCateMastNew on ProdCateID instead of the SHProdCateMapp link table;
	 * ProdType is bound as a parameter, and String.valueOf turns a null type into the text "null".
	 */
	public Cursor getRowsProdAndCateMappTable(long CateId, String type, boolean isPlatinum) {
		Cursor c;
		if(!isPlatinum)
		 c = db.rawQuery("SELECT  SHProdMast.ProdId,SHProdCateMastNew.cateid,SHProdMast.prodname FROM (SHProdCateMastNew inner join [SHProdMast] on SHProdCateMastNew.[CateId]=[SHProdMast].ProdCateID ) "+
				 "inner join [SHInsuMast] on [SHInsuMast].[InsuID]=[SHProdMast].InsuID WHERE CateId = " + CateId
						+ " and ProdType = ?" + " and HideProd = 0 and SHInsuMast.[ShowInMenu]='1' and [Available]='1' order by [SHInsuMast].[InsuID],SHProdMast.ProdId",
						new String[] { String.valueOf(type) });
		else
			c = db.rawQuery("SELECT  SHProdMast.ProdId,SHProdCateMastNew.cateid,SHProdMast.prodname FROM (SHProdCateMastNew inner join [SHProdMast] on SHProdCateMastNew.[CateId]=[SHProdMast].ProdCateID ) "+
					 "inner join [SHInsuMast] on [SHInsuMast].[InsuID]=[SHProdMast].InsuID WHERE CateId = " + CateId
							+ " and ProdType = ?" + " and HideProd = 0 and [Available]='1' order by [SHInsuMast].[InsuID],SHProdMast.ProdId",
							new String[] { String.valueOf(type) });
			
		if (c != null) 
			c.moveToFirst();
		
		return c;
	}
	
	/**
	 * Unlike getRowsProdCateMappTable, ignores ShowInMenu and applies no ordering.
	 */
	public Cursor getRowsProdCateMappTableForBenefit(long CateId) {

		Cursor c = db.rawQuery("SELECT  SHProdMast.ProdId,SHProdCateMapp.cateid,SHProdMast.prodname FROM (SHProdCateMapp inner join "+
		        " [SHProdMast] on SHProdCateMapp.[ProdID]=[SHProdMast].prodid )"+
		        " inner join [SHInsuMast] on [SHInsuMast].[InsuID]=[SHProdMast].InsuID  WHERE CateId = " + CateId + " and HideProd = 0 and [Available]='1'", null);
		if (c != null) 
			c.moveToFirst();
		
		return c;

	}
	
	/**
	 * Same filter as getRowsProdCateMappTableForBenefit, but category membership comes from
	 * ProdCateId, and ProdType is bound.
	 */
	public Cursor getRowsProdCateAndProdMappTableForBenefit(long CateId,String type) {

		Cursor c = db.rawQuery("SELECT  SHProdMast.ProdId,SHProdCateMastNew.cateid,SHProdMast.prodname FROM (SHProdCateMastNew inner join  [SHProdMast] on SHProdCateMastNew.[CateId]=[SHProdMast].ProdCateId ) "+
				 "inner join [SHInsuMast] on [SHInsuMast].[InsuID]=[SHProdMast].InsuID  WHERE CateId = " + CateId
						+ " and ProdType = ?" + " and HideProd = 0 and [Available]='1'",
						new String[] { String.valueOf(type) });
		if (c != null) 
			c.moveToFirst();
		
		return c;

	}
	
	/**
	 * ProdID is aliased as _id because Android's CursorAdapter requires an _id column; visible
	 * products are listed newest id first.
	 */
	public Cursor getRowsProdTable(long insuID) {

		Cursor c = db
				.rawQuery(
						"SELECT DISTINCT ProdID AS _id, InsuID, ProdName, ProdShorName, MultZone, MultPlan, PeriAvai, MultYearCalc, "
								+ "EntrLoad, famiDisc, VoluDedu, CoPayDisc, PremRateTabl, FormFormat, ProdSyno, NoClaiDisc, IsTopUp, IsDailCash, RowLeveRoun, "
								+ "GrosPremRoun, ServTaxRoun, NetPremRoun FROM SHProdMast WHERE InsuID = "
								+ insuID + " and HideProd = 0 order by ProdID desc", null);
		if (c != null) 
			c.moveToFirst();
		
		return c;

	}
	/**
	 * Narrower form of getRowsProdTable that returns only the four columns needed to identify a
	 * product.
	 */
	public Cursor getRowsProdTable_lookup(long insuID) {

		Cursor c = db.rawQuery("SELECT  b.ProdID AS _id, InsuID, ProdName, ProdShorName FROM SHProdMast b "+
				" WHERE InsuID = "+ insuID + " and HideProd = 0 order by b.ProdID desc", null);

		if (c != null) 
			c.moveToFirst();
		
		return c;

	}
	/**
	 * Aliases InsuId as _id so the cursor can feed a CursorAdapter.
	 */
	public Cursor getCompanyNameCompanyTable(int insuID)
	{

		Cursor c = db
				.rawQuery(
						"SELECT DISTINCT InsuId AS _id, InsuShorName FROM SHInsuMast WHERE InsuID = "
								+ insuID, null);
		if (c != null) 
			c.moveToFirst();
		
		return c;

	}

	/**
	 * The WHERE clause filters on the _id alias of ProdID; this query also returns ServTax,
	 * MembLevePlan, ProdCateID, ProdType and InstFreq, which getRowsProdTable leaves out.
	 */
	public Cursor getRowProdTable(int prodId) {

		Cursor c = db
				.rawQuery(
						"SELECT DISTINCT ProdID AS _id, InsuID, ProdName, ProdShorName, MultZone, MultPlan, PeriAvai, MultYearCalc, "
								+ "EntrLoad, famiDisc, VoluDedu, CoPayDisc, PremRateTabl, FormFormat, ProdSyno, "
								+ "NoClaiDisc, IsTopUp, IsDailCash, RowLeveRoun, GrosPremRoun, ServTaxRoun, NetPremRoun,ServTax,MembLevePlan," +
								"ProdCateID,ProdType,InstFreq "+
								"FROM SHProdMast " +
								"WHERE _id="
								+ prodId, null);
		if (c != null) 
			c.moveToFirst();
		
		return c;

	}

	/**
	 * Lists a product's zones.
	 */
	public Cursor getRowsProdZoneTable(int prodId) {

		Cursor c = db.rawQuery("SELECT DISTINCT ZoneId, ProdId, ZoneTitl, "
				+ "ZoneDesc FROM SHProdZoneMast WHERE ProdId = " + prodId, null);
		if (c != null)
		 c.moveToFirst();
		
		return c;

	}
	/**
	 * Lists the distinct plans for which SHAddOnCoverHHSF holds rates for the add-on.
	 */
	public Cursor getColumnPlanID(int addOnId) {
		Cursor c = db
				.rawQuery(
						"SELECT DISTINCT PlanID FROM SHAddOnCoverHHSF WHERE AddOnID = "
								+ addOnId, null);
		if (c != null) 
			c.moveToFirst();
		
		return c;

	}

	/**
	 * Lists only plans not flagged hidden (HidePlan=0).
	 */
	public Cursor getRowsProdPlanTable(int prodId) {

		Cursor c = db.rawQuery("SELECT DISTINCT PlanId, ProdId, PlanTitl,"
				+ " PlanDesc FROM SHProdPlanMast WHERE ProdId = " + prodId+" and HidePlan=0", null); 
		
		if (c != null) 
			c.moveToFirst();
		
		return c;

	}

	/**
	 * Every getRowsParaMastTable form orders by ParaNumb, so parameter rows arrive in their
	 * numbered order; this form filters only by product and level.
	 */
	public Cursor getRowsParaMastTable(int prodId, int IndiLeve) {

		Cursor c = db
				.rawQuery(
						"SELECT DISTINCT ParaId, ProdId, ParaNumb, ParaValu, ParaValuType, "
								+ "DiscOrLoad, ParaCapt, IndiLeve, DefaValu,Planid FROM SHParaMast "

								+ "WHERE ProdId = " + prodId + " and IndiLeve="
								+ IndiLeve + " ORDER BY PARANUMB", null);
		if (c != null) 
			c.moveToFirst();
		
		return c;

	}

	/**
	 * Narrows the two-argument form to one plan.
	 */
	public Cursor getRowsParaMastTable(int prodId, int IndiLeve,int planid) {

		Cursor c = db
				.rawQuery(
						"SELECT DISTINCT ParaId, ProdId, ParaNumb, ParaValu, ParaValuType, "
								+ "DiscOrLoad, ParaCapt, IndiLeve, DefaValu,Planid FROM SHParaMast "

								+ "WHERE ProdId = " + prodId + " and IndiLeve="
								+ IndiLeve + " and PlanID="+ planid +" ORDER BY PARANUMB", null);
		if (c != null) 
			c.moveToFirst();
		
		return c;

	}

	/**
	 * Requires all three to hold: the sum insured inside StarSum..EndSum, plus an exact deductible
	 * and plan match.
	 */
	public Cursor getRowsParaMastTable(int prodId, int IndiLeve,
			int sumInsure, int Deductible,int PlanId) {

		// BETWEEN is inclusive at both ends: a sumInsure of 500000 matches a row with StarSum
		// 300000 and EndSum 500000.
		Cursor c = db
				.rawQuery(
						"SELECT DISTINCT ParaId, ProdId, ParaNumb, ParaValu, ParaValuType, "
								+ "DiscOrLoad, ParaCapt, IndiLeve, DefaValu,Planid FROM SHParaMast "

								+ "WHERE ProdId = "
								+ prodId
								+ " and IndiLeve="
								+ IndiLeve
								+" and ("+ sumInsure 
								+  " between  StarSum and EndSum) and Deductible="+ Deductible+" and PlanID=" + PlanId
								+ " ORDER BY PARANUMB", null);
		if (c != null) 
			c.moveToFirst();
		
		return c;

	}

	/**
	 * A call whose third argument is a long lands here; the filters are a sum band and the plan,
	 * with no deductible.
	 */
	public Cursor getRowsParaMastTable(int prodId, int IndiLeve,
			long sumInsure, int PlanId  ) { 
		Cursor c = db.rawQuery("SELECT DISTINCT ParaId, ProdId, ParaNumb, ParaValu, ParaValuType, "
						+ "DiscOrLoad, ParaCapt, IndiLeve, DefaValu,Planid FROM SHParaMast "

						+ "WHERE ProdId = "
						+ prodId
						+ " and IndiLeve="
						+ IndiLeve
						+" and ("+ sumInsure 
						+  " between  StarSum and EndSum) and PlanID=" + PlanId
						+ " ORDER BY PARANUMB", null);
		if (c != null) 
			c.moveToFirst();
		
		return c;

	}
	/**
	 * Matches by the age band and the plan.
	 */
	public Cursor getRowsParaMastTable1(int prodId, int IndiLeve, long age,
			int PlanId) {

		Cursor c = db
				.rawQuery(
						"SELECT DISTINCT ParaId, ProdId, ParaNumb, ParaValu, ParaValuType, "
								+ "DiscOrLoad, ParaCapt, IndiLeve, DefaValu,Planid FROM SHParaMast "

								+ "WHERE ProdId = " + prodId + " and IndiLeve="
								+ IndiLeve + " and (" + age
								+ " between starAge and EndAge)and PlanID="
								+ PlanId + " ORDER BY PARANUMB", null);
		if (c != null) 
			c.moveToFirst();
		
		return c;

	}

	/**
	 * Java picks this overload when all four arguments are int, so a plan id passed as an int
	 * fourth argument does not reach the PlanID-filtering (int,int,long,int) form; only the sum
	 * band filters here.
	 */
	public Cursor getRowsParaMastTable(int prodId, int IndiLeve,
			int sumInsure, int extra) {

		Cursor c = db
				.rawQuery(
						"SELECT DISTINCT ParaId, ProdId, ParaNumb, ParaValu, ParaValuType, "
								+ "DiscOrLoad, ParaCapt, IndiLeve, DefaValu,Planid FROM SHParaMast "

								+ "WHERE ProdId = "
								+ prodId
								+ " and IndiLeve="
								+ IndiLeve
								+ " and ("
								+ sumInsure
								+ " between  StarSum and EndSum) ORDER BY PARANUMB",
						null);
		if (c != null) 
			c.moveToFirst();
		
		return c;

	}

	/**
	 * Selected when the fourth argument is a long; both the age band and the sum band must contain
	 * the given values.
	 */
	public Cursor getRowsParaMastTable(int prodId, int IndiLeve,
			int sumInsure, long age) {

		Cursor c = db
				.rawQuery(
						"SELECT DISTINCT ParaId, ProdId, ParaNumb, ParaValu, ParaValuType, "
								+ "DiscOrLoad, ParaCapt, IndiLeve, DefaValu,Planid FROM SHParaMast "

								+ "WHERE ProdId = "
								+ prodId
								+ " and IndiLeve="
								+ IndiLeve
								+ " and (" + age
								+ " between starAge and EndAge) and (" + sumInsure
								+ " between  StarSum and EndSum) ORDER BY PARANUMB",
						null);
		if (c != null) 
			c.moveToFirst();
		
		return c;

	}

	/**
	 * Plan 221 takes the first branch, which matches on age alone; every other plan also requires
	 * the sum insured to fall within StarSum..EndSum.
	 */
	public Cursor getRowsParaMastTable(int prodId, int IndiLeve,int sumInsure, long age, int planId) {

		Cursor c=null;
		if (planId == 221) {
		 c = db.rawQuery("SELECT DISTINCT ParaId, ProdId, ParaNumb, ParaValu, ParaValuType, "
								+ "DiscOrLoad, ParaCapt, IndiLeve, DefaValu,Planid FROM SHParaMast "
								+ "WHERE ProdId = "
								+ prodId
								+ " and IndiLeve="
								+ IndiLeve+" and PlanID="+planId
								+ " and (" + age
								+ " between starAge and EndAge) ORDER BY PARANUMB",
								null);
		} else {
		c = db.rawQuery(
				"SELECT DISTINCT ParaId, ProdId, ParaNumb, ParaValu, ParaValuType, "
						+ "DiscOrLoad, ParaCapt, IndiLeve, DefaValu,Planid FROM SHParaMast "
						+ "WHERE ProdId = " + prodId + " and IndiLeve="+ IndiLeve
						+ " and PlanID=" + planId + " and (" + age
						+ " between starAge and EndAge)" + " and ("+ sumInsure+ " between  StarSum and EndSum) ORDER BY PARANUMB",null);
		}
		if (c != null) 
			c.moveToFirst();
		
		return c;

	}

	/**
	 * Reads SHParaMast1 rather than SHParaMast and returns only number, value and caption.
	 */
	public Cursor getRowsParaParacapt(int prodId, int IndiLeve, int sumInsure,
			long age) {

		Cursor c = db
				.rawQuery(
						"SELECT DISTINCT ParaNumb, ParaValu, ParaCapt FROM SHParaMast1 "

								+ "WHERE ProdId = " + prodId + " and IndiLeve="
								+ IndiLeve + " and (" + age
								+ " between starAge and EndAge) and (" + sumInsure
								+ " between  StarSum and EndSum) ORDER BY PARANUMB",
						null);
		if (c != null) 
			c.moveToFirst();
		
		return c;

	}

	/**
	 * No DISTINCT here, so each parameter row gives its own age range in ParaNumb order.
	 */
	public Cursor getMINMAXAGEParaMastTable(int prodId, int IndiLeve) {

		Cursor c = db
				.rawQuery(
						"SELECT starAge,endAge,paranumb FROM SHParaMast "
								+ "WHERE ProdId = " + prodId + " and IndiLeve="
								+ IndiLeve + " ORDER BY PARANUMB", null);
		if (c != null) 
			c.moveToFirst();
		
		return c;
	}

	/**
	 * Returns every parameter of the product with no level or plan filter and without the Planid
	 * column.
	 */
	public Cursor getRowsParaMastTable(int prodId) {

		Cursor c = db
				.rawQuery(
						"SELECT DISTINCT ParaId, ProdId, ParaNumb, ParaValu, ParaValuType, "
								+ "DiscOrLoad, ParaCapt, IndiLeve, DefaValu FROM SHParaMast "

								+ "WHERE ProdId = " + prodId, null);
		if (c != null) 
			c.moveToFirst();
		
		return c;

	}

	/**
	 * Both values must match exactly, so a sum insured absent from SHAddOnCoverECP yields an empty
	 * cursor.
	 */
	public Cursor getAirAmbulance(int NoOfAdults, int SumInsured) {
			Cursor c = db
				.rawQuery(
						"SELECT DISTINCT AirAmbu, Premium FROM SHAddOnCoverECP "
								+ "WHERE NoOfAdul = " + NoOfAdults
								+ " AND SumInsu = " + SumInsured, null);
		if (c != null) 
			c.moveToFirst();
		
		return c;
	}

	/**
	 * The <= and >= pairs make both ranges inclusive: Age 45 matches a rule with StarAge 41 and
	 * EndAge 45.
	 */
	public Cursor getRowsLoad(int prodId, int Age, long SumInsu) {

		Cursor c = db.rawQuery("Select * from SHEntrLoadRule where ProdID = "
				+ prodId
				+ "  AND (StarAge <= "
				+ Age
				+ " AND EndAge >= "
				+ Age
				+ ") and  (StarSum  <= "
				+ SumInsu + " AND EndSum  >= " + SumInsu + ")", null);
		if (c != null) 
			c.moveToFirst();
		
		return c;

	}

	/**
	 * Same inclusive age and sum matching as getRowsLoad, applied to no-claim discount rules.
	 */
	public Cursor getRowsNoClaimDisc(int prodId, int Age, long SumInsu) {

		Cursor c = db.rawQuery("Select * from SHNoClaiDiscRule  where ProdID = "
				+ prodId
				+ "  AND (StarAge <= "
				+ Age
				+ " AND EndAge >= "
				+ Age
				+ ") and  (StarSum  <= "
				+ SumInsu
				+ " AND EndSum  >= " + SumInsu + ")", null);
		if (c != null) 
			c.moveToFirst();
		
		return c;

	}

	/**
	 * Queries only when the table resolves to SHPremRateFloa1, from either "PremRateFloa1" or
	 * "SHPremRateFloa1"; any other table returns null. A planId of -1 drops the plan filter.
	 */
	public Cursor getRowsSumAssuredPremRateFloat(String tabl, int prodId,
			int planId) {

		String from = tabl;
		if (tabl.equals("PremRateFloa1"))
			from = "SHPremRateFloa1";
		Cursor c = null;
		if (from.equals("SHPremRateFloa1")) {
			String where = " prodId = " + prodId;

			if (planId != -1)
				where += " AND PlanId = " + planId;

			c = db.rawQuery("SELECT DISTINCT  SumInsu FROM " + from + " WHERE "
					+ where + " order by SumInsu", null);
		}
		if (c != null) 
			c.moveToFirst();
		
		return c;

	}

	/**
	 * Only "PremRateFloa2" and "PremRateIndi" or "SHPremRateIndi" run a query; any other table
	 * returns null. A zoneId or planId of -1 drops that filter.
	 */
	public Cursor getRowsSumAssuredPremRateIndi(String tabl, int prodId,
			int zoneId, int noOfYear, String mode, int planId, int Age) {

		String from = tabl;
		if (tabl.equals("PremRateIndi"))
			from = "SHPremRateIndi";

		String where = "";
		Cursor c = null;
		if (from.equals("PremRateFloa2")) {
			where = " prodId = " + prodId;

			if (zoneId != -1)
				where += " AND ZoneId = " + zoneId;

			// Year rules: mode "R" with 2 or 3 years matches that NoOfYear or NULL at today's age;
			// mode "D" with 2 years uses single-year rates at Age+1 (Age 40 gives StarAge <= 41
			// AND EndAge >= 41); every other case uses single-year rates at Age. mode is
			// dereferenced only when noOfYear is 2 or 3.
			if ((noOfYear == 2 || noOfYear == 3) && mode.equals("R")) {
				where += " AND (NoOfYear = " + noOfYear
						+ " or NoOfYear is NULL)";
				where += " AND StarAge <= " + Age + " AND EndAge >= " + Age;
			} else if (noOfYear == 2 && mode.equals("D")) {
				where += " AND (NoOfYear = 1 or NoOfYear is NULL)";
				where += " AND StarAge <= " + (Age + 1) + " AND EndAge >= "
						+ (Age + 1);
			} else {
				where += " AND (NoOfYear = 1 or NoOfYear is NULL)";
				where += " AND StarAge <= " + Age + " AND EndAge >= " + Age;
			}

			if (planId != -1)
				where += " AND PlanId = " + planId;

			// Renaming from here, after the WHERE clause is built, stops the SHPremRateIndi block
			// below from also running for this table; the Floa2 result is unordered.
			from = "SHPremRateFloa2";
			c = db.rawQuery("SELECT DISTINCT RateId, SumInsu, Deductible, DailCash, "
					+ "Premium FROM "
					+ from + " WHERE " + where, null);
		}

		if (from.equals("SHPremRateIndi")) {
			where = " prodId = " + prodId;

			if (zoneId != -1)
				where += " AND ZoneId = " + zoneId;

			if ((noOfYear == 2 || noOfYear == 3) && mode.equals("R")) {
				where += " AND (NoOfYear = " + noOfYear
						+ " or NoOfYear is NULL)";
				where += " AND StarAge <= " + Age + " AND EndAge >= " + Age;
			} else if (noOfYear == 2 && mode.equals("D")) {
				where += " AND (NoOfYear = 1 or NoOfYear is NULL)";
				where += " AND StarAge <= " + (Age + 1) + " AND EndAge >= "
						+ (Age + 1);
			} else {
				where += " AND (NoOfYear = 1 or NoOfYear is NULL)";
				where += " AND StarAge <= " + Age + " AND EndAge >= " + Age;
			}

			if (planId != -1)
				where += " AND PlanId = " + planId;

			c = db.rawQuery("SELECT DISTINCT RateId, SumInsu, Deductible, DailCash, "
					+ "Premium FROM "
					+ from
					+ " WHERE "
					+ where
					+ " order by SumInsu,Deductible,DailCash", null);
		}
		// Prints the last built query to standard output; where stays empty when no table matched.
		System.out.println("SELECT DISTINCT RateId, SumInsu, Deductible, DailCash, "
				+ "Premium FROM "
				+ from + " WHERE " + where);
		if (c != null) 
			c.moveToFirst();
		
		return c;

	}

	/**
	 * Same as the seven-argument form, but the Indi query also requires gender to equal GenderType
	 * or be NULL; the Floa2 branch ignores gender.
	 */
	public Cursor getRowsSumAssuredPremRateIndi(String tabl, int prodId,
			int zoneId, int noOfYear, String mode, int planId, int Age,
			String GenderType) {

		String from = tabl;
		if (tabl.equals("PremRateIndi"))
			from = "SHPremRateIndi";

		String where = "";
		Cursor c = null;
		if (from.equals("PremRateFloa2")) {
			where = " prodId = " + prodId;

			if (zoneId != -1)
				where += " AND ZoneId = " + zoneId;

			if ((noOfYear == 2 || noOfYear == 3) && mode.equals("R")) {
				where += " AND (NoOfYear = " + noOfYear
						+ " or NoOfYear is NULL)";
				where += " AND StarAge <= " + Age + " AND EndAge >= " + Age;
			} else if (noOfYear == 2 && mode.equals("D")) {
				where += " AND (NoOfYear = 1 or NoOfYear is NULL)";
				where += " AND StarAge <= " + (Age + 1) + " AND EndAge >= "
						+ (Age + 1);
			} else {
				where += " AND (NoOfYear = 1 or NoOfYear is NULL)";
				where += " AND StarAge <= " + Age + " AND EndAge >= " + Age;
			}

			if (planId != -1)
				where += " AND PlanId = " + planId;

			from = "SHPremRateFloa2";
			c = db.rawQuery("SELECT DISTINCT RateId, SumInsu, Deductible, DailCash, "
					+ "Premium FROM "
					+ from + " WHERE " + where, null);
		}

		if (from.equals("SHPremRateIndi")) {
			where = " prodId = " + prodId;

			if (zoneId != -1)
				where += " AND ZoneId = " + zoneId;

			if ((noOfYear == 2 || noOfYear == 3) && mode.equals("R")) {
				where += " AND (NoOfYear = " + noOfYear
						+ " or NoOfYear is NULL)";
				where += " AND StarAge <= " + Age + " AND EndAge >= " + Age;
			} else if (noOfYear == 2 && mode.equals("D")) {
				where += " AND (NoOfYear = 1 or NoOfYear is NULL)";
				where += " AND StarAge <= " + (Age + 1) + " AND EndAge >= "
						+ (Age + 1);
			} else {
				where += " AND (NoOfYear = 1 or NoOfYear is NULL)";
				where += " AND StarAge <= " + Age + " AND EndAge >= " + Age;
			}

			if (planId != -1)
				where += " AND PlanId = " + planId;

			c = db.rawQuery("SELECT DISTINCT RateId, SumInsu, Deductible, DailCash, "
					+ "Premium FROM "
					+ from
					+ " WHERE "
					+ where
					+ " and (gender=? or gender is null) order by SumInsu,Deductible,DailCash",
					new String[] { String.valueOf(GenderType) });
		}
		System.out.println("SELECT DISTINCT RateId, SumInsu, Deductible, DailCash, "
				+ "Premium FROM "
				+ from + " WHERE " + where);
		if (c != null) 
			c.moveToFirst();
		
		return c;

	}

	/**
	 * Returns one premium for an exact sum insured, deductible and daily cash; Floa1 also needs
	 * exact adult and child counts, Floa2 also returns AddiMembPrem, and the Indi query needs an
	 * exact gender match.
	 */
	public Cursor getRowsPremiumIndi(String tabl, int prodId, int zoneId,
			int noOfYear, String mode, int planId, int Age, long sumInsure,
			long deductible, long dailycash, int NoOfAdults, int NoOfChildren,
			String GenderType, boolean temp) {

		String from = tabl;
		if (tabl.equals("PremRateIndi"))
			from = "SHPremRateIndi";

		String where = "";
		Cursor c = null;
		// Both short names are mapped to their SH tables here, while "PremRateIndi" was mapped
		// above, so any other tabl leaves c null.
		if (from.equals("PremRateFloa1") || from.equals("PremRateFloa2")) {
			if (from.equals("PremRateFloa1"))
				from = "SHPremRateFloa1";
			else
				from = "SHPremRateFloa2";

			where = " prodId = " + prodId;
			if (zoneId != -1)
				where += " AND ZoneId = " + zoneId;

			if ((noOfYear == 2 || noOfYear == 3) && mode.equals("R")) {
				where += " AND (NoOfYear = " + noOfYear
						+ " or NoOfYear is NULL)";
				where += " AND StarAge <= " + Age + " AND EndAge >= " + Age;
			} else if ((noOfYear == 2 || noOfYear == 3) && mode.equals("D")) {
				where += " AND (NoOfYear = 1 or NoOfYear is NULL)";
				// With temp in "D" mode, the clause matches either the later age band or today's
				// band. Age 40 over 3 years gives ((StarAge <= 42 AND EndAge >= 42) or (StarAge <=
				// 40 AND EndAge >= 40)). Without temp, Age+1 is used for both 2 and 3 years.
				if(temp) {
					if(noOfYear == 2)
						where += " AND ((StarAge <= " + (Age + 1) + " AND EndAge >= "
								+ (Age + 1);
					else
						where += " AND ((StarAge <= " + (Age + 2) + " AND EndAge >= "
								+ (Age + 2);
					where += ") or (StarAge <= " + Age + " AND EndAge >= "
							+ Age + "))"; 
				} else
					where += " AND StarAge <= " + (Age + 1) + " AND EndAge >= "
							+ (Age + 1);
			} else {
				where += " AND (NoOfYear = 1 or NoOfYear is NULL)";
				where += " AND StarAge <= " + Age + " AND EndAge >= " + Age;
			}

			if (planId != -1)
				where += " AND PlanId = " + planId;

			where += " AND SumInsu = " + sumInsure + " and Deductible = "
					+ deductible + " and dailcash="+dailycash;
			if (from.equals("SHPremRateFloa1")) {
				where += " AND NoOfAdul = " + NoOfAdults;
				where += " AND NoOfChil = " + NoOfChildren;
			}

			// ORDER BY is appended to the WHERE text, so it must come after every filter; it sorts
			// the matched bands by StarAge.
			if(temp)
				where += " order by StarAge";

			if (from.equals("SHPremRateFloa2"))
				c = db.rawQuery("SELECT  premium,AddiMembPrem FROM " + from + " WHERE "
						+ where, null);
			else
				c = db.rawQuery("SELECT  premium FROM " + from + " WHERE " + where, null);
		}
		// The Indi branch builds the same age and year clause as the Floa branch but adds gender=?
		// with no NULL alternative, so rows without a gender never match here.
		if (from.equals("SHPremRateIndi")) {
			where = " prodId = " + prodId;
			if (zoneId != -1)
				where += " AND ZoneId = " + zoneId;

			if ((noOfYear == 2 || noOfYear == 3) && mode.equals("R")) {
				where += " AND (NoOfYear = " + noOfYear
						+ " or NoOfYear is NULL)";
				where += " AND StarAge <= " + Age + " AND EndAge >= " + Age;
			} else if ((noOfYear == 2 || noOfYear == 3) && mode.equals("D")) {
				where += " AND (NoOfYear = 1 or NoOfYear is NULL)";
				if(temp) {
					if(noOfYear == 2)
						where += " AND ((StarAge <= " + (Age + 1) + " AND EndAge >= "
								+ (Age + 1);
					else
						where += " AND ((StarAge <= " + (Age + 2 )+ " AND EndAge >= "
							+ (Age + 2);
					where += " )or (StarAge <= " + Age + " AND EndAge >= "
							+ Age+"))";
				} else
					where += " AND StarAge <= " + (Age + 1) + " AND EndAge >= "
							+ (Age + 1);
			} else {
				where += " AND (NoOfYear = 1 or NoOfYear is NULL)";
				where += " AND StarAge <= " + Age + " AND EndAge >= " + Age;
			}

			if (planId != -1)
				where += " AND PlanId = " + planId;

			where += " AND SumInsu = " + sumInsure + " and Deductible = "
					+ deductible + " and  dailcash="+dailycash+" and gender=?";

			if(temp)
				where += " order by StarAge";
			
			System.out.println("SELECT  premium FROM " + from + " WHERE "
					+ where);
			c = db.rawQuery("SELECT premium FROM " + from + " WHERE " + where,
					new String[] { String.valueOf(GenderType) });
			
		}
		// Only logs; the printed text names AddiMembPrem whichever columns were actually selected.
		System.out.println("SELECT  AddiMembPrem FROM " + from + " WHERE "
				+ where);
		if (c != null) 
			c.moveToFirst();
		
		return c;

	}

	/**
	 * Same as the gender form of getRowsPremiumIndi, but the Indi query has no gender condition.
	 */
	public Cursor getRowsPremiumIndi(String tabl, int prodId, int zoneId,
			int noOfYear, String mode, int planId, int Age, long sumInsure,
			long deductible, long dailycash, int NoOfAdults, int NoOfChildren,
			boolean temp) {

		String from = tabl;
		if (tabl.equals("PremRateIndi"))
			from = "SHPremRateIndi";

		String where = "";
		Cursor c = null;
		if (from.equals("PremRateFloa1") || from.equals("PremRateFloa2")) {
			if (from.equals("PremRateFloa1"))
				from = "SHPremRateFloa1";
			else
				from = "SHPremRateFloa2";

			where = " prodId = " + prodId;
			if (zoneId != -1)
				where += " AND ZoneId = " + zoneId;

			if ((noOfYear == 2 || noOfYear == 3) && mode.equals("R")) {
				where += " AND (NoOfYear = " + noOfYear
						+ " or NoOfYear is NULL)";
				where += " AND StarAge <= " + Age + " AND EndAge >= " + Age;
			} else if ((noOfYear == 2 || noOfYear == 3) && mode.equals("D")) {
				where += " AND (NoOfYear = 1 or NoOfYear is NULL)";
				if(temp) {
					if(noOfYear == 2)
						where += " AND ((StarAge <= " + (Age + 1) + " AND EndAge >= "
								+ (Age + 1);
					else
						where += " AND ((StarAge <= " + (Age + 2) + " AND EndAge >= "
								+ (Age + 2);
					where += ") or (StarAge <= " + Age + " AND EndAge >= "
							+ Age + "))";
				} else
					where += " AND StarAge <= " + (Age + 1) + " AND EndAge >= "
							+ (Age + 1);
			} else {
				where += " AND (NoOfYear = 1 or NoOfYear is NULL)";
				where += " AND StarAge <= " + Age + " AND EndAge >= " + Age;
			}

			if (planId != -1)
				where += " AND PlanId = " + planId;

			where += " AND SumInsu = " + sumInsure + " and Deductible = "
					+ deductible + " and dailcash="+dailycash;
			if (from.equals("SHPremRateFloa1")) {

				where += " AND NoOfAdul = " + NoOfAdults;
				where += " AND NoOfChil = " + NoOfChildren;
			}

			if(temp)
				where += " order by StarAge";
			
			if (from.equals("SHPremRateFloa2"))
				c = db.rawQuery("SELECT  premium,AddiMembPrem FROM " + from + " WHERE "
						+ where, null);
			else
				c = db.rawQuery("SELECT  premium FROM " + from + " WHERE " + where, null);
		}
		// A tabl of "SHPremRateIndi" also reaches this block, since only the short form is renamed
		// above.
		if (from.equals("SHPremRateIndi")) {
			where = " prodId = " + prodId;
			if (zoneId != -1)
				where += " AND ZoneId = " + zoneId;

			if ((noOfYear == 2 || noOfYear == 3) && mode.equals("R")) {
				where += " AND (NoOfYear = " + noOfYear
						+ " or NoOfYear is NULL)";
				where += " AND StarAge <= " + Age + " AND EndAge >= " + Age;
			} else if ((noOfYear == 2 || noOfYear == 3) && mode.equals("D")) {
				where += " AND (NoOfYear = 1 or NoOfYear is NULL)";
				if(temp) {
					if(noOfYear == 2)
						where += " AND ((StarAge <= " + (Age + 1) + " AND EndAge >= "
								+ (Age + 1);
					else
						where += " AND ((StarAge <= " + (Age + 2 )+ " AND EndAge >= "
							+ (Age + 2);
					where += " )or (StarAge <= " + Age + " AND EndAge >= "
							+ Age+"))";
				} else
					where += " AND StarAge <= " + (Age + 1) + " AND EndAge >= "
							+ (Age + 1);
			} else {
				where += " AND (NoOfYear = 1 or NoOfYear is NULL)";
				where += " AND StarAge <= " + Age + " AND EndAge >= " + Age;
			}

			if (planId != -1)
				where += " AND PlanId = " + planId;

			where += " AND SumInsu = " + sumInsure + " and Deductible = "
					+ deductible + " and  dailcash="+dailycash;
			
			if(temp)
				where += " order by StarAge";
			System.out.println("SELECT  premium FROM " + from + " WHERE "
					+ where);
			c = db.rawQuery("SELECT premium FROM " + from + " WHERE " + where, null);
			
		}
		System.out.println("SELECT  AddiMembPrem FROM " + from + " WHERE "
				+ where);
		if (c != null) {
			c.moveToFirst();
		}
		return c;

	}

	/**
	 * Returns available insurers with both visibility flags, which are the values getUpdatePref
	 * writes back.
	 */
	public Cursor getAllCompanies() {
		Cursor c = db
				.rawQuery(
						"SELECT insuid, insuname, insulogoname, ShowInMenu, ShowInComparison FROM SHInsuMast where available = 1 order by insuid",
						null);
		if (c != null) {
			c.moveToFirst();
		}
		return c;
	}

	/**
	 * tabl "PremRateIndi" reads SHPremRateIndi; any other value reads SHPremRateFloa2, which also
	 * returns AddiMembPrem.
	 */
	public Cursor getRowsPremDeduFloa2(String tabl, int prodId, int zoneId,
			int planId, int Age, long sumInsure, long deductible,
			long dailycash, int noOfYear, String mode) {
		String where = " prodId = " + prodId;
		if (zoneId != -1)
			where += " AND ZoneId = " + zoneId;

		if (planId != -1)
			where += " AND PlanId = " + planId;

		// Only two years in mode "R" (case-insensitive) demands NoOfYear = 2 exactly, with no NULL
		// alternative; all other cases use single-year or NULL rows. mode is read only when
		// noOfYear is 2.
		if (noOfYear == 2 && mode.equalsIgnoreCase("R"))
			where += " AND NoOfYear = " + noOfYear;
		else
			where += " AND (NoOfYear = 1 or NoOfYear is NULL)";

		where += " AND StarAge <= " + Age + " AND EndAge >= " + Age;

		where += " and SumInsu = " + sumInsure + " and Deductible = "
				+ deductible + " and DailCash="+ dailycash+ " order by SumInsu asc";

		Cursor c;

		if (tabl.equals("PremRateIndi"))
			c = db.rawQuery("SELECT premium FROM SHPremRateIndi WHERE " + where, null);
		else
			c = db.rawQuery("SELECT AddiMembPrem,premium FROM SHPremRateFloa2 WHERE " + where, null);
		if (c != null) {
			c.moveToFirst();
		}
		return c;

	}

	/**
	 * Lists SHPremRateFloa2 rates covering the age for an exact gender, ascending by sum insured;
	 * a zoneId or planId of -1 drops that filter.
	 */
	public Cursor getRowsSumAssuredPremRateFloa2(String tabl, int prodId,
			int zoneId, int planId, int Age, String GenderType) {
		String where = " prodId = " + prodId;
		if (zoneId != -1)
			where += " AND ZoneId = " + zoneId;
		if (planId != -1)
			where += " AND PlanId = " + planId;

		where += " AND StarAge <= " + Age + " AND EndAge >= " + Age + " and gender=?"+" order by SumInsu asc";

		Cursor c = db.rawQuery("SELECT DISTINCT RateId, SumInsu, Premium, AddiMembPrem,Deductible"
				+ " FROM SHPremRateFloa2 WHERE " + where, new String[] { String.valueOf(GenderType) });
		if (c != null) 
			c.moveToFirst();
		
		return c;

	}
	
	/**
	 * The form without gender, returning rows of every gender.
	 */
	public Cursor getRowsSumAssuredPremRateFloa2(String tabl, int prodId,
			int zoneId, int planId, int Age) {
		String where = " prodId = " + prodId;
		if (zoneId != -1)
			where += " AND ZoneId = " + zoneId;
		if (planId != -1)
			where += " AND PlanId = " + planId;

		where += " AND StarAge <= " + Age + " AND EndAge >= " + Age +" order by SumInsu asc";
		
		Cursor c = db.rawQuery("SELECT DISTINCT RateId, SumInsu, Premium, AddiMembPrem,Deductible"
				+ " FROM SHPremRateFloa2 WHERE " + where, null);
		if (c != null) 
			c.moveToFirst();
		
		return c;

	}

	/**
	 * Requires an exact NoOfYear, so rows with a NULL NoOfYear are excluded.
	 */
	public Cursor getRowsSumAssuredPremRateFloa2years(String tabl, int prodId,
			int zoneId, int planId, int Age, int noOfYear) {
		String where = " prodId = " + prodId;
		where += " AND NoOfYear = " + noOfYear;
		if (zoneId != -1)
			where += " AND ZoneId = " + zoneId;
		if (planId != -1)
			where += " AND PlanId = " + planId;

		where += " AND StarAge <= " + Age + " AND EndAge >= " + Age +" order by SumInsu asc";

		Cursor c = db.rawQuery("SELECT DISTINCT RateId, SumInsu, Premium, AddiMembPrem,Deductible"
				+ " FROM SHPremRateFloa2 WHERE " + where, null);
		if (c != null) 
			c.moveToFirst();
		
		return c;

	}
	
	/**
	 * Reads distinct daily-cash options from SHPremRateIndi; -1 for zoneId, sumAssured or
	 * deductible drops that filter, and the age band is always applied.
	 */
	public Cursor getRowsDailCashRateFloa2years(int prodId, int zoneId,
			long sumAssured,long deductible,int age) {
		String where = " prodId = " + prodId;
		if (zoneId != -1)
			where += " AND ZoneId = " + zoneId;
		if(sumAssured != -1)
		  where += " AND SumInsu = " + sumAssured;
		if(deductible != -1)
		  where += " AND Deductible = " + deductible;
		where += " AND StarAge <= " + age + " AND EndAge >= " + age +" order by DailCash asc";

		Cursor c = db.rawQuery("SELECT DISTINCT DailCash FROM SHPremRateIndi WHERE " + where, null);  
		if (c != null) 
			c.moveToFirst();
		
		return c;

	}
	/**
	 * Same filters as getRowsDailCashRateFloa2years, applied to SHPremRateFloa1.
	 */
	public Cursor getRowsDailCashSHPremRateFloa1(int prodId, int zoneId,
			long sumAssured,long deductible,int age) {
		String where = " prodId = " + prodId;
		if (zoneId != -1)
			where += " AND ZoneId = " + zoneId;
		if(sumAssured != -1)
		  where += " AND SumInsu = " + sumAssured;
		if(deductible != -1)
		  where += " AND Deductible = " + deductible;
		where += " AND StarAge <= " + age + " AND EndAge >= " + age +" order by DailCash asc";

		Cursor c = db.rawQuery("SELECT DISTINCT DailCash FROM SHPremRateFloa1 WHERE " + where, null);  
		if (c != null) 
			c.moveToFirst();
		
		return c;

	}
	/**
	 *This method for getting premium based on parameter passed 
	 */
	public Cursor getPremiumPremRateIndi(String tabl, int prodId, int zoneId,
			int noOfYear, String mode, int planId, int Age, int sumAssured,
			int dailCash,boolean flagPark,int deductible,boolean dedKeyPresent,Product product) {

		// Works only on SHPremRateIndi; any other table returns null before a query is built.
		String from = tabl;
		if (tabl.equals("PremRateIndi"))
			from = "SHPremRateIndi";

		String where = "";
		Cursor c = null;
		if (!from.equals("SHPremRateIndi"))
			return c;

		where = " prodId = " + prodId;
		if (zoneId != -1)
			where += " AND ZoneId = " + zoneId;
		// When the product offers exactly one period, no NoOfYear condition is added and only
		// today's age band applies; the trailing else pairs with this outer if.
		int periods[]=product.getPeriod();
		if(periods.length!=1)
		if ((noOfYear == 2 || noOfYear == 3) && mode.equals("R")) {
			where += " AND (NoOfYear = " + noOfYear + " or NoOfYear is NULL)";
			where += " AND StarAge <= " + Age + " AND EndAge >= " + Age;
		} else if (noOfYear == 2 && mode.equals("D")) {
			where += " AND (NoOfYear = 1 or NoOfYear is NULL)";
			where += " AND StarAge <= " + (Age + 1) + " AND EndAge >= "
					+ (Age + 1);
		} else {
			where += " AND (NoOfYear = 1 or NoOfYear is NULL)";
			where += " AND StarAge <= " + Age + " AND EndAge >= " + Age;
		}
		else
			where += " AND StarAge <= " + Age + " AND EndAge >= " + Age;
		
		if (planId != -1)
			where += " AND PlanId = " + planId;

		// flagPark picks the key: true matches the exact DailCash, false the exact SumInsu. A
		// deductible filter is added only when dedKeyPresent is true.
		if (flagPark)
			where += " AND DailCash = " + dailCash;
		else
			where += " AND SumInsu = " + sumAssured;

		if(dedKeyPresent)
			where += " AND Deductible = " + deductible;
		
		c = db.rawQuery("SELECT DISTINCT RateId, SumInsu, Deductible, DailCash, Premium"
				+ " FROM " + from + " WHERE " + where, null);
		if (c != null)
			c.moveToFirst();

		return c;

	}
	
	/**
	 * Differs from the form above in two ways: gender must match exactly, and mode "R" selects
	 * multi-year rows only for 2 years, so 3 years in "R" falls back to single-year rates.
	 */
	public Cursor getPremiumPremRateIndi(String tabl, int prodId, int zoneId,
			int noOfYear, String mode, int planId, int Age, int sumAssured,
			int dailCash,boolean flagPark,int deductible,boolean dedKeyPresent,String gender,Product product) {

		String from = tabl;
		if (tabl.equals("PremRateIndi"))
			from = "SHPremRateIndi";

		String where = "";
		Cursor c = null;
		if (!from.equals("SHPremRateIndi"))
			return c;

		where = " prodId = " + prodId;
		if (zoneId != -1)
			where += " AND ZoneId = " + zoneId;
		int periods[]=product.getPeriod();
		if(periods.length!=1){
		if ((noOfYear == 2) && mode.equals("R")) {
			where += " AND (NoOfYear = " + noOfYear + " or NoOfYear is NULL)";
			where += " AND StarAge <= " + Age + " AND EndAge >= " + Age;
		} else if (noOfYear == 2 && mode.equals("D")) {
			where += " AND (NoOfYear = 1 or NoOfYear is NULL)";
			where += " AND StarAge <= " + (Age + 1) + " AND EndAge >= "
					+ (Age + 1);
		} else {
			where += " AND (NoOfYear = 1 or NoOfYear is NULL)";
			where += " AND StarAge <= " + Age + " AND EndAge >= " + Age;
		}
		}
		else
			where += " AND StarAge <= " + Age + " AND EndAge >= " + Age;
		
		if (planId != -1)
			where += " AND PlanId = " + planId;

		if (flagPark)
			where += " AND DailCash = " + dailCash;
		else
			where += " AND SumInsu = " + sumAssured;

		if(dedKeyPresent)
			where += " AND Deductible = " + deductible;
		
		c = db.rawQuery("SELECT DISTINCT RateId, SumInsu, Deductible, DailCash, Premium"
				+ " FROM " + from + " WHERE " + where + " and gender=?", new String[] { String.valueOf(gender) });
		if (c != null)
			c.moveToFirst();

		return c;

	}

	/**
	 * Every value is matched exactly: age band, sum insured, deductible and daily cash; a zoneId
	 * or planId of -1 drops that filter.
	 */
	public Cursor getPremiumPremRateFloa2(String tabl, int prodId, int zoneId,
			int planId, int Age, int sumAssured, int deductibleOtionSelected,
			int dailCash, int noOfYear, String mode) {
		String where = " prodId = " + prodId;
		if (zoneId != -1)
			where += " AND ZoneId = " + zoneId;
		if (planId != -1)
			where += " AND PlanId = " + planId;

		where += " AND StarAge <= " + Age + " AND EndAge >= " + Age;
		where += " AND SumInsu = " + sumAssured;
		where += " AND Deductible = " + deductibleOtionSelected;
		where += " AND DailCash = " + dailCash;
		
		// Product 167 requires an exact NoOfYear for 2 years in any mode or 3 years in "R"; other
		// products only for 2 years in "R". For example, prodId 167 with 2 years in "D" gives
		// NoOfYear = 2, while another product gives (NoOfYear = 1 or NoOfYear is NULL).
		if (prodId == 167) {
			if (noOfYear == 2 || (noOfYear == 3 && mode.equalsIgnoreCase("R")))
				where += " AND NoOfYear = " + noOfYear;
			else
				where += " AND (NoOfYear = 1 or NoOfYear is NULL)";
		} else {
			if (noOfYear == 2  && mode.equalsIgnoreCase("R"))
				where += " AND NoOfYear = " + noOfYear;
			else
				where += " AND (NoOfYear = 1 or NoOfYear is NULL)";
		}

		Cursor c = db.rawQuery("SELECT DISTINCT RateId, SumInsu, Premium, AddiMembPrem"
				+ " FROM SHPremRateFloa2 WHERE " + where, null);
		if (c != null) 
			c.moveToFirst();
		
		return c;
	}

	/**
	 * Returns the multi-year discount and CalcSameAge flag for the given number of years.
	 */
	public Cursor getDiscRate(int prodId, int noOfYears) {
		Cursor c = db.rawQuery("SELECT DISTINCT Discount ,CalcSameAge FROM SHMultYearDiscRule WHERE ProdId = "
				+ prodId + " and NoOfYear=" + noOfYears, null);
		if (c != null) 
			c.moveToFirst();
		
		return c;
	}

	/**
	 * Returns the discount rows for every year count of the product.
	 */
	public Cursor getDiscRate(int prodId) {
		Cursor c = db.rawQuery("SELECT DISTINCT Discount ,CalcSameAge FROM SHMultYearDiscRule WHERE ProdId = "
				+ prodId, null);
		if (c != null) 
			c.moveToFirst();
		
		return c;
	}

	/**
	 * Returns each deductible's factor for one sum insured, ordered by deductible.
	 */
	public Cursor getRowsFactor(String tabl, int prodId, long sumInsure) {
		String where = " prodId = " + prodId + "  and SumInsu=" + sumInsure;
		Cursor c = db.rawQuery("SELECT DISTINCT  SumInsu, Deductible,Factor FROM SHPremRateFactor WHERE "
				+ where + " order by SumInsu, Deductible", null);

		if (c != null) 
			c.moveToFirst();
		
		return c;

	}

	/**
	 * A call with an int third argument binds to this PlanId form even when the fourth is an int;
	 * pass a long third argument to reach the SumInsu form below.
	 */
	public Cursor getRowsFactor(String tabl, int prodId, int PlanId,
			long deductible) {
		String where = " prodId = " + prodId + "  and PlanId=" + PlanId
				+ "  and Deductible=" + deductible;
		Cursor c = db.rawQuery("SELECT DISTINCT  Factor FROM SHPremRateFactor WHERE "
				+ where + " order by PlanId, Deductible", null);

		if (c != null) 
			c.moveToFirst();
		
		return c;

	}

	/**
	 * Returns the factor for one exact sum insured and deductible pair.
	 */
	public Cursor getRowsFactor(String tabl, int prodId, long sumInsure,
			long deductible) {
		String where = " prodId = " + prodId + "  and SumInsu=" + sumInsure
				+ "  and Deductible=" + deductible;
		Cursor c = db.rawQuery("SELECT DISTINCT  Factor FROM SHPremRateFactor WHERE "
				+ where + " order by SumInsu, Deductible", null);

		if (c != null) 
			c.moveToFirst();
		
		return c;

	}

	/**
	 * With more than one period, an exact NoOfYear clause is added before the year chain below,
	 * and mode is then read unconditionally, so it must be non-null.
	 */
	public Cursor getRowsSumAssuredPremRateFloa(String tabl, int prodId,
			int zoneId, int noOfYear, String mode, int planId, int Age,
			int NoOfAdults, int NoOfChildren,Product product) {

		String where = " prodId = " + prodId;
		if (zoneId != -1)
			where += " AND ZoneId = " + zoneId;
		int periods[]=product.getPeriod();
		if(periods.length!=1)
		if (mode.equals("R") && (noOfYear == 2 || noOfYear == 3)) {
			where += " AND NoOfYear = " + noOfYear;
		} else {
			where += " AND NoOfYear = 1";
		}
		
		 // The two clauses combine: for two periods, 2 years in "R" gives NoOfYear = 2 AND
		 // (NoOfYear = 2 or NoOfYear is NULL). NULL-year rows can therefore match only for
		 // single-period products. Mode "D" with 2 years moves the age band to Age+1.
		 if ((noOfYear == 2) && mode.equals("R")) {
				where += " AND (NoOfYear = " + noOfYear
						+ " or NoOfYear is NULL)";
				where += " AND StarAge <= " + Age + " AND EndAge >= " + Age;
			} else if ((noOfYear == 3) && mode.equals("R")) {
				where += " AND (NoOfYear = " + noOfYear
						+ " or NoOfYear is NULL)";
				where += " AND StarAge <= " + Age + " AND EndAge >= " + Age;
			} else if (noOfYear == 2 && mode.equals("D")) {
				where += " AND (NoOfYear = 1 or NoOfYear is NULL)";
				where += " AND StarAge <= " + (Age + 1) + " AND EndAge >= "
						+ (Age + 1);
			} else {
				where += " AND (NoOfYear = 1 or NoOfYear is NULL)";
				where += " AND StarAge <= " + Age + " AND EndAge >= " + Age;
			}
		 
		if (planId != -1)
			where += " AND PlanId = " + planId;

		where += " AND NoOfAdul = " + NoOfAdults;
		where += " AND NoOfChil = " + NoOfChildren;

		Cursor c = db.rawQuery("SELECT DISTINCT RateId, SumInsu, Deductible, DailCash, "
				+ "Premium FROM SHPremRateFloa1 WHERE " + where + " order by SumInsu, Deductible, DailCash", null);
		if (c != null) {
			c.moveToFirst();
		}
		return c; 
	}

	public Cursor getDistictRowsSumAssuredPremRateFloa(int prodId, int planId) {
		String where = " prodId = " + prodId + " and planid="+planId;
		// where begins with a space, which separates it from the "where" keyword; the result is
		// the sorted distinct sums insured for one product and plan.
		Cursor c = db.rawQuery("Select distinct SumInsu from SHPremRateFloa1 where"+where + " order by SumInsu", null);

		if (c != null) {
			c.moveToFirst();
		}
		return c;
	}
	
	/**
	 * Sorted by StarNumb, so family-size bands come out lowest first.
	 */
	public Cursor getRowsFamilyDiscountTable(int prodId) {
		Cursor c = db.rawQuery("SELECT DISTINCT RuleId, ProdId, StarNumb,"
				+ " EndNumb, Discount FROM SHFamiDiscRule WHERE ProdId = "
				+ prodId + " order by StarNumb", null);
		if (c != null) 
			c.moveToFirst();
		
		return c;
	}
	
	/**
	 * Returns the voluntary deductible discount rules whose inclusive sum range holds SumInsu.
	 */
	public Cursor getRowsVoluDedu(int prodId, int SumInsu) {

		Cursor c = db.rawQuery("SELECT DISTINCT RuleId, ProdId, StarSum, EndSum, Deductible, Discount FROM "
				+ "SHVoluDeduDiscRule WHERE ProdId = "
				+ prodId
				+ " and "
				+ SumInsu
				+ " between StarSum and EndSum", null);
		if (c != null) 
			c.moveToFirst();
		
		return c;

	}

	/**
	 * Returns every voluntary deductible rule of the product, unordered.
	 */
	public Cursor getRowsVoluDedu(int prodId) {
		Cursor c = db.rawQuery(
				"SELECT DISTINCT RuleId, ProdId, StarSum, EndSum, Deductible, Discount FROM "
						+ "SHVoluDeduDiscRule WHERE ProdId = "
						+ prodId, null);
		if (c != null) 
			c.moveToFirst();
		
		return c;

	}

	/**
	 * Despite the name, reads the distinct deductibles found in the product's SHPremRateFloa1
	 * rates, not the rule table.
	 */
	public Cursor getRowsVoluDeduNew(int prodId) {
		System.out.println("ProdID" + prodId);
		Cursor c = db
				.rawQuery(
						"SELECT  DISTINCT Deductible FROM SHPremRateFloa1 WHERE ProdId = "
								+ prodId, null);
		if (c != null) 
			c.moveToFirst();
		
		return c;
	}

	/**
	 * Sorted by Loading, so the cheapest frequency comes first.
	 */
	public Cursor getRowsInstFreq(int prodId) {
		Cursor c = db.rawQuery("SELECT DISTINCT RuleId, ProdId,"
				+ "Frequency, Loading, ValueType FROM SHInstFreq WHERE ProdId = "
				+ prodId+" order by Loading", null);
		if (c != null) 
			c.moveToFirst();
		
		return c;
	}

	
	/**
	 * Sorted by CoPayPerc, lowest percentage first.
	 */
	public Cursor getRowsCoPayDisc(int prodId) {
		Cursor c = db.rawQuery("SELECT DISTINCT RuleId, ProdId, CoPayPerc,"
				+ " Discount FROM SHCoPayDiscRule WHERE ProdId = " + prodId+
				" order by CoPayPerc", null);
		if (c != null) 
			c.moveToFirst();
		
		return c;
	}
	/**
	 * Same as the one-argument form, limited to one plan.
	 */
	public Cursor getRowsCoPayDisc(int prodId,int planid) {
		Cursor c = db.rawQuery("SELECT DISTINCT RuleId, ProdId, CoPayPerc,"
				+ " Discount FROM SHCoPayDiscRule WHERE ProdId = " + prodId+" and PlanId="+planid+
				" order by CoPayPerc", null);
		if (c != null) 
			c.moveToFirst();
		
		return c;
	}

	/**
	 * A non-empty cursor means the product belongs to the category in SHProdCateMapp.
	 */
	public Cursor getRowProdCateMapp(int prodId, int CateId) {
		String where = "ProdId = " + prodId + " AND CateId = " + CateId;
		Cursor c = db.rawQuery("SELECT DISTINCT ProdId, CateId FROM SHProdCateMapp WHERE "
				+ where, null);
		if (c != null) 
			c.moveToFirst();
		
		return c;
	}

	/**
	 * Returns the add-on premium for a plan at an age inside the inclusive StarAge..EndAge band.
	 */
	public Cursor getAddOnCoverHHSF(int AddOnID, int plan_Id, int Age) {
		String where = "AddOnID = " + AddOnID + " AND PlanID = " + plan_Id
				+ " AND StarAge <= " + Age + " AND EndAge >= " + Age;
		Cursor c = db.rawQuery("SELECT DISTINCT Premium FROM SHAddOnCoverHHSF WHERE "
				+ where, null);
		if (c != null) 
			c.moveToFirst();
		
		return c;
	}

	public Cursor getRowsAddOnMapp(int prodId) {

		Cursor c = db.rawQuery("SELECT DISTINCT MappId, ProdId, AddOnId FROM SHProdAddOnMapp WHERE ProdId = "+prodId, null);
		if (c != null)
			c.moveToFirst();

		return c;

	}
	
	/**
	 * The "planid is null" alternative keeps add-ons mapped to the whole product alongside those
	 * tied to the given plan.
	 */
	public Cursor getRowsAddOnMapp(int prodId,int planID) {

		Cursor c = db.rawQuery("SELECT DISTINCT MappId, ProdId, AddOnId FROM SHProdAddOnMapp "
				+ "WHERE ProdId = "+prodId+" and (PlanID="+planID+" or planid is null)", null);
		if (c != null)
			c.moveToFirst();

		return c;

	}

	/**
	 * Lists all sum-insured tiers for the add-on at this age, ascending.
	 */
	public Cursor getRowsAddOnCoveRate(int AddOnId, int Age) {

		String where = "AddOnId = " + AddOnId;
		where += " AND StarAge <= " + Age + " AND EndAge >= " + Age;
		Cursor c = db.rawQuery("SELECT DISTINCT AddOnId, SumInsu, Premium FROM"
				+ " SHAddOnCoveRate1 WHERE " + where+" order by SumInsu ", null);
		if (c != null) 
			c.moveToFirst();
		
		return c;
	}
	
	/**
	 * SumInsu <= sumassured keeps every tier up to and including the chosen sum.
	 */
	public Cursor getRowsAddOnCoveRate11(int AddOnId, int Age,int sumassured) {

		String where = "AddOnId = " + AddOnId;
		where += " AND StarAge <= " + Age + " AND EndAge >= " + Age+" AND SumInsu<="+sumassured;
		Cursor c = db.rawQuery("SELECT DISTINCT AddOnId, SumInsu, Premium FROM"
				+ " SHAddOnCoveRate1 WHERE " + where+" order by SumInsu ", null);
		if (c != null) 
			c.moveToFirst();
		
		return c;
	}

	/**
	 * A SumAssur of 0 drops the sum filter, so every tier for that family size and age is
	 * returned.
	 */
	public Cursor getRowsAddOnCoveRate2(int AddOnId, int Age
			, int SumAssur, int NoOfAdults, int NoOfChildren) {
		String where = "AddOnId = " + AddOnId;
		where += " AND StarAge <= " + Age + " AND EndAge >= " + Age;
		
		if(SumAssur != 0 )
		  where+= " AND SumInsu="+SumAssur;
		
		Cursor c = db.rawQuery("SELECT DISTINCT AddOnId, SumInsu, Premium FROM SHAddOnCoveRate2 WHERE "
				+ where+ " And NoOfAdul = " + NoOfAdults+
				" And NoOfChil = " + NoOfChildren+" order by SumInsu ", null);

		if (c != null)
			  c.moveToFirst();

		return c;
		
	}
	/**
	 * Lists the distinct sum-insured tiers of an add-on with no age or family filter.
	 */
	public Cursor getdistinctRowsAddOnCoveRate2(int AddOnId) {
		String where = "AddOnId = " + AddOnId;
		Cursor c = db
				.rawQuery(
						"SELECT DISTINCT SumInsu FROM SHAddOnCoveRate2 WHERE "
								+ where+" order by SumInsu ", null);

		if (c != null) 
			c.moveToFirst();
		
		return c;
	}
	
	/**
	 * Like getRowsAddOnCoveRate2 with the sum always required.
	 */
	public Cursor getPremiumAddOnCoveRate2(int AddOnId, int Age , int SumAssur
			, int NoOfAdults, int NoOfChildren) {
		String where = "AddOnId = " + AddOnId;
		where += " AND StarAge <= " + Age + " AND EndAge >= " + Age + " AND SumInsu = "
				+ SumAssur;

		Cursor c = db
				.rawQuery(
						"SELECT DISTINCT AddOnId, SumInsu, Premium FROM SHAddOnCoveRate2 WHERE "
								+ where+ " And NoOfAdul = " + NoOfAdults+
								" And NoOfChil =" + NoOfChildren+" order by SumInsu ", null);

		if (c != null) 
			c.moveToFirst();
		
		return c;
}
	
	/**
	 * Reads SHAddOnCoveRate1, which has no family-size columns.
	 */
	public Cursor getPremiumAddOnCoveRate(int AddOnId, int Age , int SumAssur) {
		String where = "AddOnId = " + AddOnId;
		where += " AND StarAge <= " + Age + " AND EndAge >= " + Age + " AND SumInsu = "
				+ SumAssur;

		Cursor c = db
				.rawQuery(
						"SELECT DISTINCT AddOnId, SumInsu, Premium FROM SHAddOnCoveRate1 WHERE "
								+ where, null);

		if (c != null) 
			c.moveToFirst();
		
		return c;
}
	
	/**
	 * Aggregates always return one row; both values are NULL when the product has no floater rows.
	 */
	public Cursor getNoOfAdultsAndChildren(int prodId) {
		System.out.println("ProdID" + prodId);

		Cursor c = db.rawQuery("SELECT MAX(NoOfAdul), MAX(NoOfChil) FROM SHPremRateFloa1 WHERE ProdId = "+ prodId, null);

		if (c != null) {c.moveToFirst();}

		return c;

	}
	/**
	 * Sorting by QuotId DESC with LIMIT 1 gives the most recently inserted quotation's number.
	 */
	public Cursor getLastQuotNumb() {
		Cursor c = db.rawQuery("SELECT QuotNumb FROM UHQuotMast ORDER BY QuotId DESC LIMIT 1", null);
		if (c != null) 
			c.moveToFirst();
		
		return c;
	}

	/**
	 * Same row as getLastQuotNumb, returning its QuotID instead.
	 */
	public Cursor getLastQuotId() {
		Cursor c = db.rawQuery("SELECT QuotID FROM UHQuotMast ORDER BY QuotId DESC LIMIT 1", null);
		if (c != null) 
			c.moveToFirst();
		
		return c;
	}

	/**
	 * Exceptions are printed and swallowed, so a failed delete leaves no sign for the caller; the
	 * two detail-table removals below behave the same way.
	 */
	public void removeFromQuotMast(int quotId) {
		try {
			db.delete("UHQuotMast", "QuotId = ?",new String[] { ""+quotId });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void removeFromQuotDetaFloa(int quotId) {
		try {
			db.delete("UHQuotDetaFloa", "QuotId = ?",new String[] { ""+quotId });
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void removeFromQuotDetaIndi(int quotId) {
		try {
			db.delete("UHQuotDetaIndi", "QuotId = ?",new String[] { ""+quotId });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * quotId is bound as a parameter, so it need not be numeric text.
	 */
	public Cursor getUHQuotFloa(String quotId) {
		Cursor c = db
				.rawQuery(
						"SELECT QuotId, DOB, Age, SumInsu, Deductible, DailCash, NoOfAdul, NoOfChil FROM UHQuotDetaFloa where QuotID = ?",
						new String[] { String.valueOf(quotId) });
		if (c != null) 
			c.moveToFirst();
		
		return c;
	}
	
	public Cursor getUHQuotIndi(String quotId) {
		Cursor c = db.rawQuery(
				"SELECT QuotID, MembName, DOB, Age, MembId, SumInsu, Deductible, DailCash, "
						+ "Premium, NoClaiYear, Para1, Para2, Para3, AddOn1, AddOn2, AddOn3 FROM UHQuotDetaIndi "
						+ "where QuotID = ?", new String[] { String.valueOf(quotId) });
		if (c != null) 
			c.moveToFirst();
		
		return c;
	}

	/**
	 * prodId is written as a quoted literal; the rows come back newest quotation first.
	 */
	public Cursor getRowsQuotMastTable(int prodId) {
		Cursor c = db
				.rawQuery(
						"SELECT QuotId, QuotNumb, QuotDate, CustSalu, CustName, MembId, ProdId, ZoneId, "
								+ "PlanId, NumbOfYear, BasiPrem, Para1, Para2, Para3, VoluDedu, CoPayPerc, "
								+ "FamiDisc, GrosPrem, ServTax, NetPrem, AddOn1, AddOn2, AddOn3 FROM UHQuotMast "
								+ "where ProdId = '" + prodId + "' ORDER BY QuotId DESC",
						null);
		if (c != null) 
			c.moveToFirst();
		
		return c;
	}
	/**
	 * count(*) always yields one row, so column 0 is readable even when the product has no
	 * quotations.
	 */
	public int getNoOfQuotationOfProduct(int prodId) {
		Cursor c = db.rawQuery("SELECT count(*) FROM UHQuotMast where ProdId = '"+ prodId + "'", null);
		if (c != null) 
			c.moveToFirst();
		
		System.out.println("Count of Recent Quots : " + c.getInt(0));
		return c.getInt(0);
	}
	/**
	 * Runs the caller's SQL unchanged; unlike the other query methods, the cursor is not moved to
	 * its first row.
	 */
	public Cursor getProductCompare(String Query) {

		Cursor c = db.rawQuery(Query, null);

		return c;

	}

	/**
	 * Binds the product and member count, then keeps the Discount of the last matching row: member
	 * 3 with a rule 2..4 giving "5" returns 5.0f. With no match the result is 0.0f, and a
	 * non-numeric Discount makes Float.parseFloat throw.
	 */
	public float getDiscount(String ProdID,int member){
	
		String query="Select Discount from SHFamiDiscRule where ProdID = ? and ? between StarNumb and EndNumb";
		Cursor 	c = db.rawQuery(query, new String[] { String.valueOf(ProdID), String.valueOf(member) });
	
			float disc=0.0f;
			if (c.getCount()!=0){
			c.moveToFirst();
			while (c.isAfterLast() == false) {
				disc=Float.parseFloat(c.getString(0));
				
			c.moveToNext();
			}
		
			}
			c.close();
		return disc;
	}
	/**
	 * str is appended after "in", so it must already be a parenthesised list such as "(12,15)";
	 * each entry is "BeneID#BeneDesc".
	 */
	public List getBenifiltArraylist(String str) {

		ArrayList list = new ArrayList();

			String Query = "select distinct SHProdBene.BeneID, BeneDesc  from SHProdBene inner join SHProdBeneMast  on SHProdBene.BeneID=SHProdBeneMast.BeneID where prodid in "+str+" order by SHProdBene.BeneID";
		Cursor c = db.rawQuery(Query, null);
		c.moveToFirst();

		while (c.isAfterLast() == false) {

			list.add(c.getString(0) + "#" + c.getString(1));
			c.moveToNext();
		}

		c.close();

		return list;
	}

	/**
	 * Skips benefits stored as 'NA' and removes line breaks from the benefit text; each entry is
	 * "BeneDesc#Benefit".
	 */
	public ArrayList<String> getBenifitDetails(String prodId) {

		ArrayList<String> benifitDetailList = new ArrayList<String>();

		String Query = "select  distinct SHProdBene.BeneID, BeneDesc,Benefit from SHProdBene inner join SHProdBeneMast on SHProdBene.BeneID=SHProdBeneMast.BeneID where prodid =?"
				+ " and benefit!='NA'";

		Cursor c = db.rawQuery(Query, new String[] { String.valueOf(prodId) });
		System.out.println(" query >>>" + Query);
		c.moveToFirst();

		while (c.isAfterLast() == false) {

			benifitDetailList.add(c.getString(1) + "#"
					+ c.getString(2).replace("\n", "").replace("\r", ""));
			c.moveToNext();
		}

		c.close();

		return benifitDetailList;
	}

	/**
	 * Returns "NA" when no row matches; with several rows the last one read wins.
	 */
	public String getbenifit(String prodId, String beneId) {
		String benfit = "NA";

		String Query = "select Benefit from SHProdBene inner join SHProdBeneMast  on SHProdBene.BeneID=SHProdBeneMast.BeneID where prodid = ?"
				+ " and SHProdBene.BeneID = ?";

		Cursor c = db.rawQuery(Query, new String[] { String.valueOf(prodId), String.valueOf(beneId) });

		c.moveToFirst();
		while (c.isAfterLast() == false) {

			benfit = c.getString(0);

			c.moveToNext();
		}

		c.close();
		return benfit;
	}

	/**
	 * Same as getbenifit, also requiring SHProdBene.PlanID to match.
	 */
	public String getbenifitWithPlaID(String prodId, String planId,
			String beneId) {
		String benfit = "NA";

		String Query = "select Benefit from SHProdBene inner join SHProdBeneMast  on SHProdBene.BeneID=SHProdBeneMast.BeneID where prodid = ?"
				+ " and SHProdBene.PlanID = ? and SHProdBene.BeneID = ?";

		Cursor c = db.rawQuery(Query, new String[] { String.valueOf(prodId), String.valueOf(planId), String.valueOf(beneId) });

		c.moveToFirst();
		while (c.isAfterLast() == false) {

			benfit = c.getString(0);

			c.moveToNext();
		}

		c.close();
		return benfit;
	}
	/**
	 * Marks every available insurer as shown, then closes db, so this adapter needs open() again
	 * before further queries; a failure is only printed.
	 */
	public void updateAllComapny() {
		try {
			db.execSQL("update  SHInsuMast set ShowInMenu = '1' where Available = '1'");	
			
			if(db!=null)
				db.close();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Hides every available insurer and, like updateAllComapny, closes db afterwards.
	 */
	public void deselectAllComapnyForTrialAndTransfer() {
		try {
			db.execSQL("update  SHInsuMast set ShowInMenu = '0' where Available = '1'");	
			
			if(db!=null)
				db.close();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
		/**
		 * Asks Controller to place pdb.db in dbFolder(), then opens it read-write, flag 0 being
		 * OPEN_READWRITE. Any exception is printed and null is returned. The returned handle is
		 * separate from db and is the caller's to close.
		 */
		public SQLiteDatabase getPurchseDBConnection()
		{
			SQLiteDatabase sqliteDB = null;
			File sdCard = Environment.getExternalStorageDirectory();
			try 
			{
				String packageName = this.getClass().getPackage().getName();
				dbPath = dbFolder();
				aController.copyPurchasedb("pdb.db", dbPath); // the asset, placed once
				File dbFile=new File(dbPath + "pdb.db");
				if(dbFile.exists())
					System.out.println("Hi");
				sqliteDB = SQLiteDatabase.openDatabase(dbPath + "pdb.db", null, 0);
				
				}
			catch (SQLException e)
			{
				Log.v("In catch", "####");
				e.printStackTrace();
			}
			
			catch(Exception e)
			{
				e.printStackTrace();
			}
			return sqliteDB;
		}

	/**
	 * Its constructor does the copy and open work, so creating the helper has side effects on disk
	 * before any query runs.
	 */
	private static class DatabaseHelper extends SQLiteOpenHelper {

		private static String DB_NAME = "dta.iso";
		/**
		 * Opened by openDataBase on DB_PATH and released in close().
		 */
		private SQLiteDatabase myDataBase;
		private final Context myContext;
		private final String DB_PATH;

		/** * Constructor Takes and keeps a reference of the passed context */
		DatabaseHelper(Context context,SharedPreferences prefs) {
			super(context, DB_NAME, null, DATABASE_VERSION);
			this.myContext = context;

			// DB_PATH lies in the app's "database" folder. SQLiteOpenHelper keeps its own file for
			// DB_NAME in the context's database directory, so getWritableDatabase and openDataBase
			// reach different files.
			DB_PATH = dbFolder()+DB_NAME;
			System.out.println(DB_PATH);

			// An IOException from recopying is only printed and construction goes on to
			// openDataBase; the first-run copy failure is rethrown as an Error, which this catch
			// does not stop.
			try {
				createDataBase(prefs);
			} catch (IOException e) {
				e.printStackTrace();
			}
			// Throws SQLiteException if no file exists at DB_PATH, so construction fails when the
			// copy did not happen.
			this.openDataBase();

		}

		/** * Creates a empty database on the system and rewrites it with your own * 
		database. */
		public void createDataBase(SharedPreferences prefs) throws IOException {

			// checkDataBase must run first, because besides reporting whether the file opens, it
			// stores the file's VersID in dbversion for the comparison below.
			boolean dbExist = checkDataBase();

			if (dbExist) {

				PackageManager pm = context.getPackageManager();
				PackageInfo pinfo = null;
				try {
					pinfo = pm.getPackageInfo(context.getPackageName(), 0);
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
				appVersionNo = pinfo.versionCode;

				// Any difference, higher or lower, triggers a recopy: versionCode 12 against
				// VersID 11 replaces the file. Recopying overwrites every table in it, including
				// the quotation tables and the ShowInMenu flags.
				if (appVersionNo != dbversion) {
 
					File dbfile = new File(DB_PATH);
					// The old file is removed so copyDataBase starts from a new file holding only
					// the asset's bytes.
					dbfile.delete();

					copyDataBase();
					// SubsType chooses what is restored after the recopy. "Gold" or "3" shows
					// every available insurer; "Silver" or "1" shows only the ids saved in
					// FORUPDATECOMPANYID; any other value, the empty default included, keeps the
					// asset's flags.
					if (
							!(prefs.getString("SubsType", "").equalsIgnoreCase("Silver") 
									|| prefs.getString("SubsType", "").equalsIgnoreCase("1")) )
					{
					if (prefs.getString("SubsType", "").equalsIgnoreCase("Gold") || prefs.getString("SubsType", "")
					.equalsIgnoreCase("3")) {

					// Opens a second adapter on the fresh file; updateAllComapny closes that
					// adapter's db when done.
					new DBAdapter(context).open().updateAllComapny();
					}
					}
					else
					{

						// comma-separated ids of the companies to show again
						String s = prefs.getString("FORUPDATECOMPANYID", "0");
						// The substring spans the whole string, so this simply splits on commas:
						// "4,7,9" yields three ids, and the default "0" yields the single id 0.
						String[] AddedCompIDs = s.substring(0,s.length()).split(",");
						DBAdapter db = new DBAdapter(context).open();
						for(int i=0;i<AddedCompIDs.length;i++)
						{
							db.updateSingleComapny(AddedCompIDs[i]); //set ShowInMenu=1 for this company
						}
					}
				}

			} else {//create empty database on first run of application

				// Makes SQLiteOpenHelper create its own database file before the asset is copied
				// to DB_PATH.
				this.getWritableDatabase();

				try {
					copyDataBase();
				} catch (IOException e) {

					// Wrapping as Error lets the failure escape the constructor's IOException
					// catch.
					throw new Error("Error copying database");

				}
			}
		}

		/** * Check if the database already exist to avoid re-copying the file each time * you open the application. * @return true if it exists, false if it doesn't */
		private boolean checkDataBase() {

			SQLiteDatabase checkDB = null;

			try {
				String myPath = DB_PATH;
				// OPEN_READWRITE does not create a missing file, so it throws SQLiteException,
				// which is read as no database yet and leaves checkDB null.
				checkDB = SQLiteDatabase.openDatabase(myPath, null,	SQLiteDatabase.OPEN_READWRITE);

			} catch (SQLiteException e) {

				// database does't exist yet.

			}

			if (checkDB != null) {
				Cursor c = checkDB.rawQuery("select VersID,DispText,whatsnew from Version", null);
				if (c != null) { 
					c.moveToFirst();
				}
				// Reads VersID from the first Version row into the static dbversion, a side effect
				// that createDataBase depends on.
				dbversion = c.getInt(c.getColumnIndex("VersID"));
				checkDB.close();
			}


			return checkDB != null ? true : false;
		}

			/** * Copies your database from your local assets-folder to the just created 
		empty database in the * system folder, from where it can be accessed and handled. * This is done by transfering bytestream. * */ 
		private void copyDataBase() throws IOException {

			//Open your local db as the input stream 
			InputStream myInput = myContext.getAssets().open(DB_NAME);
			
			//create required directories
			File file = new File(dbFolder());
			// Context.getDir has already created this folder, so mkdir runs only if it has since
			// been removed.
			if (!file.exists())
				file.mkdir(); 
			File file2 = new File(dbFolder() +DB_NAME);
			// createNewFile returns false when the file already exists; the result is only
			// printed, and FileOutputStream truncates the file either way.
			boolean mMakeFile = file2.createNewFile();
			System.out.println("file created : "+mMakeFile);

			// Path to the just created empty db
			String outFileName = dbFolder()+DB_NAME;

			//Open the empty db as the output stream
			OutputStream myOutput = new FileOutputStream(outFileName);

			//transfer bytes from the inputfile to the outputfile
			byte[] buffer = new byte[1024];
			int length;
			// read returns -1 at end of stream, so the loop ends there; copying 1024 bytes at a
			// time keeps memory use flat whatever the asset's size.
			while ((length = myInput.read(buffer)) > 0){
				myOutput.write(buffer, 0, length);
			}

			//Close the streams
			myOutput.flush();
			// Output is flushed and closed before input so the copied bytes are on disk before
			// returning.
			myOutput.close();
			myInput.close(); 
		}

		/**
		 * Opens the file at DB_PATH read-write and throws SQLException when it cannot.
		 */
		public void openDataBase() throws SQLException { 
			//Open the database 
			String myPath = DB_PATH;
			myDataBase = SQLiteDatabase.openDatabase(myPath, null,SQLiteDatabase.OPEN_READWRITE);
		}

		/**
		 * Closes the handle from openDataBase first, then the one SQLiteOpenHelper manages.
		 */
		@Override
		public synchronized void close() 
		{
			if(myDataBase != null)
				myDataBase.close();
			super.close();
		}

		/**
		 * Left empty because all tables come from the copied asset rather than from SQL run here.
		 */
		@Override
		public void onCreate(SQLiteDatabase arg0) { 

		}

		/**
		 * Only logs and then calls the empty onCreate, so an upgrade leaves the helper's file
		 * unchanged.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			Log.w(TAG, "Upgrading application's database from version " + oldVersion + " to " + newVersion 
					+ ", which will destroy all old data!"); 
			onCreate(db);

		}
	}
}
