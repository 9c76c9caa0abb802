// Small replacement for cn.pedant.SweetAlert's SweetAlertDialog: the app calls members no served version has
// (setSkipText, setSkipClickListener, setContentText(String, float), setContentSpannable, setCancelButtonStateColor).
package cn.pedant.SweetAlert;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SweetAlertDialog extends Dialog {

    /**
     * Only two of the library's type constants are defined here; its ERROR_TYPE, SUCCESS_TYPE,
     * WARNING_TYPE and PROGRESS_TYPE have no counterpart.
     */
    public static final int NORMAL_TYPE = 0;
    public static final int CUSTOM_IMAGE_TYPE = 4;

    private final ImageView customImage;
    private final TextView title;
    private final TextView content;
    private final Button cancelButton;
    private final Button confirmButton;
    private final Button skipButton;
    private OnSweetClickListener cancelClickListener;
    private OnSweetClickListener confirmClickListener;
    private OnSweetClickListener skipClickListener;

    /**
     * The library inflates its own styled layout and plays an entry animation when shown; this
     * stub builds plain platform views in code, so the dialog's look and animations differ.
     */
    public SweetAlertDialog(Context context, int alertType) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        customImage = new ImageView(context);
        // Only CUSTOM_IMAGE_TYPE changes anything in this stub: any other type value gives a
        // text-only dialog, whereas the library draws an error, success or warning icon or a
        // progress wheel for its other types.
        customImage.setVisibility(alertType == CUSTOM_IMAGE_TYPE ? View.VISIBLE : View.GONE);
        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        title.setGravity(Gravity.CENTER);
        title.setVisibility(View.GONE);
        content = new TextView(context);
        content.setGravity(Gravity.CENTER);
        content.setVisibility(View.GONE);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.CENTER);
        buttons.setPadding(0, pad, 0, 0);
        cancelButton = addButton(buttons, null, v -> click(cancelClickListener));
        confirmButton = addButton(buttons, "OK", v -> click(confirmClickListener));
        skipButton = addButton(buttons, null, v -> click(skipClickListener));
        root.addView(customImage);
        root.addView(title);
        root.addView(content);
        root.addView(buttons);
        setContentView(root);
    }

    private Button addButton(LinearLayout row, String text, View.OnClickListener onClick) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setVisibility(text == null ? View.GONE : View.VISIBLE);
        button.setOnClickListener(onClick);
        row.addView(button);
        return button;
    }

    /** A button without a listener just closes the dialog, as the library does. */
    private void click(OnSweetClickListener listener) {
        if (listener != null) listener.onClick(this);
        else dismissWithAnimation();
    }

    private static void setText(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public SweetAlertDialog setTitleText(String text) {
        setText(title, text);
        return this;
    }

    public SweetAlertDialog setContentText(String text) {
        setText(content, text);
        return this;
    }

    /** size is the content's text size in sp. */
    public SweetAlertDialog setContentText(String text, float size) {
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return setContentText(text);
    }

    public SweetAlertDialog setContentSpannable(Spannable text) {
        setText(content, text);
        return this;
    }

    public SweetAlertDialog setCustomImage(int resourceId) {
        customImage.setImageResource(resourceId);
        return this;
    }

    public SweetAlertDialog setCancelText(String text) {
        setText(cancelButton, text);
        return this;
    }

    public SweetAlertDialog setConfirmText(String text) {
        setText(confirmButton, text);
        return this;
    }

    public SweetAlertDialog setSkipText(String text) {
        setText(skipButton, text);
        return this;
    }

    public SweetAlertDialog showConfirmButton(boolean show) {
        confirmButton.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    /** For a critical prompt (enabled true) the cancel button is dimmed to alpha and can't be pressed. */
    public SweetAlertDialog setCancelButtonStateColor(Boolean enabled, float alpha) {
        boolean dimmed = Boolean.TRUE.equals(enabled);
        cancelButton.setAlpha(dimmed ? alpha : 1f);
        cancelButton.setEnabled(!dimmed);
        return this;
    }

    public SweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        cancelClickListener = listener;
        return this;
    }

    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        confirmClickListener = listener;
        return this;
    }

    public SweetAlertDialog setSkipClickListener(OnSweetClickListener listener) {
        skipClickListener = listener;
        return this;
    }

    /** The library fades the dialog out first; here it closes at once. */
    public void dismissWithAnimation() {
        dismiss();
    }

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }
}
