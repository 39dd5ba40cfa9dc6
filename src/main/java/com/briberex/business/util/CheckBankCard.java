package com.briberex.business.util;

/**
 * Bank card number check: 12 to 19 digits whose last digit is the Luhn check digit.
 */
public class CheckBankCard {

    public static boolean checkBankCard(String cardNo) {
        if (cardNo == null || !cardNo.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        boolean twice = false;
        // From the right: every second digit is doubled, and 9 is taken off a doubled value above 9.
        for (int i = cardNo.length() - 1; i >= 0; i--) {
            int d = cardNo.charAt(i) - '0';
            if (twice) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            twice = !twice;
        }
        return sum % 10 == 0;
    }
}
