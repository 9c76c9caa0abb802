/*
 * Maps an agreement check result: a status text, a video string and agreements, which starts as an
 * empty list rather than null.
 */
package com.obrevan.android.models;

import java.util.ArrayList;

public class ServiceAgreementCheckModel {
    public static String AGREEMENT_PURCHASED="PURCHASED";
    public static String AGREEMENT_NOT_PURCHASED="NOT_PURCHASED";
    public static String AGREEMENT_NOT_AVAILABLE="NOT_AVAILABLE";
    public ArrayList<AgreementModel> agreements=new ArrayList<>();
    public String video;
    public String status;
}
