/*
 * Map callbacks for hiding a view and for pressing a view's button.
 */
package com.obrevan.android.interfaces;

public interface TechnicianMapCallback {
    void onHideViewClick(Object obj);

    void onViewBtnClick(Object v);
}
