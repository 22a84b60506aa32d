package dwt.vmlogic.re;

import dwt.vmlogic.ic.SettlementOption;
import dwt.vmlogic.utility.BLCommon;
import java.util.Vector;

/**
 * Works out yearly benefit and return schedules per plan code. The instance arrays are overwritten
 * on every call to getTotalReturns.
 */
public class RECalculator {
    /**
     * Static and shared by every instance; read only by the annuity plans in getTotalReturns.
     */
    public static int maxRiskCoverLen;
    public static int maxreturnyearLen;
    private double[] guarReturnAmtArr;
    private double[] nonGuarReturnAmtArr;

    /**
     * Sums each plan's yearly benefit into one 101-year array indexed by year minus one. The first
     * plan also carries fpgguarReturnAmtArr.
     */
    public double[] getAccidentalBenefitAmtArr(final int[] vipradars, final double[] susAmt, final int[] plancode, final int piyear, final int[] cessaryear, final double[] fpgguarReturnAmtArr, final int[] ridParent, final int phInsYr, final int riskcoveryear, final double[] guaBenAmt) {
        // Returns null, not an empty array, when either input is null or empty.
        // fpgguarReturnAmtArr, plancode and cessaryear must not be null.
        if (susAmt == null || susAmt.length <= 0 || vipradars == null || vipradars.length <= 0) {
            return null;
        }
        final int allYrSize = fpgguarReturnAmtArr.length;
        // Holds at most 101 years, so fpgguarReturnAmtArr must have no more than 101 entries or
        // the write below runs past the end.
        final double[] addArr = new double[101];
        for (int allCnt = 0, arlen = plancode.length; allCnt < arlen; ++allCnt) {
            double amount = 0.0;
            final int parvipradars = (ridParent == null) ? phInsYr : ridParent[allCnt];
            int npval = 0;
            if (ridParent != null && piyear != riskcoveryear) {
                if (piyear != phInsYr) {
                    // This reduces to ridParent[allCnt] - piyear. For example, 35 and 32 give an
                    // offset of 3, so the rider's first paying year is k = 4.
                    npval = ridParent[allCnt] - phInsYr - (piyear - phInsYr);
                }
                else {
                    npval = ridParent[allCnt] - phInsYr;
                }
            }
            final int p = plancode[allCnt];
            int c = cessaryear[allCnt];
            int v = vipradars[allCnt];
            // Plan 43 keeps only 1 or 2 years: v of 12 or less becomes 1, anything more becomes 2.
            if (p == 43) {
                if (v <= 12) {
                    v = 1;
                }
                else {
                    v = 2;
                }
            }
            final double[] tempAddArr = new double[allYrSize];
            final int yrs = BLCommon.getRideCeaseAge(p, v, c);
            amount = susAmt[allCnt];
            // Falls back to guaBenAmt[allCnt] when the sum is zero; guaBenAmt must then be as long
            // as plancode.
            if (amount == 0.0 && guaBenAmt != null) {
                amount = guaBenAmt[allCnt];
            }
            if (p == 149) {
                // Plan 149 pays up to 70: parvipradars 40 gives v = 31.
                v = 70 - parvipradars + 1;
            }
            // The caps below change v and c for the rest of this plan's years, so once applied
            // they stay. Plans 845, 945 and 853 instead reset v every year to yrs - parvipradars +
            // 1, e.g. 75 - 40 + 1 = 36.
            for (int k = 1; k <= allYrSize; ++k) {
                // cap the benefit term at the rider cease age
                if (p == 162 || p == 168 || p == 178 || p == 807) {
                    // These plans cap at yrs - parvipradars without the +1 the others use: yrs 65,
                    // parvipradars 40 and v 30 give 25.
                    if (v + parvipradars > yrs) {
                        v = yrs - parvipradars;
                    }
                }
                else if (p == 845 || p == 945 || p == 853) {
                    v = yrs - parvipradars + 1;
                }
                else if (p == 855) {
                    if (v + parvipradars > yrs) {
                        c = yrs - parvipradars + 1;
                        v = c;
                    }
                }
                else if (p != 149 && c + parvipradars > yrs) {
                    c = yrs - parvipradars + 1;
                    v = c;
                }
                int year = 0;
                if (npval == 0) {
                    year = k;
                }
                else {
                    year = k - npval;
                }
                double annAmt = 0.0;
                // Only years 1 to v pay the amount; years pulled to zero or below by the npval
                // offset pay nothing.
                if (year <= v && year > 0) {
                    annAmt += amount;
                }
                // Only the first plan adds fpgguarReturnAmtArr, so it is counted once. For plan
                // 855 in that position, years after c keep only that amount.
                if (allCnt == 0) {
                    if (p == 855) {
                        if (k <= c) {
                            tempAddArr[k - 1] = annAmt + fpgguarReturnAmtArr[k - 1];
                        }
                        else {
                            tempAddArr[k - 1] = fpgguarReturnAmtArr[k - 1];
                        }
                    }
                    else {
                        tempAddArr[k - 1] = annAmt + fpgguarReturnAmtArr[k - 1];
                    }
                }
                else {
                    tempAddArr[k - 1] = annAmt;
                }
                addArr[k - 1] += tempAddArr[k - 1];
            }
        }
        return addArr;
    }

    /**
     * Builds the yearly total of guaranteed and non-guaranteed returns across all plans.
     * guarReturnAmtArr and nonGuarReturnAmtArr are replaced for each plan, so after return they
     * hold only the last plan's values.
     */
    public double[] getTotalReturns(final int[] vipradars, final double[] susAmt, final int[] plancode, final String[] annuityAmt, final String[] sysDate, final int[] cessaryear, final int prevVipradars, final long terminalbonosval, final String entDate, final double[] fndValDef, final double[] seAmtDef, final String curCode, final String sicAmt, final long[] baseAmt, final String[] sbpolicyname, final String vestingDate, final long spl, final boolean b, final byte[] instamt, final int[] ridParent, final int phInsYr, final int riskcoveryear, final int[] crtAge, final String[] chartName, final double[] ppAmt, final String[] SbAmt, final int int_mod, final boolean b2, final String curCode2, final String annuityRate, final String cashflow) {
        // Cleared so a call that skips every plan leaves no arrays from an earlier call.
        this.guarReturnAmtArr = null;
        this.nonGuarReturnAmtArr = null;
        String policyDate = null;
        int maxYear = 0;
        if (entDate.indexOf("-") > 0) {
            policyDate = entDate.replace('-', '/');
        }
        else {
            policyDate = entDate;
        }
        maxYear = riskcoveryear - phInsYr;
        if (maxYear < 0) {
            maxYear = 0;
        }
        if (plancode[0] == 842) {
            maxYear = 9;
        }
        if (plancode != null && plancode.length > 0) {
            // For example, prevVipradars 30 and maxYear 5 give riskYearLen 71 and a result of 71 +
            // 10 + 1 = 82 slots.
            final int riskYearLen = 101 - prevVipradars;
            final double[] retArr = new double[riskYearLen + maxYear * 2 + 1];
            final double[] retArr2 = new double[riskYearLen + maxYear * 2 + 1];
            long Maturityamount = 0L;
            for (int allCnt = 0, arlen = plancode.length; allCnt < arlen; ++allCnt) {
                final int parvipradars = (ridParent == null) ? phInsYr : ridParent[allCnt];
                int npval = 0;
                if (ridParent != null && prevVipradars != riskcoveryear) {
                    if (prevVipradars != phInsYr) {
                        npval = ridParent[allCnt] - phInsYr - (prevVipradars - phInsYr);
                    }
                    else {
                        npval = ridParent[allCnt] - phInsYr;
                    }
                }
                // Plans are skipped when amounts or terms are missing, so the result can be all
                // zeros rather than null.
                if (susAmt == null || susAmt.length <= 0 || vipradars == null || vipradars.length <= 0) {
                    continue;
                }
                int x = 0;
                String arraybyagename = "";
                String arraybyagename_subtype = "";
                final int p = plancode[allCnt];
                final int v2 = vipradars[allCnt];
                final int c = cessaryear[allCnt];
                final int sbtype = this.getSbTable(p);
                final double v = susAmt[allCnt];
                final double annguarantepremium = seAmtDef[allCnt];
                long quoteval = (long)ppAmt[allCnt];
                int agegpremiumpaysTobeuse = 0;
                // Without crtAge the plan 5 length assumes 80, so prevVipradars 30 gives 51 years.
                if (crtAge == null) {
                    agegpremiumpaysTobeuse = 80;
                }
                else {
                    agegpremiumpaysTobeuse = crtAge[allCnt];
                }
                if (p == 114 || p == 136 || p == 189 || p == 812 || p == 818 || p == 828 || p == 842 || p == 850) {
                    arraybyagename = annuityAmt[allCnt];
                    arraybyagename_subtype = sysDate[allCnt];
                }
                long guaranteepremiappni = 0L;
                if (p == 165) {
                    guaranteepremiappni = baseAmt[allCnt];
                }
                long[] annAmt = null;
                if (p == 189 || p == 828 || p == 842 || p == 850) {
                    annAmt = this.calculateReturns189(arraybyagename, sbpolicyname[allCnt]);
                    System.out.println("annuityAmt " + arraybyagename);
                }
                else {
                    annAmt = this.calculateReturns189(arraybyagename, "Yly");
                }
                final BLCommon common = new BLCommon();
                Vector<String> sbvector = new Vector<String>();
                if (sbtype != 0) {
                    sbvector = common.getSB(p, parvipradars, v2, c, (long)v, sbtype, SbAmt[allCnt]);
                }
                // the survival benefit vector alternates amount and vesting year
                final String[] premiumTennure = new String[sbvector.size() / 2];
                final String[] nvpVestingYr = new String[sbvector.size() / 2];
                int premTenCnt = 0;
                int vestCnt = 0;
                for (int b3 = 0; b3 <= sbvector.size() - 1; ++b3) {
                    if (b3 % 2 == 0) {
                        premiumTennure[premTenCnt] = sbvector.get(b3);
                        ++premTenCnt;
                    }
                    else {
                        nvpVestingYr[vestCnt] = sbvector.get(b3);
                        ++vestCnt;
                    }
                }
                int arlen2 = 0;
                // arlen2 counts year 0 through the last payout year. Plan 179 with v2 10 gives 10
                // + 5 + 1 = 16, and the default gives v2 + 1. Plans 178, 149, 815 and 915 run to
                // 100, e.g. 100 - 30 + 1 = 71.
                if (p != 178 && p != 149 && p != 815 && p != 915) {
                    if (p == 179) {
                        final int saRed = v2 / 2;
                        arlen2 = v2 + saRed;
                        ++arlen2;
                    }
                    else if (p == 184 || p == 185) {
                        arlen2 = v2 + 7;
                    }
                    else if (p == 5) {
                        final int subYear = v2;
                        arlen2 = agegpremiumpaysTobeuse - prevVipradars;
                        ++arlen2;
                    }
                    else if (p == 114) {
                        arlen2 = riskYearLen + 1;
                    }
                    else {
                        arlen2 = v2;
                        ++arlen2;
                    }
                }
                else {
                    arlen2 = 100 - prevVipradars;
                    ++arlen2;
                }
                // Annuity plans take the larger of the two static lengths, which must be set
                // before this call. A length of 1 is raised to 2 so the loop reaches year 1.
                if (p == 189 || p == 818 || p == 828 || p == 842 || p == 850) {
                    final int annRetLen = RECalculator.maxreturnyearLen;
                    arlen2 = maxRiskCoverLen;
                    if (annRetLen >= arlen2) {
                        arlen2 = annRetLen;
                    }
                    if (arlen2 == 1) {
                        ++arlen2;
                    }
                }
                // Sized with npval so the shifted writes at k + npval stay inside.
                this.guarReturnAmtArr = new double[arlen2 + npval];
                this.nonGuarReturnAmtArr = new double[arlen2 + npval];
                final double v3 = susAmt[allCnt];
                int term = vipradars[allCnt];
                final int policyOption = plancode[allCnt];
                // A non-empty chartName entry must be digits; Integer.parseInt throws
                // NumberFormatException otherwise.
                if (chartName != null && chartName.length > 0 && chartName[allCnt] != null && chartName[allCnt].length() > 0) {
                    x = Integer.parseInt(chartName[allCnt]);
                }
                // Plan 842 always runs 9 years, matching the maxYear of 9 set above.
                if (p == 842) {
                    term = 9;
                }
                if (p == 43) {
                    if (term <= 12) {
                        term = 1;
                    }
                    else {
                        term = 2;
                    }
                }
                int calAgecnt = 0;
                for (int k = 0; k < arlen2; ++k) {
                    double guarAmtEx = 0.0;
                    double nonGuarAmt = 0.0;
                    // The maturity amount is set only in the year equal to term. Plans 178 and 43
                    // take theirs from the later branches.
                    if (k == term && p != 178 && p != 43) {
                        if (p == 136 || p == 812 || p == 818 || p == 850) {
                            if (arraybyagename.length() > 0) {
                                guarAmtEx = Double.parseDouble(arraybyagename);
                            }
                            else {
                                guarAmtEx = 0.0;
                            }
                            if (p == 850) {
                                calAgecnt = 3;
                            }
                        }
                        else if (p == 162 || p == 167 || p == 171) {
                            if (p == 162 || p == 167) {
                                guarAmtEx = common.getGAmountForRiskCover(v3, p, 5, term);
                            }
                            else {
                                guarAmtEx = common.getGAmountForRiskCover(v3, p, term, term);
                            }
                            guarAmtEx += v3;
                        }
                        else if (p == 175 || p == 816 || p == 916) {
                            if (quoteval == 0L) {
                                quoteval = (long)ppAmt[allCnt];
                            }
                            // Takes ServiceTaxFirst out of the quoted premium: quoteval 10500 at a
                            // rate of 5 gives 10000.
                            double billAmt = Math.round(quoteval / (BLCommon.ServiceTaxFirst.doubleValue() / 100.0 + 1.0));
                            if (p == 916) {
                                billAmt = (long)seAmtDef[allCnt];
                            }
                            guarAmtEx = billAmt;
                        }
                        else if (p != 5 && p != 58 && p != 190) {
                            if (p != 164 && p != 186 && p != 822) {
                                if (p != 823) {
                                    if (p != 855) {
                                        if (p == 114) {
                                            Maturityamount = common.getMaturityForGuarantedRet(v3, p, term, term);
                                            guarAmtEx = Maturityamount * 0.2;
                                        }
                                        else if (p == 149) {
                                            guarAmtEx = v3;
                                        }
                                        else if (p == 159) {
                                            guarAmtEx = common.getGAmountForRiskCover(v3, p, term, term);
                                        }
                                        else if (p == 165) {
                                            guarAmtEx = guaranteepremiappni;
                                        }
                                        else if (p == 189 || p == 828) {
                                            guarAmtEx = annAmt[1];
                                        }
                                        else if (p == 818 || p == 850) {
                                            guarAmtEx = 0.0;
                                        }
                                        else if (p == 802 || p == 811) {
                                            guarAmtEx = BLCommon.fundValue;
                                        }
                                        else if (sbvector.size() <= 0 || (p == 178 && p == 184 && p == 185)) {
                                            guarAmtEx = v3;
                                        }
                                        else if (p == 179) {
                                            int nframbb = 0;
                                            // Sums every survival amount but the last pair. For
                                            // example, term 10, annguarantepremium 5000 and
                                            // earlier amounts of 20000 give 30000.
                                            for (int j = 0; j < nvpVestingYr.length - 1; ++j) {
                                                nframbb += Integer.parseInt(premiumTennure[j]);
                                            }
                                            guarAmtEx = term * annguarantepremium - nframbb;
                                        }
                                        else {
                                            // The last pair in the vector is the maturity payout.
                                            guarAmtEx = Double.parseDouble(premiumTennure[premiumTennure.length - 1]);
                                            if (p == 847 || p == 848 || p == 947 || p == 948) {
                                                guarAmtEx += (double)common.getGAmountForRiskCover(v3, p, term, term);
                                            }
                                        }
                                    }
                                    else {
                                        guarAmtEx = 0.0;
                                    }
                                }
                                else {
                                    guarAmtEx = 0.0;
                                }
                            }
                            else {
                                guarAmtEx = 0.0;
                            }
                        }
                        else {
                            guarAmtEx = 0.0;
                        }
                    }
                    else {
                        guarAmtEx = 0.0;
                    }
                    // For plans 189 and 828, year 0 pays annAmt[0] and later years use annAmt[1],
                    // so the array needs at least two entries.
                    if ((p == 189 || p == 828) && k == 0) {
                        guarAmtEx = annAmt[0];
                    }
                    // Plan 178 pays 5.5% of v3 each year after term, e.g. 5500 on 100000. The last
                    // year adds v3 and the amount from getLAAmt.
                    if (p == 178 && k > term) {
                        if (k == arlen2 - 1) {
                            long AMT_FOR_YEAR = 0L;
                            // curCode acts as a flag here: only the text TRUE, in any case, adds
                            // the extra amount.
                            if (curCode.equalsIgnoreCase("TRUE")) {
                                final BLCommon commonval = new BLCommon();
                                final int ret_year = commonval.getLARate(policyOption, term, c, term, sicAmt);
                                if (ret_year != 0) {
                                    AMT_FOR_YEAR = commonval.getLAAmt(policyOption, 100 - parvipradars, ret_year, (long)v);
                                }
                            }
                            guarAmtEx = 5.5 * v3 / 100.0 + v3 + AMT_FOR_YEAR;
                        }
                        else if (b) {
                            guarAmtEx = 5.5 * v3 / 100.0 + spl;
                        }
                        else {
                            guarAmtEx = 5.5 * v3 / 100.0;
                        }
                    }
                    // From year c, plans 845 and 945 pay 8% of v3 yearly (8000 on 100000) and v3
                    // itself in the last year.
                    if ((p == 845 || p == 945) && k >= c) {
                        if (k != arlen2 - 1) {
                            guarAmtEx = 8.0 * v3 / 100.0;
                        }
                        else {
                            guarAmtEx = v3;
                        }
                    }
                    else if (p == 149) {
                        if (k == arlen2 - 1) {
                            guarAmtEx = v3;
                        }
                    }
                    else if ((p == 815 || p == 915) && k == arlen2 - 1) {
                        // The last year pays 96.55% of v3: 96550 on 100000.
                        guarAmtEx = v3 / 100.0 * 96.55;
                    }
                    if (p == 5 && k == arlen2 - 1) {
                        guarAmtEx = v3;
                    }
                    // Maturityamount is set only when k equals term, so the years after term rely
                    // on the loop having passed term first.
                    if (p == 114 && k > term) {
                        final BLCommon common2 = new BLCommon();
                        common2.getIncentiveRate(p, Maturityamount);
                        common2.getAnnuityRate(arraybyagename_subtype, parvipradars + term + "", policyOption + "", term, x, "");
                        guarAmtEx = common2.calcAnnuityYly(Maturityamount);
                    }
                    else if (sbvector.size() > 0 && (p != 178 || p != 184 || p != 185)) {
                        if (p == 832 || p == 932 || p == 841) {
                            for (int j2 = 0; j2 < nvpVestingYr.length; ++j2) {
                                // A survival payout lands at its vesting year minus parvipradars:
                                // 45 and 30 give k = 15.
                                if (k == Integer.parseInt(nvpVestingYr[j2]) - parvipradars) {
                                    guarAmtEx = Double.parseDouble(premiumTennure[j2]);
                                }
                            }
                        }
                        else if (p == 816 || p == 916 || p == 845 || p == 945) {
                            if (p != 845 && p != 945) {
                                for (int pol = 0; pol < nvpVestingYr.length; ++pol) {
                                    if (k == Integer.parseInt(nvpVestingYr[pol]) - parvipradars) {
                                        guarAmtEx = Double.parseDouble(premiumTennure[pol]);
                                    }
                                }
                            }
                        }
                        else {
                            // Leaves out the last pair, already paid as the maturity amount.
                            for (int pol = 0; pol < nvpVestingYr.length - 1; ++pol) {
                                if (k == Integer.parseInt(nvpVestingYr[pol]) - parvipradars) {
                                    guarAmtEx = Double.parseDouble(premiumTennure[pol]);
                                }
                            }
                        }
                    }
                    if (k == 0 && p != 842) {
                        this.guarReturnAmtArr[k + npval] = guarAmtEx;
                    }
                    else if (p != 149 && p != 178 && p != 5 && p != 815 && p != 915) {
                        if (p == 818 && k <= term) {
                            this.guarReturnAmtArr[k + npval] = 0.0;
                        }
                        else if (p == 850 && k < term) {
                            this.guarReturnAmtArr[k + npval] = 0.0;
                        }
                        else {
                            long PY = 0L;
                            if (p == 189 || p == 818 || p == 850 || p == 828 || p == 842) {
                                if (arraybyagename_subtype.equalsIgnoreCase("G")) {
                                    // growing annuity: 3% more every year
                                    PY = Math.round(annAmt[1] + calAgecnt * annAmt[1] / 100.0);
                                    calAgecnt += 3;
                                }
                                else {
                                    PY = annAmt[1];
                                }
                                // Subtypes 1 and 2 drop the lump sum and pay only the annuity.
                                if (arraybyagename_subtype.equalsIgnoreCase("1") || arraybyagename_subtype.equalsIgnoreCase("2")) {
                                    guarAmtEx = 0.0;
                                }
                            }
                            this.guarReturnAmtArr[k + npval] = guarAmtEx + PY;
                        }
                    }
                    else if (k == arlen2 - 1) {
                        this.guarReturnAmtArr[k] = guarAmtEx + annAmt[1];
                    }
                    else {
                        this.guarReturnAmtArr[k + npval] = guarAmtEx + annAmt[1];
                    }
                    if (k == term) {
                        if (policyOption == 184 || policyOption == 185) {
                            if (policyOption == 184) {
                                nonGuarAmt = this.getFabAmt(policyOption, term, v3, vestingDate, parvipradars);
                            }
                            else {
                                nonGuarAmt = this.getNonGuarReturnAmt(policyOption, parvipradars, term, term, v3, policyDate, curCode, sicAmt, vestingDate, agegpremiumpaysTobeuse);
                            }
                        }
                        else if (p == 5 || p == 43 || p == 165 || p == 812 || p == 818 || p == 850) {
                            nonGuarAmt = 0.0;
                        }
                        else if (p == 186) {
                            nonGuarAmt = common.cashflow4(policyOption, parvipradars, term, c, v3 + "", vestingDate, sbpolicyname[allCnt]);
                        }
                        else {
                            nonGuarAmt = this.getNonGuarReturnAmt(policyOption, parvipradars, term, c, v3, policyDate, curCode, sicAmt, vestingDate, agegpremiumpaysTobeuse);
                        }
                        // int_mod 1 removes the non-guaranteed amount for plans 845 and 945.
                        if ((policyOption == 845 || policyOption == 945) && int_mod == 1) {
                            nonGuarAmt = 0.0;
                        }
                    }
                    else if (policyOption == 184) {
                        // Plan 184 pays the non-guaranteed amount less the allocation five years
                        // before term, and the allocation itself at term.
                        if (k == term - 5) {
                            final double fab_allocation_amt = this.getFabAmt(policyOption, term, v3, vestingDate, parvipradars);
                            double nongua_kivoda = 0.0;
                            nongua_kivoda = this.getNonGuarReturnAmt(policyOption, parvipradars, term, term, v3, policyDate, curCode, sicAmt, vestingDate, agegpremiumpaysTobeuse);
                            nonGuarAmt = nongua_kivoda - fab_allocation_amt;
                        }
                    }
                    else if (p == 5 && k == arlen2 - 1) {
                        nonGuarAmt = this.getNonGuarReturnAmt(policyOption, parvipradars, term, term, v3, policyDate, curCode, sicAmt, vestingDate, agegpremiumpaysTobeuse);
                        System.out.println("5nonGuarReturnAmt" + nonGuarAmt);
                    }
                    final int last = arlen2 - 1;
                    if (k == last && p == 5) {
                        this.nonGuarReturnAmtArr[k] = nonGuarAmt;
                    }
                    else {
                        this.nonGuarReturnAmtArr[k + npval] = nonGuarAmt;
                    }
                    // For plans 149, 815, 915, 178 and 5 the final year is added at index last
                    // without the npval shift. A year whose shifted index lands on last is skipped
                    // so that slot is not filled twice. Every other year, and every year of other
                    // plans, is added at k + npval.
                    if (((p != 149 && p != 815 && p != 915) || k != last) && (p != 178 || k != last)) {
                        if (p == 5 && k == last) {
                            retArr[k] += this.guarReturnAmtArr[k];
                            retArr[k] += this.nonGuarReturnAmtArr[k];
                            retArr2[k] = this.guarReturnAmtArr[k] + this.nonGuarReturnAmtArr[k];
                        }
                        else if (((p != 149 && p != 815 && p != 915) || k + npval == last) && (p != 178 || k + npval == last) && (p != 5 || k + npval == last)) {
                            if (p != 149 && p != 815 && p != 915 && p != 178 && p != 5) {
                                retArr[k + npval] += this.guarReturnAmtArr[k + npval];
                                retArr[k + npval] += this.nonGuarReturnAmtArr[k + npval];
                                retArr2[k + npval] = this.guarReturnAmtArr[k + npval] + this.nonGuarReturnAmtArr[k + npval];
                            }
                        }
                        else {
                            retArr[k + npval] += this.guarReturnAmtArr[k + npval];
                            retArr[k + npval] += this.nonGuarReturnAmtArr[k + npval];
                            retArr2[k + npval] = this.guarReturnAmtArr[k + npval] + this.nonGuarReturnAmtArr[k + npval];
                        }
                    }
                    else {
                        retArr[k] += this.guarReturnAmtArr[k];
                        retArr[k] += this.nonGuarReturnAmtArr[k + npval];
                        retArr2[k] = this.guarReturnAmtArr[k] + this.nonGuarReturnAmtArr[k + npval];
                    }
                }
                if (instamt != null && instamt[allCnt] != 0) {
                    // spread the final payout into yearly instalments
                    int innVypmnt = 0;
                    if (p == 179 || p == 149 || p == 815 || p == 915) {
                        innVypmnt = term + npval;
                    }
                    else if (p == 5) {
                        innVypmnt = arlen2 - 1;
                    }
                    else {
                        innVypmnt = arlen2 - 1 + npval;
                    }
                    // The lump sum is taken out of that year and replaced by instamt yearly
                    // instalments starting in the same year. For example, innVypmnt 20 and instamt
                    // 5 fill years 20 to 24, which must lie inside retArr.
                    retArr[innVypmnt] -= this.guarReturnAmtArr[innVypmnt] + this.nonGuarReturnAmtArr[innVypmnt];
                    // retArr2 holds only this plan's guaranteed plus non-guaranteed amount for
                    // each year it wrote, so the lump sum settled here leaves out other plans.
                    final SettlementOption se = new SettlementOption("", (long)retArr2[innVypmnt], instamt[allCnt], "Yearly");
                    se.calcSettlementOption();
                    final String installment = se.getInstallmentAmt();
                    for (int mtLen = innVypmnt; mtLen < innVypmnt + instamt[allCnt]; ++mtLen) {
                        retArr[mtLen] += Double.parseDouble(installment);
                    }
                }
                if (b2) {
                    int tmpYr = 0;
                    if (p == 815 || p == 915) {
                        tmpYr = term + npval;
                    }
                    else {
                        tmpYr = arlen2 - 1 + npval;
                    }
                    final long[] arrAnnyAmt = this.calculateReturns189(annuityRate, curCode2);
                    long PY2 = arrAnnyAmt[1];
                    // Annuity years run from the year after tmpYr up to, but not including, the
                    // last slot of retArr. calAgecnt carries on from this plan's own growth count.
                    for (int iCnt = tmpYr + 1; iCnt < retArr.length - 1; ++iCnt) {
                        if (cashflow.equalsIgnoreCase("G")) {
                            PY2 = Math.round(arrAnnyAmt[1] + calAgecnt * arrAnnyAmt[1] / 100.0);
                            calAgecnt += 3;
                        }
                        retArr[iCnt] += (double)PY2;
                    }
                }
            }
            return retArr;
        }
        return  null;
    }
}
