package dwt.vmlogic.re;
import dwt.vmlogic.utility.BLCommon;
import dwt.vmlogic.utility.MathFunctions;
import java.util.ArrayList;

public class RECalculator {
	/**
	 * Shared by every instance and thread; a value above 0 caps the premium-paying years for plans
	 * 845/945 and 847/947, and 0 means no cap.
	 */
	public static double payupto=0;
	/**
	 * Builds the risk cover amount from sum assured, bonus, terminal bonus and guaranteed amount;
	 * any exception is printed and 0 is returned.
	 */
	public double getRiskCoverAmt(int plancode,int term,int insuranceCoverTerm,int paymentTerm, double sa, int polyear,String style,String sex,double substd, double rcb,double rcg, String instBasis, long year,int ESBFormulaType,double teminstPremWithout,double ContMaxBenefit,boolean isRiskCover,String modecd,String paymode,String Service_tax_Flag_swarnima,String termVarPlan)
	{
		double riskCoverAmt = 0;
		try{

			int[] ylyAndTermBonuCode=getYlyAndTermBonuCode(plancode);
			double yby=0;
			double termBonuCode=0;

			// With no codes, the yearly and terminal bonus codes both stay 0.
			if(ylyAndTermBonuCode!=null){
				yby=ylyAndTermBonuCode[0];
				termBonuCode=ylyAndTermBonuCode[1];
			}
			long bonusForRiskcover=0;long termBonusForRiskCover=0;long GAmountForRiskCover=0;
			double saforRiskCover=0;
			BLCommon blCommon=new BLCommon();
			if(plancode==845||plancode==945)
			{
				// premiums paid only up to payupto years: sum assured is scaled by payupto/paymentTerm
				if(payupto>0&&polyear>payupto && polyear<=paymentTerm)polyear=(int)payupto+1;
				if(polyear >= payupto + 1&&polyear<=paymentTerm && payupto >0){
					// payupto is a double, so the ratio is fractional; payupto=5, paymentTerm=10,
					// sa=100000 gives 50000.
					double d = payupto/paymentTerm;
					d=d*1.0;
					saforRiskCover =sa*d;	
					polyear=(int)payupto;
				}
				else if(polyear>paymentTerm&&payupto >0){
					double d = payupto/paymentTerm;
					d=d*1.0;
					sa =sa*d;
					saforRiskCover =sa;	
				}
				else
					saforRiskCover =getSAForRiskCover(sa, plancode, polyear);
			}


			if(plancode == 50)
				 bonusForRiskcover=blCommon.getBonusForRiskcover(plancode, term, style,insuranceCoverTerm,paymentTerm, String.valueOf((long)sa), yby, polyear, instBasis,ESBFormulaType,isRiskCover);
			else if(plancode == 41)
				bonusForRiskcover=blCommon.getBonusForRiskcover(plancode, term, style,insuranceCoverTerm,paymentTerm, String.valueOf((long)sa), yby, polyear, instBasis,ESBFormulaType,isRiskCover);
			else if(plancode==833 || plancode== 933)
				bonusForRiskcover=blCommon.getBonusForRiskcover(plancode, term, style,insuranceCoverTerm,paymentTerm, String.valueOf((long)sa), yby, polyear, instBasis,ESBFormulaType,isRiskCover);
			else
				bonusForRiskcover=blCommon.getBonusForRiskcover(plancode, term, style,insuranceCoverTerm,paymentTerm, String.valueOf((long)sa), yby, polyear, instBasis,ESBFormulaType,isRiskCover);


			if ( payupto>0 && polyear> payupto && payupto <= insuranceCoverTerm && ( plancode == 847 || plancode == 947)) {
				if (payupto > 0 && polyear > payupto) {
					// 125% of sa, scaled by the paid share; sa=100000, payupto=5, paymentTerm=10
					// gives 62500.
					double fixedAddition = ((sa * 125) / 100) * (payupto / paymentTerm);
					saforRiskCover = fixedAddition;
				}
				GAmountForRiskCover=blCommon.getGAmountForRiskCover(sa, plancode, (int)payupto, insuranceCoverTerm);
			} else if(payupto==0&&( plancode == 847 || plancode == 947)){
				saforRiskCover =getSAForRiskCover(sa, plancode, polyear);
				GAmountForRiskCover=blCommon.getGAmountForRiskCover(sa,plancode,polyear,insuranceCoverTerm);
			}
			else GAmountForRiskCover=blCommon.getGAmountForRiskCover(sa,plancode,polyear,insuranceCoverTerm);


			if(plancode == 833 || plancode== 933)
				termBonusForRiskCover=blCommon.getTermBonusForRiskCover(plancode, insuranceCoverTerm, String.valueOf((long)sa), termBonuCode, instBasis, term, insuranceCoverTerm);
			else if(plancode == 845 || plancode==945){
				// For 845/945 the terminal bonus uses the scaled sum and the possibly clamped
				// polyear.
				termBonusForRiskCover=blCommon.getTermBonusForRiskCover(plancode, insuranceCoverTerm, String.valueOf((long)saforRiskCover), termBonuCode, instBasis, term, polyear);

			}
			else
				termBonusForRiskCover=blCommon.getTermBonusForRiskCover(plancode, insuranceCoverTerm, String.valueOf((long)sa), termBonuCode, instBasis, term, polyear);


			if (plancode == 189) {


				// Any other sex value leaves no sum-assured part for plan 189.
				if (sex.equalsIgnoreCase("F") ||sex.equalsIgnoreCase("J")) {


					saforRiskCover =getSAForRiskCover(sa, plancode, polyear);
				} 
					else
						saforRiskCover =0;

				}

			else if (plancode==828)
				saforRiskCover=Math.round(teminstPremWithout/((BLCommon.ServiceTaxFirst.doubleValue()/100)+1));
			else if(plancode == 842)
				saforRiskCover = Math.round(sa);

			else if(plancode==826 ||plancode==831||plancode==837 || plancode==846)
			{
			ArrayList al1=blCommon.getPremiumRate(term,insuranceCoverTerm,1, plancode,Math.round(sa),0,"","","");
			Double Premrate=(Double)al1.get(6);
			int seprator=0;
			long  temp_SA=0;
			// From 10,000,000 up, sa is taken in thousands and seprator stays 0; 20,000,000
			// becomes 20000.
			if(Math.round(sa)>=10000000){
				temp_SA=(long)(Math.round(sa)/1000.0);
			}
			else
			{
				temp_SA=Math.round(sa);
				seprator=1;
			}
			double b= (temp_SA/1000.0d)*Premrate.doubleValue();
			b=MathFunctions.concate(b,seprator);
			// The cover is ten times the rate-based amount, rounded.
			saforRiskCover=Math.round(b*10);
			}
			
			else if(plancode==853)
			{
				
				ArrayList al1=blCommon.getPremiumRate(term,insuranceCoverTerm,paymentTerm, plancode,Math.round(sa),0,modecd,"","");
				Double Premrate;
				int seprator=0;
				if(paymentTerm==1)
				{
					Premrate=(Double)al1.get(6);
				}
				else
				{
					Premrate=(Double)al1.get(0);
				}

				long  temp_SA=0;
				double b=0;
				if(Math.round(sa)>=10000000){
					temp_SA=(long)(Math.round(sa)/1000.0);
				}
				else
				{
					temp_SA=Math.round(sa);
					seprator=1;
				}
				 {
					 // These are modal loadings on the rate: 2% half-yearly, 3% quarterly and 3.5%
					 // monthly or SSS; a rate of 50 becomes 51 when paid half-yearly.
					 if (paymode.equalsIgnoreCase("Half-Yearly") || paymode.equalsIgnoreCase("Half Yearly") || paymode.equalsIgnoreCase("Hly"))Premrate=Premrate+(Premrate*2/100);
					 if (paymode.equalsIgnoreCase("Quarterly") || paymode.equalsIgnoreCase("Qly"))Premrate=Premrate+(Premrate*3/100);
					 if (paymode.equalsIgnoreCase("Monthly") || paymode.equalsIgnoreCase("Mly"))Premrate=Premrate+(Premrate*3.5/100);
					 if (paymode.equalsIgnoreCase("SSS"))Premrate=Premrate+(Premrate*3.5/100);
					 b= (temp_SA/1000.0d)*Premrate.doubleValue();;
					 b=MathFunctions.concate(b,seprator);
				 }
				 // When modecd is "2" the multiple is 7, otherwise it is 10, and the result never
				 // falls below temp_SA.
				 if(modecd.equalsIgnoreCase("2"))
					saforRiskCover=Math.max(Math.round(b*7),temp_SA);
				 else
				 saforRiskCover=Math.max(Math.round(b*10),temp_SA);
			}

			else if(plancode==855){
						ArrayList al1=blCommon.getPremiumRate(term,insuranceCoverTerm, paymentTerm, plancode,Math.round(sa),0,modecd,Service_tax_Flag_swarnima,termVarPlan);
						Double Premrate;
						if(paymentTerm==1)
						{
							Premrate=(Double)al1.get(6);
						}
						else
						{
							Premrate=(Double)al1.get(0);
						}
						long  temp_SA=0;
						int withFract=0;
						if(Math.round(sa)>=10000000){
							temp_SA=(long)(Math.round(sa)/1000.0);
							withFract=0;
						}
						else
						{
							temp_SA=Math.round(sa);
							withFract=1;
						}
						if (paymode.equalsIgnoreCase("Half-Yearly") || paymode.equalsIgnoreCase("Half Yearly") || paymode.equalsIgnoreCase("Hly"))Premrate=Premrate+(Premrate*2/100);
						MathFunctions.concate((temp_SA/1000.0d)*Premrate.doubleValue(),withFract);
						// For example, polyear=8 and sa=100000 give 130000, while polyear 16 or
						// later gives 200000.
						if(modecd.equalsIgnoreCase("2") && polyear>=6)
						{
							if(polyear<16)// extra 10% of SA per year from the 6th to the 15th year, double SA afterwards
							sa=sa+((sa*10)*(polyear-5))/100;
							else
							sa=2*sa;	
						}
						saforRiskCover=sa;
				}
			
					
			
			else
			{
				// The extra is 10% of sa for each year left in the cover term; sa=100000,
				// insuranceCoverTerm=20 and polyear=5 add 150000.
				if(plancode==833|| plancode== 933)
					saforRiskCover = (getSAForRiskCover(sa, plancode, polyear)+(sa*(.10)*(insuranceCoverTerm -polyear)));
				else if(plancode==845|| plancode== 945)
					saforRiskCover = saforRiskCover;
				else if(plancode==847||plancode==947)
					saforRiskCover = saforRiskCover;
				else  saforRiskCover =getSAForRiskCover(sa, plancode, polyear);
			}
			 // The extra is added on every path, including a base of 0.
			 saforRiskCover += substd;
			 
			 // When isRiskCover is set, the sum assured and the terminal bonus are passed as 0,
			 // and the guaranteed amount is passed only for 818, 847, 848, 947 and 948.
			 if(isRiskCover){

					 if(plancode != 818 && plancode != 847 && plancode != 848 && plancode != 947 && plancode != 948)
						riskCoverAmt=calRiskCoverAmt(0,bonusForRiskcover,0,plancode,polyear,0,year, term, insuranceCoverTerm);
					 else
						riskCoverAmt=calRiskCoverAmt(0,bonusForRiskcover,0,plancode,polyear,GAmountForRiskCover,year, term, insuranceCoverTerm);
				}else{
						riskCoverAmt=calRiskCoverAmt(saforRiskCover,bonusForRiskcover,termBonusForRiskCover,plancode,polyear,GAmountForRiskCover,year, term, insuranceCoverTerm);
				}
		
		}catch(Exception e){
			e.printStackTrace();
		}
		return  riskCoverAmt;
	}
}
