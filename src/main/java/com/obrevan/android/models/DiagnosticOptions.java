/*
 * Holds one DiagnosticItem per indoor and outdoor unit kind plus an initial check. The type comes
 * from the diagnosticOptions package, not from BookingModel's nested class.
 */
package com.obrevan.android.models;

import com.obrevan.android.models.diagnosticOptions.DiagnosticItem;

public class DiagnosticOptions {

    DiagnosticItem electric_outdoor;
    DiagnosticItem electric_indoor;
    DiagnosticItem gas_indoor;
    DiagnosticItem gas_outdoor;
    DiagnosticItem initial_check;
    DiagnosticItem heat_pump_outdoor;
    DiagnosticItem heat_pump_indoor;

}
