/*
 * Static helpers that sort a booking's diagnostic options and additional items for the diagnostic
 * flow. Options are split by case-sensitive words in booking_action_title, parts by is_special and
 * items by type, and fresh lists are merged with saved ones by id. The returned lists hold the
 * same objects as the input, and several helpers also set flags on them, so the order in which
 * callers run them decides the final flag values. Every helper expects a non-null input list.
 */
package com.obrevan.android.utils;

import com.obrevan.android.models.BookingModel;

import java.util.ArrayList;

public class DiagnosticFlowVerification {


    /**
     * Collects special parts from every option and marks each as required through is_rec = true.
     * check_Return_SpecialParts_DiagnosticOptionsRecommended sets false on the same shared
     * objects, so the later call wins.
     */
    public static ArrayList<BookingModel.Parts> check_Return_SpecialParts_DiagnosticOptionsRequired(ArrayList<BookingModel.DiagnosticOptionItems> model) {
        ArrayList<BookingModel.Parts> specialParts = new ArrayList<>();
        // From the list of diagnostic options get the special parts

        for (int i = 0; i < model.size(); i++) {
            ArrayList<BookingModel.Parts> parts = model.get(i).parts;
            // Options with a null or empty parts list contribute nothing.
            if (parts != null && parts.size() > 0) {
                for (int p_i = 0; p_i < parts.size(); p_i++) {
                    /* if is special true add it into special parts array list */
                    if (parts.get(p_i).is_special == 1) {
                        parts.get(p_i).is_rec = true;
                        specialParts.add(parts.get(p_i));
                    }
                }
            }
        }
        return specialParts;
    }

    public static ArrayList<BookingModel.Parts> check_Return_SpecialParts_DiagnosticOptionsRecommended(ArrayList<BookingModel.DiagnosticOptionItems> model){
        ArrayList<BookingModel.Parts> specialParts = new ArrayList<>();
        // From the list of diagnostic options get the special parts

        for(int i = 0; i< model.size(); i++){
            ArrayList<BookingModel.Parts> parts  = model.get(i).parts;
            if(parts != null && parts.size() > 0) {
                for (int p_i = 0; p_i < parts.size(); p_i++) {
                    /* if is special true add it into special parts array list */
                    if (parts.get(p_i).is_special == 1) {
                        parts.get(p_i).is_rec = false;
                        specialParts.add(parts.get(p_i));
                    }
                }
            }
        }
        return specialParts;
    }

    /**
     * Keeps options whose title contains "Clean" or "Adjust". The match is case-sensitive, so
     * "Clean filter" is kept but "clean filter" is not, and a null title is skipped.
     */
    public static ArrayList<BookingModel.DiagnosticOptionItems> check_Clean_Adjust_List(ArrayList<BookingModel.DiagnosticOptionItems> model){
        ArrayList<BookingModel.DiagnosticOptionItems> clan_Adjust_Diagnostic_Options = new ArrayList<>();
        for(int i = 0; i< model.size(); i++){
            if((model.get(i).booking_action_title!=null && model.get(i).booking_action_title.contains("Clean")) ||
                    (model.get(i).booking_action_title!= null && model.get(i).booking_action_title.contains("Adjust"))){
                clan_Adjust_Diagnostic_Options.add(model.get(i));
            }
        }
        return clan_Adjust_Diagnostic_Options;
    }

    /**
     * Same title filter as check_Clean_Adjust_List, narrowed to options whose is_checked is true.
     */
    public static ArrayList<BookingModel.DiagnosticOptionItems> check_Clean_Adjust_List_Selected(ArrayList<BookingModel.DiagnosticOptionItems> model){
        ArrayList<BookingModel.DiagnosticOptionItems> clan_Adjust_Diagnostic_Options = new ArrayList<>();
        for(int i = 0; i< model.size(); i++){
            if((model.get(i).booking_action_title!=null && model.get(i).booking_action_title.contains("Clean")) ||
                    (model.get(i).booking_action_title!= null && model.get(i).booking_action_title.contains("Adjust"))){ // For clean Adjust
                if(model.get(i).is_checked) {
                    clan_Adjust_Diagnostic_Options.add(model.get(i));
                }
            }
        }
        return clan_Adjust_Diagnostic_Options;
    }

    /**
     * Returns the same selection as check_Clean_Adjust_List.
     */
    public static ArrayList<BookingModel.DiagnosticOptionItems> get_clean_adjust_list(ArrayList<BookingModel.DiagnosticOptionItems> diagnosticOptions){
        ArrayList<BookingModel.DiagnosticOptionItems> list = new ArrayList<>();
        for(int i =0; i< diagnosticOptions.size(); i++){
            if((diagnosticOptions.get(i).booking_action_title!=null && diagnosticOptions.get(i).booking_action_title.contains("Clean")) ||
                    (diagnosticOptions.get(i).booking_action_title!= null && diagnosticOptions.get(i).booking_action_title.contains("Adjust"))){
                list.add(diagnosticOptions.get(i));
            }
        }
        return list;
    }

    /**
     * Sums total_cost over Clean or Adjust options only. For "Clean A" at 20.0, "Adjust B" at 15.5
     * and "Replace C" at 100.0 the result is 35.5, and an empty list gives 0.0.
     */
    public static double extracted_Clean_Adjust_ListTotalCost(ArrayList<BookingModel.DiagnosticOptionItems> model){
        // Get the Cost of Clean Adjust
        double cleanAdjustCost = 0.0;
        for(int i = 0; i< model.size(); i++) {
            if((model.get(i).booking_action_title!=null && model.get(i).booking_action_title.contains("Clean")) ||
                    (model.get(i).booking_action_title!= null && model.get(i).booking_action_title.contains("Adjust"))){
                cleanAdjustCost = cleanAdjustCost + model.get(i).total_cost;
            }
        }
        return cleanAdjustCost;
    }


    /**
     * The words are tested with OR, so a title such as "Repair or Replace" is added once.
     */
    public static ArrayList<BookingModel.DiagnosticOptionItems> check_Repair_Rebuild_Replace_List(ArrayList<BookingModel.DiagnosticOptionItems> model){
        ArrayList<BookingModel.DiagnosticOptionItems> repair_rebuild_replace_adjust = new ArrayList<>();
        for(int i = 0; i< model.size(); i++){
            if((model.get(i).booking_action_title!=null && model.get(i).booking_action_title.contains("Repair")) ||
                    (model.get(i).booking_action_title!= null && model.get(i).booking_action_title.contains("Rebuild"))||
                    (model.get(i).booking_action_title!= null && model.get(i).booking_action_title.contains("Replace"))){
                repair_rebuild_replace_adjust.add(model.get(i));
            }
        }
        return repair_rebuild_replace_adjust;
    }

    /**
     * Works in place and returns the same list. Matching options are set checked, while others
     * keep their current is_checked rather than being cleared.
     */
    public static ArrayList<BookingModel.DiagnosticOptionItems> check_Repair_Rebuild_Replace_List_checked(ArrayList<BookingModel.DiagnosticOptionItems> model){

        for(int i = 0; i< model.size(); i++){
            if((model.get(i).booking_action_title!=null && model.get(i).booking_action_title.contains("Repair")) ||
                    (model.get(i).booking_action_title!= null && model.get(i).booking_action_title.contains("Rebuild"))||
                    (model.get(i).booking_action_title!= null && model.get(i).booking_action_title.contains("Replace"))){
               model.get(i).is_checked = true;
            }
        }
        return model;
    }



    /**
     * Each item's type must be non-null because equals is called on it.
     */
    public static ArrayList<BookingModel.AdditionalItem> check_Additional_ItemRequired_List(ArrayList<BookingModel.AdditionalItem> model){
        ArrayList<BookingModel.AdditionalItem> requiredList = new ArrayList<>();
        for(int i = 0; i< model.size(); i++){
            /* Get required additional items (type "0") from the list */
            if(model.get(i).type.equals("0")){
                requiredList.add(model.get(i));
            }
        }
        return requiredList;
    }

    /**
     * For type "1" items, ischecked is always cleared, while is_checked is set true only when
     * isStepRecommended and otherwise keeps its value.
     */
    public static ArrayList<BookingModel.AdditionalItem> check_Additional_Item_Recommended_List(ArrayList<BookingModel.AdditionalItem> model,boolean isStepRecommended) {
        ArrayList<BookingModel.AdditionalItem> requiredList = new ArrayList<>();
        for (int i = 0; i < model.size(); i++) {
            /* Get recommended additional items (type "1") from the list */
            if (model.get(i).type.equals("1")) {
                model.get(i).ischecked = false;
                if(isStepRecommended)
                model.get(i).is_checked = true;
                requiredList.add(model.get(i));
            }
        }

        return requiredList;
    }

    /**
     * Replaces, in place, each option in model with the recommended option of the same id; for
     * example ids [a, b, c] with recommended [b'] become [a, b', c]. If several recommended
     * entries share an id, the last one wins, since the replaced item keeps that id for the
     * remaining comparisons. Model ids must be non-null.
     */
    public static ArrayList<BookingModel.DiagnosticOptionItems> Update_Diagnostic_Options_Recommended(ArrayList<BookingModel.DiagnosticOptionItems> model,ArrayList<BookingModel.DiagnosticOptionItems> recommended){
        for (int filledOption_i = 0; filledOption_i< model.size(); filledOption_i++) {
            for (int old_diagnostic_i = 0; old_diagnostic_i < recommended.size(); old_diagnostic_i++) {
                /* Replace items with a matching id */
                if (model.get(filledOption_i).id.equals(recommended.get(old_diagnostic_i).id)) {
                    model.set(filledOption_i, recommended.get(old_diagnostic_i));
                }
            }
        }
        return model;
    }

    /**
     * Same in-place id merge as Update_Diagnostic_Options_Recommended, applied to additional
     * items; items without a match stay as they were.
     */
    public static ArrayList<BookingModel.AdditionalItem> Update_Additional_Items(ArrayList<BookingModel.AdditionalItem> model,ArrayList<BookingModel.AdditionalItem> recommended) {
        for (int filled_AdditionalOption_i = 0; filled_AdditionalOption_i < model.size(); filled_AdditionalOption_i++) {
            for (int old_AdditionalDiagnostic_i = 0; old_AdditionalDiagnostic_i < recommended.size(); old_AdditionalDiagnostic_i++) {
                /* Replace items with a matching id */
                if (model.get(filled_AdditionalOption_i).id.equals(recommended.get(old_AdditionalDiagnostic_i).id)) {
                    model.set(filled_AdditionalOption_i, recommended.get(old_AdditionalDiagnostic_i));
                }
            }
        }
        return model;
    }

}
