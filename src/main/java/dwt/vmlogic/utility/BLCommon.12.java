package dwt.vmlogic.utility;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import dwt.vmlogic.pc.PC_Queries;

/**
 * Every call overwrites the static termMin, termMax and termStep, so they hold the range of the
 * most recent call, not of a given plan. When a branch returns without setting them, or when its
 * query finds no rows, the previous call's values remain.
 */
public class BLCommon {

    public static int termMin = 0;
    public static int termMax = 0;
    public static int termStep = 0;

    /**
     * Builds the displayed term range for a plan and entry age, reading the
     * premium rate tables where needed.
     */
    public String getTermRange(int attAge, int planNumb, String attMode, boolean attTermRange, String attOption, String attGender, String attSmoker) {
        // The empty string is returned when no branch produces a range.
        String termRange = "";
        DBConnection dbconn = new DBConnection();
        SQLiteDatabase db = dbconn.getDBConnection();
        try {
            Cursor c = null;

            // These plans always use a step of 1.
            if (planNumb == 807 || planNumb == 165 || planNumb == 812
                    || planNumb == 835 || planNumb == 811 || planNumb == 814
                    || planNumb == 935 || planNumb == 820 || planNumb == 821
                    || planNumb == 815 || planNumb == 817 || planNumb == 822
                    || planNumb == 823 || planNumb == 818 || planNumb == 827
                    || planNumb == 830 || planNumb == 833 || planNumb == 834
                    || planNumb == 836 || planNumb == 838 || planNumb == 841
                    || planNumb == 841 || planNumb == 843 || planNumb == 844
                    || planNumb == 845 || planNumb == 853 || planNumb == 855
                    || planNumb == 914 || planNumb == 920 || planNumb == 921
                    || planNumb == 915 || planNumb == 917 || planNumb == 933
                    || planNumb == 934 || planNumb == 936 || planNumb == 943
                    || planNumb == 944 || planNumb == 945 || planNumb == 849
                    || planNumb == 852) {
                // A step of 1 sends the plan into the table-lookup branch further down. Other
                // plans take their step from getTermSteps, and a plan whose step is not 1 gets its
                // table name from SLPlanMast.
                termStep = 1;
            } else {
                termStep = getTermSteps(planNumb);
            }


            if (planNumb == 807) {
                // The minimum is at least 8, and the term ends by age 25. For example, age 5 gives
                // "(13 to 20)", age 12 gives "(8 to 13)", and age 17 gives "(8)".
                termMin = Math.max(18 - attAge, 8);
                termMax = 25 - attAge;
                if (termMin == termMax) {
                    termRange = "(" + termMax + ")";
                } else {
                    termRange = "(" + termMin + " to " + termMax + ")";
                }
                return termRange;
            }
            if (planNumb == 171) {

                // Ages 13-65 get 5 to 10, and ages 66-70 get only 5. Other ages return "" and
                // leave the static range untouched.
                if ((attAge >= 13) && (attAge <= 65)) {
                    termMin = 5;
                    termMax = 10;
                    termRange = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
                    return termRange;
                } else if ((attAge >= 66) && (attAge <= 70)) {
                    termMin = 5;
                    termMax = 5;
                    return "(" + termMax + ")";
                } else {
                    return termRange;
                }
            }
            if (planNumb == 165) {

                if ((attAge >= 12) && (attAge <= 35)) {
                    termMin = 10;
                    termMax = 35;
                    return "(" + termMin + " to " + termMax + ")";
                } else if (attAge > 35 && attAge < 61) {
                    try {
                        // Age 60 allows only the 10-year term.
                        if (attAge == 60) {
                            termMin = 10;
                            termMax = 10;
                            return "(" + termMin + ")";
                        }
                        termMin = 10;
                        // Ages 36-59 take the upper bound from getTermRangeof165, which is called
                        // once for the text and again for termMax. If that value is not a number,
                        // the catch returns "" after termMin has already been set to 10.
                        termRange = "(" + termMin + " to " + getTermRangeof165(attAge) + ")";
                        termMax = Integer.parseInt(getTermRangeof165(attAge));
                        if (!termRange.equals("")) {
                            return termRange;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                } else {
                    return termRange;
                }
                return termRange;
            }
            // Plans with one fixed term show that single value. Plans 820 and 920 are also in the
            // step-1 list but return here first.
            if (planNumb == 75 || planNumb == 107 || planNumb == 820 || planNumb == 920) {
                termMin = 20;
                termMax = 20;
                return "(" + termMax + ")";
            } else if (planNumb == 93 || planNumb == 108 || planNumb == 821 || planNumb == 921) {
                termMin = 25;
                termMax = 25;
                return "(" + termMax + ")";
            } else if (planNumb == 106) {
                termMin = 15;
                termMax = 15;
                return "(" + termMax + ")";
            } else if (planNumb == 826 || planNumb == 831) {
                termMin = 12;
                termMax = 12;
                return "(" + termMin + ")";
            } else if (planNumb == 832 || planNumb == 932) {
                // The term runs to age 25 with a single choice, e.g. age 10 gives "(15)".
                termMax = termMin = 25 - attAge;
                return "(" + termMax + ")";
            } else if (planNumb == 837) {
                termMin = 15;
                termMax = 15;
                return "(" + termMin + ")";
            } else if (planNumb == 846) {
                termMin = 12;
                termMax = 12;
                return "(" + termMin + ")";
            }
            if (planNumb == 102) {
                String termRange102[][] = getTermRangeFor102();
                // The age is matched against column 0 as text. If no row matches, the loop ends
                // and the method falls through to return the empty termRange.
                for (int j = 0; j < termRange102.length; j++) {
                    String a = (new StringBuilder(String.valueOf(attAge)).toString());
                    if (a.equals(termRange102[j][0])) {
                        if (attTermRange) {
                            String s = termRange102[j][1];
                            String[] split = s.split(",");
                            // This expects the text to have at least four comma-separated parts.
                            // The minimum is taken between the opening "(" and "to" of the first
                            // part, and the maximum from the fourth part up to ")".
                            String t1 = split[0].substring(1, split[0].indexOf("to"));
                            termMin = Integer.parseInt(t1.trim());
                            String t2 = split[3].substring(0, split[3].indexOf(")"));
                            termMax = Integer.parseInt(t2.trim());
                            return termRange102[j][1];
                        } else {
                            String term_range = null;
                            String term_range1 = null;
                            String term_range2 = null;
                            if (!attMode.equalsIgnoreCase("Single")) {
                                // The range text is cut at fixed character positions: 13 for ages
                                // 0-4, 17 for ages 5-9, otherwise up to the last ')'. The maximum
                                // is read from the two digits just before each cut. These paths
                                // set only termMax, so termMin keeps its previous value.
                                term_range = termRange102[j][1].substring(0, 13).trim();
                                if (attAge >= 0 && attAge <= 4) {
                                    int max_limit = Integer.parseInt(termRange102[j][1].substring(11, 13));
                                    termMax = max_limit;
                                    term_range1 = termRange102[j][1].substring(0, 13).trim();
                                    return (term_range1 + ")");
                                } else if (attAge >= 5 && attAge <= 9) {
                                    int max_limit1 = Integer.parseInt(termRange102[j][1].substring(15, 17));
                                    termMax = max_limit1;
                                    term_range2 = termRange102[j][1].substring(0, 17).trim();
                                    return (term_range2 + ")");
                                } else {
                                    String term_range3 = null;
                                    int max_limit2 = Integer.parseInt(termRange102[j][1].substring(19, termRange102[j][1].lastIndexOf(')')));
                                    termMax = max_limit2;
                                    term_range3 = termRange102[j][1].substring(0, termRange102[j][1].lastIndexOf(')')).trim();
                                    return (term_range3 + ")");
                                }
                            } else {
                                return termRange102[j][1];
                            }
                        }
                    }
                }
            } else if (planNumb == 186 || planNumb == 190 || planNumb == 90 || planNumb == 103 || planNumb == 14 || planNumb == 88 || planNumb == 133 || planNumb == 91 || planNumb == 149 || planNumb == 168 || planNumb == 162 || planNumb == 164 || planNumb == 167 || planNumb == 5 || planNumb == 48 || planNumb == 175 || planNumb == 178 || planNumb == 835 || planNumb == 935 || planNumb == 811 || planNumb == 814 || planNumb == 815 || planNumb == 816 || planNumb == 817 || planNumb == 822 || planNumb == 823 || planNumb == 827 || planNumb == 833 || planNumb == 845 || planNumb == 847 || planNumb == 848 || planNumb == 914 || planNumb == 915 || planNumb == 916 || planNumb == 917 || planNumb == 933 || planNumb == 945 || planNumb == 947 || planNumb == 948 || planNumb == 849 || planNumb == 852) {
                return setTermRange(attAge, planNumb, attMode, attOption);
            } else {
                if (planNumb == 114) {
                    c = null;
                    try {
                        String params[] = {(new StringBuilder(String.valueOf(planNumb))).toString(), (new StringBuilder(String.valueOf(attAge))).toString()};
                        // Terms come from SLPremrate2 for the exact entry age, ordered so the
                        // first and last rows give the bounds.
                        c = db.rawQuery("select distinct term from SLPremrate2 where CAST(planNumb as integer) = ? and age1 = ? order by term", params);
                        if (attMode != "Single") {
                            if (c != null) {
                                // Outside single mode, the second distinct term (position 1)
                                // becomes the minimum, so the smallest term is skipped. Single
                                // mode below starts at the first row.
                                c.moveToPosition(1);
                                termMin = c.getInt(c.getColumnIndex("Term"));
                                c.moveToLast();
                                termMax = c.getInt(c.getColumnIndex("Term"));
                            }
                        } else {
                            if (c != null) {
                                c.moveToFirst();
                                termMin = c.getInt(c.getColumnIndex("Term"));
                                c.moveToLast();
                                termMax = c.getInt(c.getColumnIndex("Term"));
                            }
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (c != null)
                            c.close();
                        if (db != null)
                            db.close();
                    }
                    // When min equals max, a single term is shown, e.g. "(10)". Otherwise the text
                    // includes the step, e.g. "(5 to 20 in step of 5)".
                    if (termMin == termMax) {
                        termRange = "(" + termMax + ")";
                    } else {
                        termRange = "(" + termMin + " to " + termMax
                                + " in step of " + termStep + ")";
                    }
                    return termRange;
                }
                if (planNumb == 834 || planNumb == 934) {
                    termMax = termMin = 25 - attAge;
                    return "(" + termMin + ")";
                }

                if (termStep == 1) {
                    if (planNumb == 2) {
                        c = null;
                        try {
                            // Only the first (smallest) term is read, and min and max are made
                            // equal.
                            c = db.rawQuery("Select Term  from SLPremrate1 where trim(PlanNumb) ='2' and Age = ? order by Term", new String[]{String.valueOf(attAge)});
                            if (c != null) {
                                c.moveToFirst();
                                termMin = c.getInt(c.getColumnIndex("Term"));
                            }
                            c.close();
                            termMax = termMin;
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            if (db != null)
                                db.close();
                        }
                        return "(" + termMax + ")";
                    }
                    if (planNumb == 8) {
                        c = null;
                        try {
                            c = db.rawQuery("Select Term  from SLPremrate1 where trim(PlanNumb)= ?  and Age= ? order by Term", new String[]{(new StringBuilder(String.valueOf(planNumb))).toString(), String.valueOf(attAge)});
                            if (c != null) {
                                c.moveToFirst();
                                termMin = c.getInt(c.getColumnIndex("Term"));
                            }
                            c.close();
                            termMax = termMin;
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            if (db != null)
                                db.close();
                        }
                        return "(" + termMax + ")";
                    } else if (planNumb == 812 || planNumb == 818) {
                        c = null;
                        try {
                            c = db.rawQuery("Select Term  from SLPremrate1 where trim(PlanNumb)= ?  and Age= ? order by Term", new String[]{(new StringBuilder(String.valueOf(planNumb))).toString(), String.valueOf(attAge)});
                            // An empty result leaves termMin and termMax as they were before this
                            // call.
                            if (c != null && c.getCount() > 0) {
                                c.moveToFirst();
                                termMin = c.getInt(0);
                                c.moveToLast();
                                termMax = c.getInt(0);
                                Log.v("Termmin and termmax :: ", (new StringBuilder(String.valueOf(termMin))).append(",").append(termMax).toString());
                            }
                            c.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            if (db != null)
                                db.close();
                        }
                        if (termMin == termMax) {
                            return "(" + termMax + ")";
                        } else {
                            return "(" + termMin + " to " + termMax + ")";
                        }
                    } else if (planNumb == 853) {
                        c = null;
                        try {
                            c = db.rawQuery("Select distinct Term  from SLPremrate11 where trim(PlanNumb)= ?  and Age= ? and Options=? order by Term", new String[]{(new StringBuilder(String.valueOf(planNumb))).toString(), String.valueOf(attAge), (new StringBuilder(String.valueOf(attOption))).toString()});
                            if (c != null && c.getCount() > 0) {
                                c.moveToFirst();
                                termMin = c.getInt(0);
                                c.moveToLast();
                                termMax = c.getInt(0);
                                Log.v("Termmin and termmax :: ", (new StringBuilder(String.valueOf(termMin))).append(",").append(termMax).toString());
                            }
                            c.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            if (db != null)
                                db.close();
                        }
                        if (termMin == termMax) {
                            return "(" + termMax + ")";
                        } else {
                            return "(" + termMin + " to " + termMax + ")";
                        }
                    } else if (planNumb == 855) {
                        c = null;
                        try {
                            // For this plan the term list also depends on option, gender and
                            // smoker status.
                            c = db.rawQuery("Select distinct Term  from SLPremrate9 where trim(PlanNumb)= ?  and Age= ? and Option=? and gender =? and smoker=? order by Term", new String[]{(new StringBuilder(String.valueOf(planNumb))).toString(), String.valueOf(attAge), (new StringBuilder(String.valueOf(attOption))).toString(), (new StringBuilder(String.valueOf(attGender))).toString(), (new StringBuilder(String.valueOf(attSmoker))).toString()});
                            if (c != null && c.getCount() > 0) {
                                c.moveToFirst();
                                termMin = c.getInt(0);
                                c.moveToLast();
                                termMax = c.getInt(0);
                                Log.v("Termmin and termmax :: ", (new StringBuilder(String.valueOf(termMin))).append(",").append(termMax).toString());
                            }
                            c.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            if (db != null)
                                db.close();
                        }
                        if (termMin == termMax) {
                            return "(" + termMax + ")";
                        } else {
                            return "(" + termMin + " to " + termMax + ")";
                        }
                    } else if (planNumb == 159 || planNumb == 184 || planNumb == 185 || planNumb == 189 || planNumb == 89 || planNumb == 136 || planNumb == 830 || planNumb == 834 || planNumb == 836 || planNumb == 838 || planNumb == 841 || planNumb == 843 || planNumb == 844 || planNumb == 934 || planNumb == 936 || planNumb == 943 || planNumb == 944) {

                        // Plan number and age are passed as text parameters. PlanNumb is trimmed
                        // in SQL so padded values still match.
                        String params[] = {String.valueOf(planNumb), String.valueOf(attAge)};

                        try {
                            if (planNumb == 830 || planNumb == 836
                                    || planNumb == 936 || planNumb == 841) {

                                // These plans list every available term, comma separated.
                                c = null;
                                String term = "";
                                c = db.rawQuery("Select distinct Term  from SLPremrate1 where trim(PlanNumb)= ?  and Age= ? order by Term", params);
                                // With no rows, moveToFirst fails and getInt throws. The catch
                                // below then leads to the range left over from an earlier call
                                // being returned.
                                c.moveToFirst();
                                termMin = c.getInt(c.getColumnIndex("Term"));
                                while (!c.isAfterLast()) {
                                    term = term
                                            + c.getString(c
                                            .getColumnIndex("Term"))
                                            + ",";
                                    termMax = c.getInt(c.getColumnIndex("Term"));
                                    c.moveToNext();

                                }

                                // The term list is returned without parentheses or step text, e.g.
                                // terms 10, 15, 20 give "10,15,20". The substring drops the
                                // trailing comma.
                                return term.substring(0, term.length() - 1);

                            } else {
                                c = null;
                                c = db.rawQuery("Select Term  from SLPremrate1 where trim(PlanNumb)= ?  and Age= ? order by Term", params);

                                if (c != null && c.getCount() != 0) {
                                    c.moveToFirst();
                                    termMin = c.getInt(c.getColumnIndex("Term"));
                                    c.moveToLast();
                                    termMax = c.getInt(c.getColumnIndex("Term"));
                                }
                                c.close();
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            if (db != null)
                                db.close();
                        }
                        if (termMin == termMax) {

                            return "(" + termMax + ")";

                        } else {
                            return "(" + termMin + " to " + termMax + ")";
                        }
                    } else {
                        // No lookup here; reports the range already held in termMin and termMax.
                        if (termMin == termMax) {
                            return "(" + termMax + ")";
                        } else {
                            return "(" + termMin + " to " + termMax + ")";
                        }
                    }
                } else {
                    c = null;
                    try {
                        //Step 1: get the premium rate table from SLPlanMast.
                        String tableNo = null;
                        // Step 1 runs first because the rate table name it yields is stored before
                        // the range query in step 2.
                        c = db.rawQuery("select PremRateTabl from SLPlanMast where trim(PlanNumb)= ?",
                                new String[]{String.valueOf(planNumb)});
                        c.moveToFirst();
                        while (!c.isAfterLast()) {
                            tableNo = c.getString(c
                                    .getColumnIndex("PremRateTabl"));
                            c.moveToNext();
                        }
                        c.close();

                        // This sets the shared Constants.TABLENAME from PremRateTabl. If several
                        // rows match, the last one wins. If none match, tableNo stays null and the
                        // name becomes "SLPremRatenull".
                        Constants.TABLENAME = "SLPremRate" + tableNo;

                        //Step 2: get min and max term
                        String params[] = {String.valueOf(planNumb), String.valueOf(attAge)};
                        c = db.rawQuery(
                                PC_Queries.PC_QUERY_GETTERMRANGE_3,
                                params);

                        if (c != null && c.getCount() != 0) {
                            c.moveToFirst();
                            termMin = c.getInt(0);
                            c.moveToLast();
                            termMax = c.getInt(0);
                        }

                        c.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (db != null)
                            db.close();
                    }
                    if (termMin == termMax) {
                        return "(" + termMax + ")";
                    } else {
                        // These plans show the range without the "in step of" text even though
                        // their step is not 1.
                        if (!(planNumb == 58 || planNumb == 835 || planNumb == 935
                                || planNumb == 849 || planNumb == 852))
                            return "(" + termMin + " to " + termMax
                                    + " in step of " + termStep + ")";
                        else
                            return "(" + termMin + " to " + termMax + ")";
                    }
                }
            }

        } catch (Exception xcpn) {
            // Any exception not caught by an inner handler yields an empty range.
            xcpn.printStackTrace();
            return "";
        } finally {
            if (null != db) {
                db.close();
            }

        }

        return termRange;
    }


}
