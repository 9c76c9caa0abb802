// Stand-in for Stripe's Card: the card fields and Stripe's local checks (Luhn and brand length, expiry not past, CVC length);
// Stripe's servers can't be reached here.
package com.stripe.android.model;

import java.util.Calendar;

public class Card {

    private final String number;
    private final Integer expMonth;
    private final Integer expYear;
    private final String cvc;

    public Card(String number, Integer expMonth, Integer expYear, String cvc) {
        this.number = number == null ? null : number.replaceAll("[\\s-]", "");
        this.expMonth = expMonth;
        this.expYear = expYear == null || expYear >= 100 ? expYear : Integer.valueOf(2000 + expYear);
        this.cvc = cvc == null ? null : cvc.trim();
    }

    /** Stripe's id of a card it stores; a card made on the device has none. */
    public String getId() {
        return null;
    }

    public String getLast4() {
        return number == null || number.length() < 4 ? null : number.substring(number.length() - 4);
    }

    public boolean validateNumber() {
        if (number == null || !number.matches("\\d+") || number.length() != brandLength(number)) return false;
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    public boolean validateExpiryDate() {
        if (expMonth == null || expYear == null || expMonth < 1 || expMonth > 12) return false;
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        return expYear > year || (expYear == year && expMonth >= now.get(Calendar.MONTH) + 1);
    }

    public boolean validateCVC() {
        if (cvc == null || !cvc.matches("\\d+")) return false;
        boolean amex = number != null && (number.startsWith("34") || number.startsWith("37"));
        return amex ? cvc.length() == 4 : cvc.length() == 3;
    }

    /** American Express numbers have 15 digits, Diners Club 14, the other brands 16. */
    private static int brandLength(String number) {
        if (number.startsWith("34") || number.startsWith("37")) return 15;
        if (number.matches("(30[0-59]|3[689]).*")) return 14;
        return 16;
    }
}
