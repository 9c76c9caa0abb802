/*
 * Groups the chosen agreement, visit and card, each null until set, plus isMonthly.
 */
package com.obrevan.android.models;

public class SelectedAgreementModel {
    public AgreementModel selectedAgreement=null;
    public Visit selectedVisit=null;
    public AddCardItem selectedCard=null;
    public boolean isMonthly;
}
