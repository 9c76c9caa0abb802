package com.obrevan.android.models.diagnosticOptions;

/**
 * One diagnostic option of the boot data's head or body list.
 */
public class DiagnosticSubOptions {
    /**
     * Each option holds only this title, with no id.
     */
    public String title;
}
