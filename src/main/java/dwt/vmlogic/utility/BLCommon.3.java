package dwt.vmlogic.utility;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import dwt.vmlogic.pc.PC_Queries;

import java.util.ArrayList;

public class BLCommon {

    private int dependantAge;
    public static String paymModes;
    public static int sbTable;
    public static double loyltiAdiRateTabl;

  /**
   * Returns twelve values in a fixed order that callers read by index: 0 single premium rate, 1
   * yearly rebate, 2 half-yearly rebate, 3 sum rebate, 4 yearly bonus code, 5 term bonus code, 6
   * term cover, 7 rider premium rate, 8 treatyRateOneTabl (always 0 here), 9 maximum sum, 10
   * minimum sum, 11 loyalty addition rate table. Any exception gives an empty list, because the
   * values are only added after every lookup has finished. The call also overwrites the static
   * paymModes, sbTable and loyltiAdiRateTabl and Constants.TABLENAME.
   */
  public ArrayList<Double> getPremiumRatePolicyDataEntry(int age, int term,
                                                             int premTerm,
                                                             int planNumb,
                                                             long sumAssured,
                                                             int sbOption,
                                                             String options,
                                                             String reportDate,
                                                             String htmAffFlag, int dependentAge) {
      Cursor cursor = null;
      ArrayList<Double> premiumRateReturn = new ArrayList<Double>();
      String premRateTabl = "";
      double yearlyReba = 0;
      double halfYearlyReba = 0;
      double sumReba = 0;

      double yearlyBonuCode = 0;
      double termBonuCode = 0;
      double riderPremiumRate = 0;
      double singlePremiumRate = 0;
      double termCover = 0;
      double treatyRateOneTabl = 0;

      double sumRebaCode = 0;
      // Each call opens its own connection, and the finally block closes it on both success and
      // failure.
      SQLiteDatabase db = new DBConnection().getDBConnection();
      try {
          String selectQuery_master =
              "select PremRateTabl,YlyReba,HlyReba,SumRebaCode,PaymMode,YlyBonuCode," +
              "TermBonuCode ,SBRateTabl ,MaxiSum ,MiniSum ,LoyaAddiRateTabl from SLPlanMast where trim(PlanNumb)=?";
          cursor = db.rawQuery(selectQuery_master, new String[]{String.valueOf(planNumb)});
          // If no SLPlanMast row matches the plan, the cursor is empty and the first column read
          // throws, so the method returns an empty list.
          cursor.moveToFirst();
          // Plan 186 leaves premRateTabl empty and Constants.TABLENAME unchanged, because it reads
          // its rates through its own query.
          if ((planNumb != 186) && (!cursor.isNull(cursor.getColumnIndex("PremRateTabl")))) {
              premRateTabl = cursor.getString(cursor.getColumnIndex("PremRateTabl"));
              // Case 114 builds its query from Constants.TABLENAME, so it depends on this
              // assignment having run first.
              Constants.TABLENAME = "SLPremRate" + premRateTabl;
          }
          // A null or empty column gives 0, but non-numeric text makes parseDouble throw and
          // empties the result.
          yearlyReba = (!cursor.isNull(cursor.getColumnIndex("YlyReba")) && cursor.getString(cursor.getColumnIndex("YlyReba")).length() != 0) ? Double.parseDouble(cursor.getString(cursor.getColumnIndex("YlyReba"))) : 0;
          halfYearlyReba = (!cursor.isNull(cursor.getColumnIndex("HlyReba")) && cursor.getString(cursor.getColumnIndex("HlyReba")).length() != 0) ? Double.parseDouble(cursor.getString(cursor.getColumnIndex("HlyReba"))) : 0;
          sumRebaCode =
                  ((!cursor.isNull(cursor.getColumnIndex("SumRebaCode"))) && cursor.getString(cursor.getColumnIndex("SumRebaCode")).length() != 0) ? Double.parseDouble(cursor.
                                                                                                                                                                   getString(cursor.
                                                                                                                                                                             getColumnIndex("SumRebaCode"))) :
                  0;
          // A null pay mode defaults to "Y". The default rebate lookup then uses it as a substring
          // pattern, for example "%Y%".
          if (cursor.isNull(cursor.getColumnIndex("PaymMode"))) {
              this.paymModes = "Y";
          } else {
              this.paymModes = cursor.getString(cursor.getColumnIndex("PaymMode"));
          }

          yearlyBonuCode =
                  (!cursor.isNull(cursor.getColumnIndex("YlyBonuCode")) && cursor.getString(cursor.getColumnIndex("YlyBonuCode")).length() != 0) ? Double.parseDouble(cursor.
                                                                                                                                                                     getString(cursor.
                                                                                                                                                                               getColumnIndex("YlyBonuCode"))) :
                  0;
          termBonuCode =
                  (!cursor.isNull(cursor.getColumnIndex("TermBonuCode")) && cursor.getString(cursor.getColumnIndex("TermBonuCode")).length() != 0) ? Double.parseDouble(cursor.
                                                                                                                                                                       getString(cursor.
                                                                                                                                                                                 getColumnIndex("TermBonuCode"))) :
                  0;
          // A null or empty SB table gives 0.
          if (cursor.isNull(cursor.getColumnIndex("SBRateTabl"))) {
              sbTable = 0;
          } else if (cursor.getString(cursor.getColumnIndex("SBRateTabl")).length() == 0) {
              sbTable = 0;
          } else {
              sbTable = Integer.parseInt(cursor.getString(cursor.getColumnIndex("SBRateTabl")));
          }

          // These three columns are parsed without a null or empty check, so a blank value throws
          // and the whole result is empty.
          double maxSA = Double.parseDouble(cursor.getString(cursor.getColumnIndex("MaxiSum")));
          double minSA = Double.parseDouble(cursor.getString(cursor.getColumnIndex("MiniSum")));
          loyltiAdiRateTabl=Double.parseDouble(cursor.getString(cursor.getColumnIndex("LoyaAddiRateTabl")));
          cursor.close();

          // plan 89 is rated on the age adjusted for the partner
          if (planNumb == 89) {
              age = getPartnerAge(age, dependentAge);
          }

          switch (planNumb) {
          case 186:
              cursor =
                      db.rawQuery(PC_Queries.PC_QUERY_PREMRATE186
                                   , new String[]{String.valueOf(age), String.valueOf(term), String.valueOf(premTerm), String.valueOf(planNumb)});

              cursor.moveToFirst();
              // If several rows match, the last row wins. If no row matches, both rates stay 0.
              while (!cursor.isAfterLast()) {
                  singlePremiumRate =
                          !cursor.isNull(cursor.getColumnIndex("PremRateFirst")) && cursor.getString(cursor.getColumnIndex("PremRateFirst")).length() != 0 ? Double.parseDouble(cursor.
                                                                                                                                                                              getString(cursor.
                                                                                                                                                                                        getColumnIndex("PremRateFirst"))) :
                          0;
                  riderPremiumRate =
                          !cursor.isNull(cursor.getColumnIndex("PremRateSub")) && cursor.getString(cursor.getColumnIndex("PremRateSub")).length() != 0 ? Double.parseDouble(cursor.
                                                                                                                                                                            getString(cursor.
                                                                                                                                                                                      getColumnIndex("PremRateSub"))) :
                          0;


                  cursor.moveToNext();
              }

              break;
          case 171:
              // Plan 171 has no rate table lookup. Only terms 5 and 10 get a rate, and any other
              // term yields 0.
              if (term == 5) {
                  singlePremiumRate = 995;
              } else if (term == 10) {
                  singlePremiumRate = 976;
              } else {
                  riderPremiumRate = 0.00;
                  singlePremiumRate = 0.00;
              }

              break;
          case 165:
              singlePremiumRate = 0;
              riderPremiumRate = 0;
              break;
          case 114:
              int cAge;
              // The dependant age is mapped to a band key: below 10 gives 9, 10 to 19 gives 19,
              // and anything else gives 99. For example, 15 gives 19.
              if (dependantAge < 10) {
                  cAge = 9;
              } else if (dependantAge > 9 && dependantAge < 20) {
                  cAge = 19;
              } else {
                  cAge = 99;
              }
              String query =
                  "select premrate from " + Constants.TABLENAME + " where age1 = ? and age2 = ? and term = ? ";
              cursor = db.rawQuery(query, new String[]{String.valueOf(age), String.valueOf(cAge), String.valueOf(term)});
              break;
          case 834:
          case 934:
              String singlePrem =
                  "select PremRate from SLExtrRate10 where age = ? and term = ? and premterm = ? and trim(PlanNumb)=? and SBOption = " +
                  sbOption;


              cursor =
                      db.rawQuery(singlePrem, new String[]{String.valueOf(age), String.valueOf(term), String.valueOf(premTerm),
                                                           String.valueOf(planNumb)});

              break;
          case 818:
              String query1 =
                  "select PremRate from  SLPremRate" + premRateTabl + " where age = ? and term = ? and premterm = ? and trim(PlanNumb)=?";
              Constants.TABLENAME = "SLPremRate" + premRateTabl;

              cursor =
                      db.rawQuery(query1, new String[]{String.valueOf(age), String.valueOf(term), String.valueOf(term),
                                                       String.valueOf(planNumb)});
              break;
          case 853:
              String premiumRate =
                  "select PremRate from  SLPremRate" + premRateTabl + " where age = ? and term = ? and premterm = ? and trim(PlanNumb)=?  and Options=?";
              Constants.TABLENAME = "SLPremRate" + premRateTabl;

              cursor =
                      db.rawQuery(premiumRate, new String[]{String.valueOf(age), String.valueOf(term), String.valueOf(premTerm),
                                                            String.valueOf(planNumb), String.valueOf(options)});
              break;
          default:
              String premiumRate1 =
                  "select PremRate from  SLPremRate" + premRateTabl + " where age = ? and term = ? and premterm = ? and trim(PlanNumb)=?";
              Constants.TABLENAME = "SLPremRate" + premRateTabl;

              cursor = db.rawQuery(premiumRate1, new String[]{String.valueOf(age), String.valueOf(term), String.valueOf(premTerm), String.valueOf(planNumb)});
              break;
          }


          // Plans 186, 171 and 165 have already set their rates and opened no rate cursor, so they
          // skip this read.
          if (planNumb != 186 && planNumb != 171 && planNumb != 165) {
              cursor.moveToFirst();
              while (!cursor.isAfterLast()) {
                  // With no matching row the loop does not run and the rate stays 0. With several
                  // rows the last row wins.
                  singlePremiumRate =
                          !cursor.isNull(cursor.getColumnIndex("PremRate")) && cursor.getCount() > 0 && cursor.getString(cursor.getColumnIndex("PremRate")).length() !=
                          0 ? Double.parseDouble(cursor.getString(cursor.getColumnIndex("PremRate"))) : 0;
                  cursor.moveToNext();
              }
          }
          cursor.close();


          // In this second pass the same tables are queried with a one-year term (114) or a
          // one-year premium term (the others) to get the term cover rate. Plans 186, 171 and 165
          // keep termCover at 0.
          switch (planNumb) {
          case 186:

              break;
          case 171:
          case 165:
              break;
          case 114:
              int cAge;
              if (dependantAge < 10) {
                  cAge = 9;
              } else if (dependantAge > 9 && dependantAge < 20) {
                  cAge = 19;
              } else {
                  cAge = 99;
              }
              String query =
                  "select premrate from " + Constants.TABLENAME + " where age1 = ? and age2 = ? and term = ?";


              cursor =
                      db.rawQuery(query, new String[]{String.valueOf(age), String.valueOf(cAge), String.valueOf(1)});

              cursor.moveToFirst();
              while (!cursor.isAfterLast()) {
                  termCover =
                          (!cursor.isNull(cursor.getColumnIndex("PremRate")) && cursor.getString(cursor.getColumnIndex("PremRate")).length() != 0) ? Double.parseDouble(cursor.
                                                                                                                                                                      getString(cursor.
                                                                                                                                                                                getColumnIndex("PremRate"))) :
                          0;
                  cursor.moveToNext();
              }

              cursor.close();

              break;
          default:
              String premiumRate =
                  "select PremRate from SLPremRate" + premRateTabl + " where age = ? and term = ? and premterm = ? and trim(PlanNumb)=?";
              Constants.TABLENAME = "SLPremRate" + premRateTabl;
              cursor = db.rawQuery(premiumRate, new String[]{String.valueOf(age), String.valueOf(term), String.valueOf(1), String.valueOf(planNumb)});

              cursor.moveToFirst();
              while (!cursor.isAfterLast()) {
                  termCover =
                          (!cursor.isNull(cursor.getColumnIndex("PremRate")) && cursor.getString(cursor.getColumnIndex("PremRate")).length() != 0) ? Double.parseDouble(cursor.
                                                                                                                                                                      getString(cursor.
                                                                                                                                                                                getColumnIndex("PremRate"))) :
                          0;
                  cursor.moveToNext();
              }
              cursor.close();
              break;
          }
          switch (planNumb) {
          case 853:
              String query = "";
              String[] selectionArg = null;
              // Plan 853 picks rebate mode "O" when the premium term is 1 and "L" otherwise.
              if (premTerm == 1) {
                  selectionArg =
                          new String[]{String.valueOf(sumRebaCode), String.valueOf(sumAssured), String.valueOf(sumAssured),
                                       "O"};
              } else {
                  selectionArg =
                          new String[]{String.valueOf(sumRebaCode), String.valueOf(sumAssured), String.valueOf(sumAssured),
                                       "L"};
              }
              // Sum assured must lie within the inclusive starsum to endsum band. For example,
              // 250000 matches a band from 200000 to 299999.
              query = "select SumReba from SLSumReba4 where sumrebacode= ? and starsum <= ? and endsum >= ? and Mode=?";

              cursor = db.rawQuery(query, selectionArg);
              cursor.moveToFirst();
              while (!cursor.isAfterLast()) {
                  sumReba =
                          (!cursor.isNull(cursor.getColumnIndex("SumReba")) && cursor.getString(cursor.getColumnIndex("SumReba")).length() != 0) ? Double.parseDouble(cursor.
                                                                                                                                                                      getString(cursor.
                                                                                                                                                                                getColumnIndex("SumReba"))) :
                          0;
                  cursor.moveToNext();
              }

              break;
          default:
              // Looks up the rebate code for the plan whose date range contains reportDate and
              // whose Modes contains the pay mode. This result replaces the code read from
              // SLPlanMast.
              query =
                      "select SumRebaTabl,SumRebaCode from [SLSumRebaTabl] where trim(PlanNumb)=? and ?>=[StarDate] and ?<=[EndDate] and  Modes like ?";
              cursor =
                      db.rawQuery(query, new String[]{String.valueOf(planNumb), String.valueOf(reportDate), String.valueOf(reportDate),
                                                      "%" + paymModes + "%"});
              // When no row matches, the cursor is after last at once, so the SLPlanMast code is
              // kept. Column 1 is SumRebaCode.
              if (!cursor.isAfterLast()) {
                  cursor.moveToFirst();
                  sumRebaCode = cursor.getInt(1);
              }
              // If no band contains the sum assured, sumReba stays 0.
              query = "select SumReba from SLSumReba1 where sumrebacode= ? and starsum <= ? and endsum >= ?";
              cursor =
                      db.rawQuery(query, new String[]{String.valueOf(sumRebaCode), String.valueOf(sumAssured), String.valueOf(sumAssured)});

              cursor.moveToFirst();
              while (!cursor.isAfterLast()) {
                  sumReba =
                          (!cursor.isNull(cursor.getColumnIndex("SumReba")) && cursor.getString(cursor.getColumnIndex("SumReba")).length() != 0) ? Double.parseDouble(cursor.
                                                                                                                                                                      getString(cursor.
                                                                                                                                                                                getColumnIndex("SumReba"))) :
                          0;
                  cursor.moveToNext();
              }
              break;
          }
          // Keep this add order in step with the index list above; inserting or reordering shifts
          // every later value for callers.
          premiumRateReturn.add(singlePremiumRate);
          premiumRateReturn.add(yearlyReba);
          premiumRateReturn.add(halfYearlyReba);
          premiumRateReturn.add(sumReba);
          premiumRateReturn.add(yearlyBonuCode);
          premiumRateReturn.add(termBonuCode);
          premiumRateReturn.add(termCover);
          premiumRateReturn.add(riderPremiumRate);
          premiumRateReturn.add(treatyRateOneTabl);
          premiumRateReturn.add(maxSA);
          premiumRateReturn.add(minSA);
          premiumRateReturn.add(loyltiAdiRateTabl);
      } catch (Exception e) {
          e.printStackTrace();
      } finally {
          if (db != null) {
              db.close();
          }
          if (cursor != null) {
              cursor.close();
          }
      }
      return premiumRateReturn;
  }

}
