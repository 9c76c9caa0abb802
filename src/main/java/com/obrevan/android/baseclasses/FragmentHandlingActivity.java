/*
 * Base activity that hosts one fragment container and routes screen changes and the Back key
 * through a shared back stack. Every replace method first asks needDelay(), which ignores a second
 * call within 600 ms so double taps don't push two screens. Most push methods name each back-stack
 * entry after the fragment's class name, and getIndex() looks those names up so actionBackTill()
 * and the backTill helpers can return to a given screen. actionBack() handles Back for particular
 * screens before falling back to a plain pop. It also offers bottom-sheet pickers that report the
 * chosen button number or list item to a listener.
 */
package com.obrevan.android.baseclasses;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.R;
import com.obrevan.android.activities.MainActivity;
import com.obrevan.android.adapters.BottomSheetAdapter;
import com.obrevan.android.fragments.ChooseTechnicianFromListFragment;
import com.obrevan.android.fragments.CompleteBookingFragment;
import com.obrevan.android.fragments.LoginFragment;
import com.obrevan.android.fragments.SystemsListingFragment;
import com.obrevan.android.interfaces.BottomSheetListListener;
import com.obrevan.android.interfaces.BottomSheetListener;
import com.obrevan.android.interfaces.WorkCompletedInterface;
import com.obrevan.android.utils.AppConstants;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.DialogHelper;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.Validation;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;

public abstract class FragmentHandlingActivity extends BaseActivity {
    /**
     * Reset to null by actionBack() when getCountforActionTillBack() is non-null, just before the
     * whole stack is cleared.
     */
    public Integer count = null;
    public Validation validation;
    /**
     * Debounce flag shared by every transaction method and actionBack(). needDelay() sets it and
     * the inherited handler clears it 600 ms later. resetDelay() clears it at once.
     */
    public boolean transactionDelay = false;
    /**
     * When true, a Back press with nothing left to pop asks for confirmation before leaving the
     * activity.
     */
    private boolean isCloseDialogEnabled = false;

    /**
     * Id of the container view that every replace targets and that getCurrentFragment() reads.
     */
    protected abstract int getFrameLayoutId();

    public abstract boolean SetBackButtonFunctionality();

    /**
     * A non-null value makes actionBack() clear the whole back stack instead of popping one entry.
     */
    public abstract Integer getCountforActionTillBack();

    public abstract void setCountforActionTillBack(Integer count);

    public abstract void setDefaulFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Validation singleton is pointed at this activity, so it holds whichever activity was
        // created most recently.
        validation = Validation.getInstance();
        validation.setContext(this);
    }

    /**
     * Returns true when Back was consumed here and false when the caller should let the system
     * handle it. Checks run in order, and the first match wins. A press inside the debounce window
     * is swallowed. Then comes the count rule, then the special screens, then a normal pop. With
     * an empty stack, or on any exception, it returns false.
     */
    public boolean actionBack() {
        try {
            // needDelay() also arms the 600 ms window, so a Back right after a push is ignored,
            // and a push right after a Back is too.
            if (needDelay()) {
                return true;
            }

            if (getCountforActionTillBack() != null) {
                // The field is reset directly. Whether the subclass getter reads this field
                // depends on the subclass.
                count = null;
                clearBackStack();
                return true;
            }
            if (getCurrentFragment() instanceof SystemsListingFragment) {
                // Leaving the systems listing empties the shared compare-cost list so a later
                // visit starts with nothing selected.
                AppStore.getInstance().getCompareCostList().clear();
            }

            if (getCurrentFragment() instanceof CompleteBookingFragment) {
                // The booking screen does not pop one step. It returns to the BookServiceFragment
                // entry, if one is on the stack.
                backTillBookService();
                return true;
            }

            // While a temporary order id exists, leaving the login screen needs confirmation. On
            // "Yes" the whole stack is cleared and the id is dropped. On "No" nothing changes, but
            // Back is still consumed.
            if (getCurrentFragment() instanceof LoginFragment && AppStore.getInstance().getTempOrderId() != null) {
                DialogHelper.ShowSweetAlertDialogue(this, "Alert", "Going back will discard your current system selection. Are you sure you want to go back?", "Yes", "No", new WorkCompletedInterface() {
                    @Override
                    public void onCompleted() {
                        clearBackStack();
                        AppStore.getInstance().setTempOrderId(null);
                    }
                });
                return true;
            }

            if (getCurrentFragment() instanceof ChooseTechnicianFromListFragment) {
                // Three pops are queued, so this screen and the two entries under it are removed
                // in one Back press. Each pop is asynchronous and they run in order.
                getSupportFragmentManager().popBackStack();
                getSupportFragmentManager().popBackStack();
                getSupportFragmentManager().popBackStack();
                return true;
            }

            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                // This branch applies only when the inherited context is a MainActivity. Otherwise
                // it goes straight to the plain pop below.
                if (context instanceof MainActivity) {
                    // Matched by the visible title text, so the prompt appears only while the
                    // title bar reads exactly "New System Quote".
                    if (((MainActivity) context).titleBar.txtTitle.getText().equals("New System Quote")) {
                        DialogHelper.ShowSweetAlertDialogue(this, "Alert", "Going back will discard your current system selection. Are you sure you want to go back?", "Yes", "No", new WorkCompletedInterface() {
                            @Override
                            public void onCompleted() {
                                getSupportFragmentManager().popBackStack();
                            }
                        });
                        return true;
                    }
                }
                // The keyboard is hidden before the pop so it does not stay open over the previous
                // screen.
                StaticMethods.hideSoftKeyboard(this);
                getSupportFragmentManager().popBackStack();

                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    private void getPopBackStackFargmentName() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            handler.postDelayed(() -> {
                try {
                    setDefaulFragment();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, 600);

        }
    }

    public void setCloseDialogEnabled(boolean enable) {
        isCloseDialogEnabled = enable;
    }

    @Override
    public void onBackPressed() {
        // actionBack() gets the first chance. Only when it returns false does the activity finish,
        // either directly or after the exit dialog.
        if (!actionBack()) {
            if (!isCloseDialogEnabled) {
                super.onBackPressed();
            } else {
                DialogHelper.ShowSweetAlertDialogue(context, "Exit", "Are you sure you want to exit ?", "Yes", "Cancel", new WorkCompletedInterface() {
                    @Override
                    public void onCompleted() {
                        // Qualified super call from inside the anonymous class. It reaches the
                        // framework's Back handling and skips this override, so actionBack() is
                        // not run again.
                        FragmentHandlingActivity.super.onBackPressed();
                    }
                });
            }
        }
    }

    /**
     * Scans from the bottom of the stack and returns the first entry whose name matches the tag,
     * ignoring case, or -1. The push methods name entries with the fully qualified fragment class
     * name, so tags must be in that form.
     */
    public int getIndex(String tag) {
        for (int i = 0; i < getSupportFragmentManager().getBackStackEntryCount(); i++) {
            FragmentManager.BackStackEntry backStackEntry = getSupportFragmentManager().getBackStackEntryAt(i);
            if (backStackEntry.getName().equalsIgnoreCase(tag)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Pops the entry at position and every entry above it, leaving entries 0 to position-1. For
     * example, with stack [A, B, C, D] and position 2, C and D are removed and B becomes visible.
     * A position at or beyond the stack size does nothing.
     */
    public void actionBackTill(int position) {
        try {
            // The global animation switch is turned off in finally, so it is restored even when
            // the pop throws.
            AppConstants.sDisableFragmentAnimations = true;
            if (getSupportFragmentManager() == null)
                return;

            if (getSupportFragmentManager().getBackStackEntryCount() <= position)
                return;
            FragmentManager.BackStackEntry backStackEntry = getSupportFragmentManager().getBackStackEntryAt(position);
            if (backStackEntry != null)
                getSupportFragmentManager().popBackStack(backStackEntry.getId(), getSupportFragmentManager().POP_BACK_STACK_INCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            AppConstants.sDisableFragmentAnimations = false;
        }
    }

    public Fragment getCurrentFragment() {
        // The visible fragment is whatever currently occupies the container, whether or not it was
        // added with a back-stack entry.
        return getSupportFragmentManager().findFragmentById(getFrameLayoutId());
    }

    public Fragment getCurrentFragmentbyTag(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Returns false only when the debounce window blocks the push. It returns true otherwise, even
     * if the transaction threw and was only logged.
     */
    public boolean replaceFragmentWithBackstack(Fragment fragment) {
        try {

            if (needDelay()) {
                return false;
            }
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.push_right_in, R.anim.push_right_out, R.anim.push_left_in, R.anim.push_left_out);
            ft.replace(getFrameLayoutId(), fragment);
            // The entry name is the class name, which getIndex() and the backTill helpers search
            // for.
            ft.addToBackStack(fragment.getClass().getName());
            ft.commit();
            addFragmentNameInCrashlytics(fragment.getClass().getName());
        } catch (Exception ex) {
            ex.printStackTrace();

        }
        return true;
    }


    /**
     * Same as the plain back-stack push, but no custom animations are set, so the transaction uses
     * the default transition.
     */
    public boolean replaceFragmentWithBackstackBottomToTop(Fragment fragment) {
        try {

            if (needDelay()) {
                return false;
            }
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(getFrameLayoutId(), fragment);
            ft.addToBackStack(fragment.getClass().getName());
            ft.commit();
            addFragmentNameInCrashlytics(fragment.getClass().getName());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return true;
    }

    /**
     * Debounce gate. The first call in a quiet period arms a 600 ms timer and returns false,
     * meaning go ahead. Later calls return true, meaning skip, until the timer clears the flag.
     * For example, taps at 0 ms and 200 ms push once, and a tap at 700 ms pushes again.
     */
    private boolean needDelay() {
        if (!transactionDelay) {
            transactionDelay = true;
            handler.postDelayed(() -> {
                try {
                    transactionDelay = false;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }, 600);
            return false;
        } else {
            return true;
        }

    }

    /**
     * With delay true, the transaction is posted 300 ms later and committed with
     * commitAllowingStateLoss, because the activity may have saved its state by then. Otherwise it
     * commits immediately. The debounce check happens now, not when the posted code runs.
     */
    public void replaceFragmentWithBackstack(Fragment fragment, boolean delay, boolean isAnimationRequired) {

        if (needDelay()) {
            return;
        }
        if (delay) {
            handler.postDelayed(() -> {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                if (isAnimationRequired)
                    ft.setCustomAnimations(R.anim.push_right_in, R.anim.push_right_out, R.anim.push_left_in, R.anim.push_left_out);
                ft.replace(getFrameLayoutId(), fragment);
                ft.addToBackStack(fragment.getClass().getName());
                ft.commitAllowingStateLoss();
                addFragmentNameInCrashlytics(fragment.getClass().getName());
            }, 300);
        } else {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            if (isAnimationRequired)
                ft.setCustomAnimations(R.anim.push_right_in, R.anim.push_right_out, R.anim.push_left_in, R.anim.push_left_out);
            ft.replace(getFrameLayoutId(), fragment);
            ft.addToBackStack(fragment.getClass().getName());
            ft.commit();
            addFragmentNameInCrashlytics(fragment.getClass().getName());
        }
    }


    /**
     * A false isBackStack clears the stack and replaces without a delay. A true value pushes onto
     * the stack after delayMillis. A null Boolean throws when it is unboxed.
     */
    public void isReplaceFragmentWithBackStack(Boolean isBackStack, Fragment replaceFragment, int delayMillis) {
        if (!isBackStack) {
            replaceFragment(replaceFragment);
        } else {
            replaceFragmentWithBackstack(replaceFragment, delayMillis);
        }
    }

    /**
     * Clears the stack and then replaces without adding an entry, so the new fragment becomes the
     * root. Back from it finds an empty stack and goes to the exit path in onBackPressed().
     */
    public void replaceFragment(Fragment fragment) {

        if (needDelay()) {
            return;
        }
        clearBackStack();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.push_right_in, R.anim.push_right_out, R.anim.push_left_in, R.anim.push_left_out);
        ft.replace(getFrameLayoutId(), fragment);
        ft.commit();
    }

    public void replaceFragment(Fragment fragment, int delay) {

        if (needDelay()) {
            return;
        }

        // The stack is cleared inside the posted code, so entries pushed during the delay are also
        // removed. The fade animation is used instead of the push animations.
        handler.postDelayed(() -> {
            clearBackStack();
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
            ft.replace(getFrameLayoutId(), fragment);
            ft.commitAllowingStateLoss();
        }, delay);

    }

    public void replaceFragmentWithBackstack(Fragment fragment, int delay) {



        try {
            if (needDelay()) {
                return;
            }
            //add animation with delay
            handler.postDelayed(() -> {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.setCustomAnimations(R.anim.push_right_in, R.anim.push_right_out, R.anim.push_left_in, R.anim.push_left_out);
                ft.replace(getFrameLayoutId(), fragment);
                ft.addToBackStack(fragment.getClass().getName());
                ft.commitAllowingStateLoss();
                addFragmentNameInCrashlytics(fragment.getClass().getName());
            }, delay);

        } catch (Exception ex) {

            ex.printStackTrace();
        }
    }


    /**
     * Debounce applies only when useTransactionDelay is true, so a caller can force the push
     * through. The arguments are attached when the posted code runs, just before the fragment is
     * added.
     */
    public void replaceFragmentWithBackstack(Fragment fragment, Bundle bundle, int delay, Boolean useTransactionDelay) {

        try {
            if (useTransactionDelay) {
                if (needDelay()) {
                    return;
                }
            }


            handler.postDelayed(() -> {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.setCustomAnimations(R.anim.push_right_in, R.anim.push_right_out, R.anim.push_left_in, R.anim.push_left_out);
                // pass bundle if available in current fragment
                fragment.setArguments(bundle);
                ft.replace(getFrameLayoutId(), fragment);
                ft.addToBackStack(fragment.getClass().getName());
                ft.commitAllowingStateLoss();
                addFragmentNameInCrashlytics(fragment.getClass().getName());
            }, delay);


        } catch (IllegalStateException ex) {
            ex.printStackTrace();
        }

    }

    public void replaceFragmentWithBackstack(Fragment fragment, Bundle bundle) {
        if (needDelay()) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.push_right_in, R.anim.push_right_out, R.anim.push_left_in, R.anim.push_left_out);
        // pass bundle if available in current fragment
        fragment.setArguments(bundle);
        ft.replace(getFrameLayoutId(), fragment);
        ft.addToBackStack(fragment.getClass().getName());
        ft.commit();
        addFragmentNameInCrashlytics(fragment.getClass().getName());
    }

    public void replaceFragmentWithBackstack(Fragment fragment, Bundle bundle, Boolean notOpenMultipleFragment) {
        // Only a true flag goes through the debounce gate. False always pushes, even during a
        // burst of taps.
        if (notOpenMultipleFragment) {
            if (needDelay()) {
                return;
            }
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.push_right_in, R.anim.push_right_out, R.anim.push_left_in, R.anim.push_left_out);
        // pass bundle if available in current fragment
        fragment.setArguments(bundle);
        ft.replace(getFrameLayoutId(), fragment);
        ft.addToBackStack(fragment.getClass().getName());
        ft.commit();
        addFragmentNameInCrashlytics(fragment.getClass().getName());
    }

    /**
     * The same as replaceFragment(fragment), except the caller chooses the animation and whether
     * to clear the stack. With clearStack false, the current entries remain and the new fragment
     * has no entry of its own.
     */
    public void replaceFragment(Fragment fragment, boolean isAnimation, boolean clearStack) {
        if (needDelay()) {
            return;
        }
        if (clearStack)
            clearBackStack();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (isAnimation)
            ft.setCustomAnimations(R.anim.push_right_in, R.anim.push_right_out, R.anim.push_left_in, R.anim.push_left_out);
        ft.replace(getFrameLayoutId(), fragment);
        ft.commit();
    }

    public void replaceFragment(Fragment fragment, boolean isAnimation) {
        if (needDelay()) {
            return;
        }
        clearBackStack();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (isAnimation)
            ft.setCustomAnimations(R.anim.push_right_in, R.anim.push_right_out, R.anim.push_left_in, R.anim.push_left_out);
        ft.replace(getFrameLayoutId(), fragment);
        ft.commit();
    }

    /**
     * If a back-stack entry named tag exists, pops everything above it so that entry is shown
     * again. Otherwise resetDelay() lifts the debounce so the push below isn't blocked. The
     * context must be a MainActivity, or the cast throws.
     */
    public void openFragment(Context context, String tag, Fragment fragment) {

        MainActivity mainActivity = ((MainActivity) context);
        int index = mainActivity.getIndex(tag);
        // Passing index + 1 keeps the matched entry, which becomes the top. For example, a match
        // at index 1 in [A, B, C] pops only C.
        if (index != -1)
            mainActivity.actionBackTill(index + 1);
        else {
            mainActivity.resetDelay();
            mainActivity.replaceFragmentWithBackstack(fragment);
        }
    }

    public void clearBackStack() {
        try {
            AppConstants.sDisableFragmentAnimations = true;
            // popBackStackImmediate with a null name and the inclusive flag removes every entry
            // synchronously, so a transaction that follows starts from an empty stack.
            getSupportFragmentManager().popBackStackImmediate(null, getSupportFragmentManager().POP_BACK_STACK_INCLUSIVE);
            AppConstants.sDisableFragmentAnimations = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void backTillBookService() {
        // Returns to BookServiceFragment if it is on the stack. If not, nothing happens. The other
        // backTill helpers work the same way with their own class names.
        int index = ((MainActivity) context).getIndex("com.obrevan.android.fragments.BookServiceFragment");
        if (index != -1)
            ((MainActivity) context).actionBackTill(index + 1);
    }

    public void backTillChooseService() {
        int index = ((MainActivity) context).getIndex("com.obrevan.android.fragments.ChooseYourService");
        if (index != -1)
            ((MainActivity) context).actionBackTill(index + 1);
    }

    public void backTillOrderLanding() {
        int index = ((MainActivity) context).getIndex("com.obrevan.android.fragments.orderflow.OrderLandingFragment");
        if (index != -1)
            ((MainActivity) context).actionBackTill(index + 1);
    }

    public void backTillJobLanding() {
        int index = ((MainActivity) context).getIndex("com.obrevan.android.fragments.JobLandingFragment");
        if (index != -1)
            ((MainActivity) context).actionBackTill(index + 1);
    }

    public void backTillEquipmentConditionAnalysis() {
        int index = ((MainActivity) context).getIndex("com.obrevan.android.fragments.EquipmentConditionAnalysisFragment");
        if (index != -1)
            ((MainActivity) context).actionBackTill(index + 1 + 1);
    }

    public void resetDelay() {
        transactionDelay = false;
    }

    @Override
    protected void onResume() {
        // The shared visibility flag is set before super.onResume() and cleared before
        // super.onPause(), so other code sees the app as visible only while this activity is in
        // the foreground.
        AppStore.getInstance().setAppVisibility(true);
        super.onResume();
    }

    @Override
    protected void onPause() {
        AppStore.getInstance().setAppVisibility(false);
        super.onPause();
    }

    public void hideKeyboard() {
        StaticMethods.hideSoftKeyboard(this);
    }

    /**
     * Three-option sheet. Buttons one, two and three call the listener with 1, 2 or 3 and then
     * dismiss the sheet. Cancel, tapping outside, or Back dismiss it without calling the listener.
     * A null title shows "Select an Option".
     */
    public void openBottomSheet(String title, String btn1, String btn2, String btn3, BottomSheetListener listener) {
        View view = getLayoutInflater().inflate(R.layout.modal_bottomsheet, null);
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.SheetDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button btnOne = (Button) view.findViewById(R.id.btn_one);
        btnOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.btnPressed(1);
                dialog.dismiss();
            }
        });
        Button btnTwo = (Button) view.findViewById(R.id.btn_two);
        btnTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.btnPressed(2);
                dialog.dismiss();
            }
        });
        Button btnThree = (Button) view.findViewById(R.id.btn_three);
        View btnThreeRow = view.findViewById(R.id.btn_three_view);
        // The third button's row is made visible explicitly, which suggests the layout hides it by
        // default. The two-option overload leaves it untouched.
        btnThreeRow.setVisibility(View.VISIBLE);
        btnThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.btnPressed(3);
                dialog.dismiss();
            }
        });
        TextView txtTitle = (TextView) view.findViewById(R.id.title);
        txtTitle.setText((title == null ? "Select an Option" : title));
        btnTwo.setText(btn2);
        btnOne.setText(btn1);
        btnThree.setText(btn3);
    }

    public void openBottomSheet(String title, String btn1, String btn2, BottomSheetListener listener) {
        View view = getLayoutInflater().inflate(R.layout.modal_bottomsheet, null);
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.SheetDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button btnOne = (Button) view.findViewById(R.id.btn_one);
        btnOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.btnPressed(1);
                dialog.dismiss();
            }
        });
        Button btnTwo = (Button) view.findViewById(R.id.btn_two);
        btnTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.btnPressed(2);
                dialog.dismiss();
            }
        });
        TextView txtTitle = (TextView) view.findViewById(R.id.title);
        txtTitle.setText((title == null ? "Select an Option" : title));
        btnTwo.setText(btn2);
        btnOne.setText(btn1);
    }

    public void openBottomSheetList(boolean isLight, String title, ArrayList<String> list, BottomSheetListListener listener) {
        View view = getLayoutInflater().inflate(R.layout.modal_bottomsheet_list, null);
        // isLight true picks SheetDialog and false picks SheetDialog_.
        BottomSheetDialog dialog = new BottomSheetDialog(this, (isLight) ? R.style.SheetDialog : R.style.SheetDialog_);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        RecyclerView rvView = (RecyclerView) view.findViewById(R.id.recyclerView);
        TextView txtTitle = (TextView) view.findViewById(R.id.title);
        txtTitle.setText((title == null ? "Select an Option" : title));
        StaticMethods.setLinearRecycler(context, rvView, false);
        // The adapter's callback is wrapped so the caller's listener runs first and then the sheet
        // closes. The caller gets the same text and position the adapter reports.
        rvView.setAdapter(new BottomSheetAdapter(context, list, new BottomSheetListListener() {
            @Override
            public void btnPressed(Object text, int position) {
                listener.btnPressed(text, position);
                dialog.dismiss();
            }
        }));
    }

    /**
     * Any list is shown by converting each element with String.valueOf, so a null element shows as
     * "null". The listener receives the adapter's text and position, not the original object, so
     * callers map back by position.
     */
    public void openBottomSheetListOfObject(boolean isLight, String title, ArrayList<?> list, BottomSheetListListener listener) {
        View view = getLayoutInflater().inflate(R.layout.modal_bottomsheet_list, null);
        BottomSheetDialog dialog = new BottomSheetDialog(this, (isLight) ? R.style.SheetDialog : R.style.SheetDialog_);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        RecyclerView rvView = (RecyclerView) view.findViewById(R.id.recyclerView);
        TextView txtTitle = (TextView) view.findViewById(R.id.title);
        txtTitle.setText((title == null ? "Select an Option" : title));
        StaticMethods.setLinearRecycler(context, rvView, false);
        ArrayList<String> stringList = new ArrayList<>(list.size());
        for (Object object : list) {
            stringList.add(String.valueOf(object));
        }

        rvView.setAdapter(new BottomSheetAdapter(context, stringList, new BottomSheetListListener() {
            @Override
            public void btnPressed(Object text, int position) {
                listener.btnPressed(text, position);
                dialog.dismiss();
            }
        }));
    }

    private void addFragmentNameInCrashlytics(String name) {

        // The same key is overwritten on each push, so a crash report names only the last fragment
        // pushed through a back-stack method. The clearing replaceFragment variants don't update
        // it.
        FirebaseCrashlytics.getInstance().setCustomKey("Fragment Name",name);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // Runs on every touch event, including moves, whenever any view has focus, so the keyboard
        // closes as soon as the user touches the screen. The event is then dispatched as usual.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(event);

    }
}
