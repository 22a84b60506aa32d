package dwt.vmlogic.utility;

public class BLCommon {

	/**
	 * These fields are static, so every instance and thread shares one pair of values. Each call
	 * overwrites what the previous call left. Callers read the result here after calling
	 * setTermRange.
	 */
	public static int termMin = 0;
	public static int termMax = 0;
	/**
	 * This field is never assigned in this class. It is only read into the "in step of" text, so
	 * that text shows 0 unless it is set elsewhere first.
	 */
	public static int termStep;
	

	// Sets termMin and termMax for the given age and product code and returns the range text,
	// or an empty string when the age is outside the product's limits.
	public String setTermRange(int age, int prodCode, String benefDesc, String channel) {
		// An unknown prodCode returns this empty string and leaves termMin and termMax untouched.
		// For a known code with the age outside its bands, termMin is still assigned but termMax
		// keeps the previous call's value.
		String rangeText = "";

		if (prodCode == 186) {
			termMin = 10;
			if (age >= 12 && age <= 40) {
				termMax = 30;
				rangeText = "(" + termMin + " to " + termMax + ")";

			} else if (age > 40 && age < 61) {
				// j walks ages 41 to 60 with i = j - 40, so termMax = 30 - (age - 40). Age 45
				// gives 25. Age 60 gives 10, which equals termMin and prints "(10)".
				for (int i = 1, j = 41; i <= 20; i++, j++) {
					if (j == age) {					
						termMax = 30 - i;
						if(termMin==termMax)
						{
							rangeText = "(" + termMin + ")";
						}
						else {
							rangeText = "(" + termMin + " to " + termMax + ")";
						}
						break;
					}
				}
			}
		} else if (prodCode == 103) {
			termMin = 18;
			if (age >= 18 && age <= 40) {
				termMax = 25;
				rangeText = "(" + termMin + " to " + termMax + ")";

			} else if (age > 40 && age < 48) {
				// Same walk over ages 41 to 47. Age 47 gives 25 - 7 = 18, which equals termMin, so
				// the single-value form is printed.
				for (int i = 1, j = 41; i <= 7; i++, j++) {
					if (j == age) {
						termMax = 25 - i;
						if(termMin==termMax)
						{
							rangeText = "(" + termMin + ")";
						}
						else {
							rangeText = "(" + termMin + " to " + termMax + ")";
						}
						break;

					}
				}
			}
		} else if (prodCode == 190) {
			termMin = 5;
			if (age >= 18 && age <= 35) {
				termMax = 35;
				rangeText = "(" + termMin + " to " + termMax + ")";
			} else if (age > 35 && age < 61) {
				for (int i = 1, j = 36; i <= 25; i++, j++) {
					if (j == age) {
						termMax = 35 - i;
						rangeText = "(" + termMin + " to " + termMax + ")";
						break;
					}
				}
			}
		} else if (prodCode == 90) {
			termMin = 5;
			if (age >= 18 && age <= 45) {
				termMax = 25;
				rangeText = "(" + termMin + " to " + termMax + ")";
			} else if (age > 45 && age < 61) {
				for (int i = 1, j = 46; i <= 15; i++, j++) {
					if (j == age) {
						termMax = 25 - i;
						rangeText = "(" + termMin + " to " + termMax + ")";
						break;
					}
				}
			}
		} else if (prodCode == 14) {
			termMin = 5;
			if (age >= 12 && age <= 20) {
				termMax = 55;
				rangeText = "(" + termMin + " to " + termMax + ")";
			} else if (age > 20 && age < 66) {
				for (int i = 1, j = 21; i <= 45; i++, j++) {
					if (j == age) {
						termMax = 55 - i;
						rangeText = "(" + termMin + " to " + termMax + ")";
						break;
					}
				}
			}
		} else if (prodCode == 814 || prodCode == 914) {
			termMin = 12;
			// No age band applies here, and termMax shrinks with age. Age 45 gives min(35, 30) =
			// 30. Age 70 gives 5, which is below termMin.
			termMax = Math.min(35, 75 - age);
			rangeText = "(" + termMin + " to " + termMax + ")";
		} else if (prodCode == 833 || prodCode == 933) {
			termMin = 13;
			termMax = Math.min(25, 65 - age);
			rangeText = "(" + termMin + " to " + termMax + ")";
		} else if (prodCode == 827) {
			if (age > 50) {
				termMin = 10;
				// Age 55 gives 10 to 15. At age 60 both ends meet at 10, but the range form is
				// still printed.
				termMax = 70 - age;
				rangeText = "(" + termMin + " to " + termMax + ")";
			} else {
				termMin = 10;
				termMax = 20;
				rangeText = "(" + termMin + " to " + termMax + ")";
			}
		} else if (prodCode == 817 || prodCode == 917) {
			// Young ages raise the minimum. Age 5 gives max(10, 13) = 13 to min(25, 70) = 25.
			termMin = Math.max(10, 18 - age);
			termMax = Math.min(25, 75 - age);

			if (termMin == termMax) {
				rangeText = "(" + termMin + ")";
			} else {

				rangeText = "(" + termMin + " to " + termMax + ")";
			}
		} else if (prodCode == 88 || prodCode == 133) {
			termMin = 15;
			if (age >= 18 && age <= 40) {
				termMax = 30;
				rangeText = "(" + termMin + " to " + termMax + ")";

			} else if (age > 40 && age < 51) {
				for (int i = 1, j = 41; i <= 10; i++, j++) {
					if (j == age) {
						termMax = 30 - i;
						rangeText = "(" + termMin + " to " + termMax + ")";
						break;
					}
				}
			}
		} else if (prodCode == 5) {
			termMin = 5;
			if (age >= 12 && age <= 15) {
				termMax = 55;
				rangeText = "(" + termMin + " to " + termMax + ")";
			} else if (age > 15 && age < 61) {
				for (int i = 1, j = 16; i <= 45; i++, j++) {
					if (j == age) {
						termMax = 55 - i;
						rangeText = "(" + termMin + " to " + termMax + ")";
						break;
					}
				}
			}
		} else if (prodCode == 91) {
			termMin = 12;
			if (age >= 18 && age <= 40) {
				termMax = 30;
				rangeText = "(" + termMin + " to " + termMax + ")";

			} else if (age > 40 && age < 51) {
				for (int i = 1, j = 41; i <= 10; i++, j++) {
					if (j == age) {
						termMax = 30 - i;
						rangeText = "(" + termMin + " to " + termMax + ")";
						break;
					}
				}
			}
		} else if (prodCode == 168) {
			termMin = 5;
			if (age >= 20 && age <= 45) {
				termMax = 25;
				rangeText = "(" + termMin + " to " + termMax + ")";
			} else if (age > 45 && age < 61) {
				for (int i = 1, j = 46; i <= 15; i++, j++) {
					if (j == age) {
						termMax = 25 - i;
						rangeText = "(" + termMin + " to " + termMax + ")";
						break;
					}
				}
			}
		} else if (prodCode == 149) {
			termMin = 5;
			if (age >= 18 && age < 66) {
				// Here i = age - 17, so termMax = 75 - age. Age 18 gives 57 and age 65 gives 10.
				for (int i = 1, j = 18; i <= 48; i++, j++) {
					if (j == age) {
						termMax = 58 - i;
						rangeText = "(" + termMin + " to " + termMax + ")";
						break;
					}
				}
			}
		} else if (prodCode == 815 || prodCode == 915) {
			termMin = 15;
			termMax = Math.min(35, 75 - age);
			rangeText = "(" + termMin + " to " + termMax + ")";
		} else if (prodCode == 822) {
			termMin = 5;
			termMax = Math.min(25, 65 - age);
			rangeText = "(" + termMin + " to " + termMax + ")";
		} else if (prodCode == 823) {
			termMin = 5;
			termMax = Math.min(35, 70 - age);
			rangeText = "(" + termMin + " to " + termMax + ")";
		} else if (prodCode == 162 || prodCode == 167) {

			termMin = 5;

			// Outside ages 18 to 65 the text stays empty, though termMin is still set to 5.
			if (age >= 18 && age <= 50) {
				termMax = 25;
				rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
			} else if (age >= 51 && age <= 55) {
				termMax = 20;
				rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
			} else if (age >= 56 && age <= 60) {
				termMax = 15;
				rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
			} else if (age >= 61 && age <= 65) {
				termMax = 10;
				rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
			}

		} else if (prodCode == 164) {
			termMin = 5;
			if (age >= 18 && age <= 40) {
				termMax = 25;
				rangeText = "(" + termMin + " to " + termMax + ")";

			} else if (age > 40 && age < 56) {
				for (int i = 1, j = 41; i <= 15; i++, j++) {
					if (j == age) {
						termMax = 25 - i;
						rangeText = "(" + termMin + " to " + termMax + ")";
						break;
					}
				}
			}
		} else if (prodCode == 48) {
			// benefDesc must be non-null for this product, since equalsIgnoreCase is called on it.
			if (benefDesc.equalsIgnoreCase("Single") || benefDesc.equalsIgnoreCase("All")) {
				termMin = 5;
				// Age 25 is taken by this band, so the next band only covers ages 15 to 24 and 26
				// to 29.
				if ((age >= 12 && age <= 14) || age == 25) {
					termMax = 50;
					rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
				} else if (age >= 15 && age <= 29 && age != 25) {
					termMax = 55;
					rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
				} else if (age == 30) {
					termMax = 45;
					rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
				} else if (age >= 31 && age <= 35) {
					termMax = 40;
					rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
				} else if (age >= 36 && age <= 40) {
					termMax = 35;
					rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
				} else if (age >= 41 && age <= 45) {
					termMax = 30;
					rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
				} else if (age >= 46 && age <= 50) {
					termMax = 25;
					rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
				} else if (age >= 51 && age <= 55) {
					termMax = 20;
					rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
				} else if (age >= 56 && age <= 60) {
					termMax = 15;
					rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
				} else if (age >= 61 && age <= 65) {
					termMax = 10;
					rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
				}
			} else {

				termMin = 10;
				if (age >= 12 && age <= 50) {
					termMax = 25;
					rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
				} else if (age >= 51 && age <= 55) {
					termMax = 20;
					rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
				} else if (age >= 56 && age <= 60) {
					termMax = 15;
					rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
				} else if (age >= 61 && age <= 65) {
					termMax = 10;
					rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
				}
			}
		} else if (prodCode == 175 || prodCode == 816 || prodCode == 916) {
			termMin = 9;
			if (age >= 15 && age <= 60) {
				termMax = 15;
				rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";

			} else if (age >= 61 && age <= 63) {
				termMax = 12;
				rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
			} else if (age >= 64 && age <= 66) {
				termMax = 9;
				rangeText = "(" + termMin + ")";
			}
		} else if (prodCode == 847 || prodCode == 947) {
			termMin = 14;
			if (age >= 18 && age <= 45) {
				termMax = 20;
				rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";

			} else if (age >= 46 && age <= 48) {

				termMax = 18;
				rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
			} else if (age >= 49 && age <= 51) {
				termMax = 16;
				rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
			} else if (age >= 52 && age <= 55) {
				termMax = 14;
				rangeText = "(" + termMin + ")";
			}
		} else if (prodCode == 848 || prodCode == 948) {
			termMin = 14;
			if (age >= 8 && age <= 45) {
				termMax = 20;
				rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";

			} else if (age >= 46 && age <= 48) {

				termMax = 18;
				rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
			} else if (age >= 49 && age <= 51) {
				termMax = 16;
				rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
			} else if (age >= 52 && age <= 55) {
				termMax = 14;
				rangeText = "(" + termMin + ")";
			}
		} else if (prodCode == 178) {
			// Ages 0 to 2 get a single fixed term of 20, so only one value is printed.
			if (age >= 0 && age <= 2) {
				termMin = 20;
				termMax = 20;
				rangeText = "(" + termMin + ")";
			} else if (age >= 3 && age <= 7) {
				termMin = 15;
				termMax = 20;
				rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
			} else if (age >= 8 && age <= 50) {
				termMin = 10;
				termMax = 20;
				rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
			} else if (age >= 51 && age <= 55) {
				termMin = 10;
				termMax = 15;
				rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
			} else if (age >= 56 && age <= 60) {
				termMin = 10;
				termMax = 10;
				rangeText = "(" + termMin + ")";
			}
		} else if (prodCode == 835 || prodCode == 935) {
			termMin = Math.max(10, 18 - age);
			termMax = Math.min(20, 60 - age);

			if (termMin == termMax) {
				rangeText = "(" + termMin + ")";
			} else {

				rangeText = "(" + termMin + " to " + termMax + ")";
			}

		} else if (prodCode == 849 || prodCode == 852) {
			termMin = Math.max(10, 18 - age);
			termMax = Math.min(25, 85 - age);
			// channel must be non-null for these codes. Channel "2" replaces the computed maximum
			// for ages under 35, so age 33 gives 10. Age 35 and over keeps min(25, 85 - age).
			if (channel.equalsIgnoreCase("2")) {

				if (age < 26) {
					termMax = 25;
				} else if (age < 31) {
					termMax = 20;
				} else if (age < 35) {
					termMax = 10;
				}
			}

			if (termMin == termMax) {
				rangeText = "(" + termMin + ")";
			} else {

				rangeText = "(" + termMin + " to " + termMax + ")";
			}

		} else if (prodCode == 811) {
			if (age <= 40) {
				termMin = 10;
				termMax = 20;

				rangeText = "(" + termMin + " to " + termMax + ")";
			} else if (age > 40 && age < 50) {
				termMin = 10;
				// Age 45 gives 10 to 15. Ages 50 and over fall to a fixed 10, and there is no
				// lower age limit.
				termMax = 60 - age;

				rangeText = "(" + termMin + " to " + termMax + ")";
			} else {
				termMin = 10;
				termMax = 10;
				rangeText = "(" + termMin + ")";
			}

		} else if (prodCode == 834 || prodCode == 934) {
			// Both ends take the same value, 25 - age. Age 10 gives 15, shown as "(15 to 15)".
			termMax = termMin = 25 - age;
			rangeText = "(" + termMin + " to " + termMax + ")";

		} else if (prodCode == 845 || prodCode == 945) {
			// A single fixed term results; age 40 gives 60.
			termMax = termMin = 100 - age;
			rangeText = "(" + termMin + ")";

		}

		return rangeText;
	}

}
