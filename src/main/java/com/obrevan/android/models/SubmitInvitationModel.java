/*
 * Carries the contractor ids to submit; timestamp and _token are not set by the constructor and
 * stay null.
 */
package com.obrevan.android.models;

public class SubmitInvitationModel {
    public Integer[] contractor_ids;
    public String timestamp;
    public String _token;

    public SubmitInvitationModel(Integer[] contractor_ids) {
        this.contractor_ids = contractor_ids;
    }
}
