/*
 * Wraps a single MemberModel, read from or written under the member key.
 */
package com.obrevan.android.models;

public class UpdateMemberModel {

    public MemberModel member;
}
