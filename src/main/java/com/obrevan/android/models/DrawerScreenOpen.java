package com.obrevan.android.models;

import java.util.Observable;

/**
 * The side-menu screen last chosen (title and position), observed by MainActivity. A choice is
 * recorded by setTitleName and reaches the observers on the next notifiyDataChanged.
 */
public class DrawerScreenOpen extends Observable {
    private String title;
    private int position;

    public void setTitleName(String title, int position) {
        this.title = title;
        this.position = position;
        // Without setChanged, notifyObservers skips the observers. Two calls before notifying
        // deliver only the last choice.
        setChanged();
    }

    public void notifiyDataChanged() {
        // This clears the changed flag, so repeating it without setTitleName reaches nobody.
        notifyObservers();
    }

    public String getTitle() {
        return title;
    }

    public int getPosition() {
        return position;
    }
}
