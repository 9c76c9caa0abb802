/*
 * Item-click callback that carries a selector, a value and the origin name.
 */
package com.obrevan.android.interfaces;

public interface SystemAgreementCallback {
    void onItemClick(Object selector, Object i, String from);
}
