/*
 * Item-click callback that carries the item and a checked flag.
 */
package com.obrevan.android.interfaces;

public interface DashboardPageCallBack {
    void onItemClick(Object object, boolean isCheck);
}
