/*
 * Holds two lists of diagnostic sub-options, one under head and one under body, read and replaced
 * through plain getters and setters that keep the passed reference.
 */
package com.obrevan.android.models.diagnosticOptions;

import java.util.ArrayList;

public class DiagnosticItem {

    /**
     * Package-private and never initialized here, so both lists stay null until a setter runs;
     * check before iterating.
     */
    ArrayList<DiagnosticSubOptions> body;
    ArrayList<DiagnosticSubOptions> head;

    public ArrayList<DiagnosticSubOptions> getBody() {
        return body;
    }

    public void setBody(ArrayList<DiagnosticSubOptions> body) {
        this.body = body;
    }

    public ArrayList<DiagnosticSubOptions> getHead() {
        return head;
    }

    public void setHead(ArrayList<DiagnosticSubOptions> head) {
        this.head = head;
    }
}
