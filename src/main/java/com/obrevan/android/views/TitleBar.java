/*
 * Turns a RelativeLayout into a reusable title bar: it inflates its layout into itself, binds the
 * child views, and offers chainable setters that pick which left control (menu or back) and which
 * right control (custom image, logout or notification) is shown. The enable methods for each side
 * show one control and hide the others on that side, so the last call wins. A DrawerLayout given
 * through setDrawer is shared state: back mode locks it closed and menu mode unlocks it. Lock
 * changes from enableMenu and enableBack are skipped until setDrawer has been called.
 */
package com.obrevan.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrevan.android.R;

public class TitleBar extends RelativeLayout {
    @BindView(R.id.btn_menu)
    ImageView btnMenu;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.btn_right)
    public ImageView btnRight;
    @BindView(R.id.btn_logout)
    ImageView btnLogout;
    @BindView(R.id.btn_notification)
    ImageView btnNotification;
    @BindView(R.id.titlebar_bg)
    View titlebarBg;
    @BindView(R.id.item_search)
    ImageButton imgSearch;
    @BindView(R.id.txt_totla_unread)
    TextView txtTotlaUnread;
    @BindView(R.id.notif_cont)
    FrameLayout notifCont;
    @BindView(R.id.profile_btn)
    public ImageView profile_btn;

    /**
     * Null until setDrawer is called; enableMenu, enableBack and lockDrawer check for null and
     * then leave the lock mode alone.
     */
    private DrawerLayout drawerLayout;
    Context context;

    public TitleBar(Context context) {
        super(context);
        this.context= context;
        initUi();
    }


    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUi();
    }

    private void initUi() {
        // Passing this as the root attaches the layout's children directly to this view. Binding
        // has to come after inflation, since the ids are looked up among those children and every
        // bound field stays null before it.
        inflate(getContext(), R.layout.view_titlebar, this);
        ButterKnife.bind(this);
    }

    public TitleBar setTitle(String titleText) {
        txtTitle.setText(titleText);
        return this;
    }


    public TitleBar setTitle(CharSequence titleText) {
        txtTitle.setText(titleText);
        return this;
    }
    /**
     * The visible argument is a View visibility constant such as VISIBLE or GONE, and the count
     * text is set even when the container is hidden.
     */
    public TitleBar enableOrDisableNotifContainer(int visible,String count) {
        this.notifCont.setVisibility(visible);
        txtTotlaUnread.setText(count);
        return this;
    }
    /**
     * Menu mode: the drawer is unlocked so it can also be opened by a swipe.
     */
    public TitleBar enableMenu() {
        btnBack.setVisibility(GONE);
        btnMenu.setVisibility(VISIBLE);
        imgSearch.setVisibility(GONE);

        if (drawerLayout != null)
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        return this;
    }

    /**
     * Back mode locks the drawer closed so it cannot be swiped open while the back button is
     * showing.
     */
    public TitleBar enableBack() {
        btnMenu.setVisibility(GONE);
        btnBack.setVisibility(VISIBLE);
        imgSearch.setVisibility(GONE);
        if (drawerLayout != null)
            this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        return this;
    }
    /**
     * Works like enableBack() but also replaces the back button's click listener.
     */
    public TitleBar enableBack(View.OnClickListener listener) {
        btnMenu.setVisibility(GONE);
        btnBack.setVisibility(VISIBLE);
        imgSearch.setVisibility(GONE);
        btnBack.setOnClickListener(listener);
        if (drawerLayout != null)
            this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        return this;
    }

    /**
     * The drawable argument is a resource id passed to setImageResource, and the listener replaces
     * any earlier one on the right button.
     */
    public TitleBar enableRightButton(int drawable, OnClickListener listener) {
        btnRight.setVisibility(VISIBLE);
        btnLogout.setVisibility(GONE);
        btnNotification.setVisibility(GONE);
        imgSearch.setVisibility(GONE);
        btnRight.setImageResource(drawable);
        btnRight.setOnClickListener(listener);
        return this;
    }

    public TitleBar enableLogoutButton() {
        btnRight.setVisibility(GONE);
        btnLogout.setVisibility(VISIBLE);
        btnNotification.setVisibility(GONE);
        imgSearch.setVisibility(GONE);
        return this;
    }

    public TitleBar enableNotificationButton() {
        btnNotification.setVisibility(VISIBLE);
        btnRight.setVisibility(GONE);
        btnLogout.setVisibility(GONE);
        imgSearch.setVisibility(GONE);
        return this;
    }

    /**
     * Unlike the enable methods, this leaves the search icon as it is.
     */
    public TitleBar disableRightButton() {
        btnRight.setVisibility(GONE);
        btnNotification.setVisibility(GONE);
        btnLogout.setVisibility(GONE);
        return this;
    }

    /**
     * Hides the back button, the search icon, the notification container, the profile button and
     * all three right controls. The menu button, the title and the drawer lock mode are not
     * changed.
     */
    public TitleBar resetTitleBar() {
        btnRight.setVisibility(GONE);
        btnLogout.setVisibility(GONE);
        btnNotification.setVisibility(GONE);
        btnBack.setVisibility(GONE);
        imgSearch.setVisibility(GONE);
        notifCont.setVisibility(GONE);
        profile_btn.setVisibility(GONE);
        return this;
    }

    /**
     * setText(null) leaves the title empty but still visible.
     */
    public TitleBar clearHeaderText() {
        txtTitle.setText(null);
        return this;
    }

    /**
     * The Boolean is unboxed by the if, so passing null throws NullPointerException.
     */
    public TitleBar setTransparent(Boolean isTransparent) {
        if (isTransparent)
            titlebarBg.setVisibility(GONE);
        else
            titlebarBg.setVisibility(VISIBLE);
        return this;
    }

    private void lockDrawer() {
        if (drawerLayout != null)
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

    }

    private void unLockDrawer() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    /**
     * Only the menu button (which also locks the drawer), the back button and the custom right
     * button are hidden; logout, notification and search keep their visibility.
     */
    public void hideAll() {
        hideDrawer();
        hideBack();
        hideRightButton();
    }

    private void hideTitle() {
        txtTitle.setVisibility(GONE);
    }

    private void hideRightButton() {
        btnRight.setVisibility(GONE);
    }

    public void hideDrawer() {
        btnMenu.setVisibility(GONE);

        lockDrawer();
    }

    private void hideBack() {
        btnBack.setVisibility(GONE);
    }

    public void showBack(boolean showBackButton) {
        btnBack.setVisibility(VISIBLE);

    }

    /**
     * Changes only the text; a title hidden earlier stays hidden.
     */
    public void showTitle(String title) {
        txtTitle.setText(title);
    }

    public void showSearchIcon() {
        imgSearch.setVisibility(VISIBLE);
    }
    public void hideSearchIcon() {
        imgSearch.setVisibility(GONE);
    }

    public void setMenuListener(View.OnClickListener onClickListener) {
        btnMenu.setOnClickListener(onClickListener);
    }
    public void setSearchListener(View.OnClickListener onClickListener){
        imgSearch.setOnClickListener(onClickListener);
    }

    public void setLogoutListener(View.OnClickListener onClickListener) {
        btnLogout.setOnClickListener(onClickListener);
    }
    public void setNotificationListener(View.OnClickListener onClickListener) {
        btnNotification.setOnClickListener(onClickListener);
    }
    public void setBackListener(View.OnClickListener onClickListener) {
        btnBack.setOnClickListener(onClickListener);
    }

    /**
     * The drawer is locked closed right away, so it stays shut and cannot be swiped open until
     * enableMenu is called. A null drawer throws NullPointerException here.
     */
    public void setDrawer(DrawerLayout drawer) {
        drawerLayout = drawer;
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

}
