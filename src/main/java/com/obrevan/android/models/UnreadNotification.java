/*
 * Maps an unread count together with app version info and a list of pending invitations.
 */
package com.obrevan.android.models;

import java.util.ArrayList;

public class UnreadNotification {

    /**
     * An int, so a missing key reads as 0 unread.
     */
    public int unread;
    public AndoridVersion version;
    public ArrayList<InvitedUsers> invitations;

    public class InvitedUsers {
        public int contractor_id;
        public String full_name;
        public boolean is_checked;
        public boolean is_last_service;
        public String company_name;
    }

    public class AndoridVersion {
        public int build;
        public int last_critical_build;
        public String version;
        public String type;
        public String msg;
        public String last_critical_version;
        public String title;
        /**
         * Boxed, so it is null rather than false when the key is missing.
         */
        public Boolean is_critical;
        public String platform;
    }
}
