/*
 * Reports a state-list tap or OK press with the position, the tapped state and the selection.
 */
package com.obrevan.android.interfaces;

import com.obrevan.android.models.greenSkyModels.States;

import java.util.ArrayList;

public interface StateListManagerListener {
    void StateListObject(int pos, States data, ArrayList<States> selectedList, boolean isfromclickchanges, boolean isOkbtnClick);
}
