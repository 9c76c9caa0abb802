/*
 * Static helpers that build and show the app's dialogs: plain AppCompat alerts, a searchable list
 * picker, fragment dialogs and many SweetAlertDialog variants. Each SweetAlert method sets title,
 * content and button texts in one builder chain, attaches click listeners and shows the dialog at
 * once. Those listeners may first call a caller-supplied interface and then close the dialog with
 * animation. Every SweetAlert callback is null-checked, so passing null gives a dialog that only
 * closes. The one piece of shared state is the static sweetAlertDialog field, which
 * ShowSweetAlertDialogueForUpdate overwrites on each call and also returns.
 */
package com.obrevan.android.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.obrevan.android.R;
import com.obrevan.android.activities.MainActivity;
import com.obrevan.android.adapters.SortByAdapter;
import com.obrevan.android.dialogs.ForgotPassDialog;
import com.obrevan.android.dialogs.VideoDialog;
import com.obrevan.android.interfaces.AlertDialogInterface;
import com.obrevan.android.interfaces.UpdateListner;
import com.obrevan.android.interfaces.WorkCompletedInterface;

import java.util.ArrayList;

/**
 * Silences an IDE inspection about if statements without braces, which appear in the null checks
 * inside several click listeners below.
 */
@SuppressWarnings("AliControlFlowStatementWithoutBraces")
public class DialogHelper {

    /**
     * Holds the dialog most recently built by ShowSweetAlertDialogueForUpdate and is assigned
     * nowhere else here. Each call replaces the reference, so it always points to the latest
     * update dialog, even after that dialog has been dismissed.
     */
    public static SweetAlertDialog sweetAlertDialog;


    /**
     * Builds a ForgotPassDialog on the given activity and shows it immediately. No reference is
     * kept or returned, so this helper offers no way to close it later.
     */
    public static void ForgetPasswordDialogue(final Activity context) {
        new ForgotPassDialog(context).show();
    }

    /**
     * The context is cast to MainActivity twice, so any other Context type throws
     * ClassCastException before anything is shown. The tag passed to show is the same literal the
     * check looks up, which lets a later call see dialogs shown here.
     */
    public static void showDialogFragment(DialogFragment dialogFragment, Context context) {
        // Skip showing while a video dialog is already on screen
        if (!(((MainActivity) context).getCurrentFragmentbyTag("dialogue fragment") instanceof VideoDialog)) {
            // Only a VideoDialog under the tag blocks the call. If some other fragment holds the
            // tag, the new dialog is still shown.
            dialogFragment.show(((MainActivity) context).getSupportFragmentManager(),
                    "dialogue fragment");
        }
    }


    /**
     * Shows a list picker built from listOfStrings and reports a tap through callback. The dialog
     * closes after the first selection, or when the user presses Close or Back.
     */
    public static void showSortByDialog(final Context context, ArrayList<String> listOfStrings, final DialogIface callback) {

        LayoutInflater inflate = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The layout is inflated with no parent and attachToRoot false. It gets its parent only
        // when the builder places it into the dialog.
        View view = inflate.inflate(R.layout.dialog_searchablelist, null, false);
        final AlertDialog.Builder alert = new AlertDialog.Builder(context, R.style.ListDialog);

        // Close has a null listener because AlertDialog dismisses itself on any button press.
        // setCancelable(true) also lets the back key close it.
        alert.setView(view)
                .setCancelable(true).setNegativeButton("Close", null);

        // getWindow() returns a window once create() has run, so the soft-input mode can be set
        // before show(). This keeps the keyboard hidden when the dialog opens, even though the
        // layout contains a SearchView.
        final AlertDialog dialog = alert.create();
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        ListView listView = (ListView) view.findViewById(R.id.listItems);
        SearchView search = (SearchView) view.findViewById(R.id.search);


        // search_src_text is the id of the text field inside the AppCompat SearchView. Looking it
        // up through the SearchView reaches that inner field so its typed text can be recolored.
        TextView searchText = (TextView) search.findViewById(R.id.search_src_text);
        searchText.setTextColor(ContextCompat.getColor(context, R.color.white));
        // Starting iconified shows the search as a collapsed icon, so its text field has no focus
        // when the dialog opens.
        search.setIconified(true);

        // The adapter wraps the caller's list. The click handler reads items back through it, so
        // positions refer to this adapter's order.
        final SortByAdapter adapter = new SortByAdapter<>(context, listOfStrings);

        listView.setAdapter(adapter);
        // callback is not null-checked, so a null callback throws on the first tap. For example,
        // tapping the third row passes position 2 and adapter.getItem(2). The callback runs before
        // dismiss(), so it can act while the dialog is still showing.
        listView.setOnItemClickListener((parent, view1, position, id) -> {

            callback.onItemSelected(adapter.getItem(position), position);
            dialog.dismiss();
        });

        dialog.show();

    }

    /**
     * Funcation for Showing Sweet Alert Dialogue
     *
     * @param context      of calling screen
     * @param title        of dialogue
     * @param content      of dialogue
     * @param cancelButton Text
     */
    public static void ShowSweetAlertDialogue(Context context, String title, String content, String cancelButton) {
        // A one-button dialog with the confirm button hidden. Pressing the cancel-text button only
        // closes it, and no caller code runs.
        new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE).setTitleText(title).setContentText(content).setCancelText(cancelButton).
                showConfirmButton(false).setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // The listener's parameter shadows the static sweetAlertDialog field, so this
                // closes the dialog that was clicked, not whatever the field holds. The same
                // shadowing applies in every listener below.
                sweetAlertDialog.dismissWithAnimation();
            }
        }).show();


    }


    /**
     * Funcation for Showing Sweet Alert Dialogue
     *
     * @param context               of calling screen
     * @param icon                  icon for swet alert
     * @param title                 of dialogue
     * @param content               of dialogue
     * @param cancelButton          Text
     * @param workCompletedInterface Reference iNterface to context ;
     */
    public static void ShowSweetAlertDialog(Context context, int icon, String title, String content, String cancelButton, final WorkCompletedInterface workCompletedInterface) {
        // Same single-button flow, but with the caller's image resource shown as the icon.
        // Pressing the button can notify the caller.
        new SweetAlertDialog(context, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText(title).setCustomImage(icon).setContentText(content).setCancelText(cancelButton).
                showConfirmButton(false).setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // onCompleted runs before the dismiss animation starts, while the dialog is still
                // on screen.
                if (workCompletedInterface != null)
                    workCompletedInterface.onCompleted();

                sweetAlertDialog.dismissWithAnimation();
            }
        }).show();


    }


    /**
     * Funcation for Showing Sweet Alert Dialogue
     *
     * @param context               of calling screen
     * @param icon                  icon for swet alert
     * @param title                 of dialogue
     * @param skipText              Skip button Text
     * @param content               of dialogue
     * @param confirmText           Confirm button Text
     * @param cancelButton          Text
     * @param workCompletedInterface Reference iNterface to context ;
     */
    public static void ShowSweetAlertDialog(Context context, int icon, String title, String skipText, String content, String confirmText, String cancelButton, final AlertDialogInterface workCompletedInterface) {
        // A three-button image dialog. Confirm maps to onPositiveClicked, cancel maps to
        // onNegativeClicked, and skip only closes.
        new SweetAlertDialog(context, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText(title).setCustomImage(icon).setSkipText(skipText).setContentText(content).setCancelText(cancelButton).
                setConfirmText(confirmText).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // Here the dialog is dismissed before the callback, which is the reverse of the
                // single-button variants. A callback that opens another dialog therefore does so
                // after this one has begun closing.
                sweetAlertDialog.dismissWithAnimation();
                if (workCompletedInterface != null)
                    workCompletedInterface.onPositiveClicked();
            }
        }).
                setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                        if (workCompletedInterface != null)
                            workCompletedInterface.onNegativeClicked();

                    }
                }).setSkipClickListener(new SweetAlertDialog.OnSweetClickListener() {
            // Skip sends nothing to the interface. A caller sees neither onPositiveClicked nor
            // onNegativeClicked when the user skips.
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation();
            }
        }).show();


    }


    /**
     * Funcation for Showing Sweet Alert Dialogue
     *
     * @param context                of calling screen
     * @param icon                   icon for swet alert
     * @param title                  of dialogue
     * @param content                of dialogue
     * @param cancelButton           Text
     * @param workCompletedInterface Reference iNterface to context ;
     */
    public static void ShowSweetAlertDialog(Context context, int icon, String title, Spannable content, String cancelButton, final WorkCompletedInterface workCompletedInterface) {
        // Matches the String image overload above, but passes content as a Spannable, so any
        // styling spans in it are kept.
        new SweetAlertDialog(context, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText(title).setCustomImage(icon).setContentSpannable(content).setCancelText(cancelButton).
                showConfirmButton(false).setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                if (workCompletedInterface != null)
                    workCompletedInterface.onCompleted();

                sweetAlertDialog.dismissWithAnimation();
            }
        }).show();


    }


    /**
     * @param context                  of Calling class.
     * @param content                  Content Message
     * @param cancelTxt                Cancel Text
     * @param workCompleteInterface Interface for handling Response on cancel button press.
     */
    public static void ShowSweetAlertDialogue(Context context, String content, String cancelTxt, final WorkCompletedInterface workCompleteInterface) {
        // Same cancel-only flow as the titled overload below. The title is fixed to an empty
        // literal instead of coming from the caller.
        new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("")
                .setContentText(content)
                .setCancelText(cancelTxt)
                .showConfirmButton(false)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {


                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        if (workCompleteInterface != null) {
                            workCompleteInterface.onCompleted();
                        }
                        sweetAlertDialog.dismissWithAnimation();
                    }
                })
                .show();
    }


    /**
     * @param context   of Calling class.
     * @param title     Title for Alert
     * @param content   Content Message
     * @param cancelTxt Cancel Text
     * @param workCompleteInterface Interface for handling Response on cancel button press.
     */
    public static void ShowSweetAlertDialogue(Context context, String title, String content, String cancelTxt, final WorkCompletedInterface workCompleteInterface) {
        // A cancel-only dialog whose single button runs onCompleted, when an interface is given,
        // and then closes.
        new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(title)
                .setContentText(content)
                .setCancelText(cancelTxt)
                .showConfirmButton(false)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {


                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        if (workCompleteInterface != null) {
                            workCompleteInterface.onCompleted();
                        }
                        sweetAlertDialog.dismissWithAnimation();
                    }
                })
                .show();
    }


    /**
     * Identical to the overload above except that size is passed with the content to
     * setContentText. This float parameter is what separates the two in overload resolution.
     */
    public static void ShowSweetAlertDialogue(Context context, String title, String content, String cancelTxt, float size, final WorkCompletedInterface workCompleteInterface) {
        new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(title)
                .setContentText(content, size)
                .setCancelText(cancelTxt)
                .showConfirmButton(false)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {


                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        if (workCompleteInterface != null) {
                            workCompleteInterface.onCompleted();
                        }
                        sweetAlertDialog.dismissWithAnimation();
                    }
                })
                .show();
    }


    /**
     * @param context                of Calling class.
     * @param title                  Title for Alert
     * @param content                Content Message
     * @param confirmText            Confirm Text
     * @param cancelTxt              Cancel Text
     * @param workCompletedInterface Interface for handling Response on confirm button press.
     */
    public static void ShowSweetAlertDialogue(Context context, String title, String content, String confirmText, String cancelTxt, final WorkCompletedInterface workCompletedInterface) {
        // Two buttons: confirm runs onCompleted and then closes, while cancel only closes.
        // Parameters take confirmText before cancelTxt, the reverse of
        // ShowSweetAlertDialogueWithTwoBtn. A bare null as the last argument is ambiguous against
        // the UpdateListner overload and will not compile without a cast.
        new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(title)
                .setContentText(content)
                .setCancelText(cancelTxt)
                .setConfirmText(confirmText)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        if (workCompletedInterface != null) {
                            workCompletedInterface.onCompleted();
                        }
                        sweetAlertDialog.dismissWithAnimation();
                    }
                })
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // Cancel closes without telling the caller, so onCompleted signals only a
                        // confirm press.
                        sweetAlertDialog.dismissWithAnimation();
                    }
                })
                .show();
    }


    /**
     * @param context      of Calling class.
     * @param title        Title for Alert
     * @param content      Content Message
     * @param confirmText  Confirm Text
     * @param cancelTxt    Cancel Text
     * @param updateListner Interface for handling Response on button press.
     */
    public static void ShowSweetAlertDialogue(Context context, String title, String content, String confirmText, String cancelTxt, final UpdateListner updateListner) {
        // Same layout as the overload above, but both buttons report back. Confirm calls Update()
        // and cancel calls Dismiss(), each before the dialog is closed.
        new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(title)
                .setContentText(content)
                .setCancelText(cancelTxt)
                .setConfirmText(confirmText)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        if (updateListner != null) {
                            updateListner.Update();
                        }
                        sweetAlertDialog.dismissWithAnimation();
                    }
                }).setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // Dismiss() is the listener's cancel signal. It is called only from this button,
                // not when the dialog closes after confirm.
                if (updateListner != null)
                    updateListner.Dismiss();

                sweetAlertDialog.dismissWithAnimation();


            }
        })
                .show();
    }


    /**
     * @param context                  of Calling class.
     * @param title                    Title for Alert
     * @param content                  Content Message
     * @param confirmText              Confirm Text
     * @param cancelTxt                Cancel Text
     * @param workCompletedInterface Interface for handling Response on confirm button press.
     */
    public static void ShowSweetAlertDialog(Context context, String title, Spannable content, String confirmText, String cancelTxt, final WorkCompletedInterface workCompletedInterface) {
        // The Spannable counterpart of the confirm/cancel overload, keeping styled content.
        // Confirm runs onCompleted and then closes; cancel only closes.
        new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(title)
                .setContentSpannable(content)
                .setCancelText(cancelTxt)
                .setConfirmText(confirmText)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        if (workCompletedInterface != null) {
                            workCompletedInterface.onCompleted();
                        }
                        sweetAlertDialog.dismissWithAnimation();
                    }
                })
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                })
                .show();
    }

    /**
     * @param context                  of Calling class.
     * @param title                    Title for Alert
     * @param content                  Content Message
     * @param cancelTxt                Cancel Text
     * @param confirmText              Confirm Text
     * @param workCompletedInterface Interface for handling Response on confirm button press.
     */
    public static void ShowSweetAlertDialogueWithTwoBtn(Context context, String title, String content, String cancelTxt, String confirmText, final WorkCompletedInterface workCompletedInterface) {
        // Behaves like the confirm/cancel overload, but cancelTxt comes before confirmText.
        // Swapping the two strings by mistake puts each label on the wrong button without any
        // error.
        new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(title)
                .setContentText(content)
                .setCancelText(cancelTxt)
                .setConfirmText(confirmText)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        if (workCompletedInterface != null) {
                            workCompletedInterface.onCompleted();
                        }
                        sweetAlertDialog.dismissWithAnimation();
                    }
                })
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                })
                .show();
    }

    /**
     * @param context                  of Calling class.
     * @param content                  Content Message
     * @param cancelTxt                Cancel Text
     * @param confirmText              Confirm Text
     * @param workCompletedInterface Interface for handling Response on confirm button press.
     */
    public static void ShowSweetAlertDialogueWithTwoBtn(Context context, String content, String cancelTxt, String confirmText, final WorkCompletedInterface workCompletedInterface) {
        // The untitled version of the method above. It takes the same cancel-then-confirm argument
        // order, and the title is fixed to an empty literal.
        new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("")
                .setContentText(content)
                .setCancelText(cancelTxt)
                .setConfirmText(confirmText)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        if (workCompletedInterface != null) {
                            workCompletedInterface.onCompleted();
                        }
                        sweetAlertDialog.dismissWithAnimation();
                    }
                })
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                })
                .show();
    }

    /**
     * @param context                  of Calling class.
     * @param title                    Title for Alert
     * @param content                  Content Message
     * @param confirmText              Confirm Text
     * @param cancelTxt                Cancel Text
     * @param stateColorEnabled        Cancel button state colour
     * @param workCompletedInterface Interface for handling Response on button press.
     */
    public static SweetAlertDialog ShowSweetAlertDialogueForUpdate(Context context, String title, String content, Boolean stateColorEnabled, String confirmText, String cancelTxt, final UpdateListner workCompletedInterface) {
        // The dialog is stored in the shared field before it is configured. Code reading the field
        // sees this instance as soon as the assignment runs, replacing any earlier one.
        sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE);
        sweetAlertDialog
                .setTitleText(title)
                .setContentText(content)
                .setCancelText(cancelTxt)
                .setConfirmText(confirmText)
                .setCancelButtonStateColor(stateColorEnabled, 0.25f)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // Confirm calls Update() and cancel calls Dismiss(). Either callback runs
                        // before the dismiss animation.
                        if (workCompletedInterface != null) {
                            workCompletedInterface.Update();
                        }
                        sweetAlertDialog.dismissWithAnimation();
                    }
                })
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        if (workCompletedInterface != null) {
                            workCompletedInterface.Dismiss();
                        }
                        sweetAlertDialog.dismissWithAnimation();
                    }
                })
                .show();

        // Returns the same object just stored in the field. A caller holding this reference keeps
        // it even after a later call repoints the field to a newer dialog.
        return sweetAlertDialog;

    }

    /**
     * builder.show() creates and displays the dialog in one step and returns it. The Ok button has
     * a null listener, so it only closes the dialog.
     */
    public static Dialog showAlertDialog(final Context context, String message) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("Ok", null);
        final AlertDialog dialog = builder.show();
        return dialog;
    }

    /**
     * The caller's listener is attached to Yes and receives the dialog and
     * DialogInterface.BUTTON_POSITIVE. No has a null listener and just closes. In both cases the
     * dialog dismisses itself after the click.
     */
    public static Dialog showAlertDialog(final Context context, String title, String message, final DialogInterface.OnClickListener listener) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton("No", null)
                .setPositiveButton("Yes", listener);
        final AlertDialog dialog = builder.show();
        return dialog;
    }

    /**
     * Same Yes/No flow as the titled overload, with no title set.
     */
    public static Dialog showAlertDialog(final Context context, String message, final DialogInterface.OnClickListener listener) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton("No", null)
                .setPositiveButton("Yes", listener);
        final AlertDialog dialog = builder.show();
        return dialog;
    }


    /**
     * Single-method callback that carries a chosen int value.
     */
    public interface NumberSelected {
        void numberSelected(int number);
    }

    /**
     * Receives the tapped item from showSortByDialog together with its position in the adapter.
     */
    public interface DialogIface {
        void onItemSelected(String item, int position);
    }

}
