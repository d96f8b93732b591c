/*
 * Builds AlertDialogs from an optional title, message and button texts and shows them, and also
 * shows or dismisses progress dialogs. Each public show method delegates to a matching create
 * method, and any null text leaves that part out of the dialog. The package-private create methods
 * are marked for tests, so a dialog can be inspected without being shown. dismissProgressDialog
 * needs the ProgressDialog that showProgressDialog returned.
 */
package it.szn.sharkapp.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.app.AlertDialog;

/**
 * Class containing utility methods to manage Dialogs (AlertDialog, ProgressDialog).
 */
public class DialogUtils {

    /**
     * This is the one-button form; the button only closes the dialog.
     */
    public static void showDismissDialog(@NonNull Context context, String title, String message,
                                         String positiveButtonText) {
        AlertDialog dialog = createDismissDialog(context, title, message, positiveButtonText);
        dialog.show();
    }

    /**
     * A null title, message or button text leaves that part unset. With all three null, the dialog
     * is created empty and has no button.
     */
    @VisibleForTesting
    static AlertDialog createDismissDialog(@NonNull Context context, String title, String message,
                                           String positiveButtonText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        if (title != null)
            builder.setTitle(title);
        if (message != null)
            builder.setMessage(message);
        if (positiveButtonText != null)
            builder.setPositiveButton(positiveButtonText, (dialog, id) -> dialog.dismiss());

        return builder.create();
    }

    /**
     * Works like the form above, but the caller's listener handles the button click. A null
     * listener still adds the button.
     */
    public static void showDismissDialog(@NonNull Context context, String title, String message,
                                         String positiveButtonText, DialogInterface.OnClickListener positiveButtonListener) {
        AlertDialog dialog = createDismissDialog(context, title, message, positiveButtonText, positiveButtonListener);
        dialog.show();
    }

    @VisibleForTesting
    static AlertDialog createDismissDialog(@NonNull Context context, String title, String message,
                                           String positiveButtonText, DialogInterface.OnClickListener positiveButtonListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        if (title != null)
            builder.setTitle(title);
        if (message != null)
            builder.setMessage(message);
        if (positiveButtonText != null)
            builder.setPositiveButton(positiveButtonText, positiveButtonListener);

        return builder.create();
    }

    /**
     * This is the two-button form. Each button is added only when its own text is non-null,
     * independent of the other.
     */
    public static void showDismissDialog(@NonNull Context context, String title, String message,
                                         String positiveButtonText, DialogInterface.OnClickListener positiveButtonListener,
                                         String negativeButtonText, DialogInterface.OnClickListener negativeButtonListener) {
        AlertDialog dialog = createDismissDialog(context, title, message, positiveButtonText, positiveButtonListener, negativeButtonText, negativeButtonListener);
        dialog.show();
    }

    @VisibleForTesting
    private static AlertDialog createDismissDialog(@NonNull Context context, String title, String message,
                                           String positiveButtonText, DialogInterface.OnClickListener positiveButtonListener,
                                           String negativeButtonText, DialogInterface.OnClickListener negativeButtonListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        if (title != null)
            builder.setTitle(title);
        if (message != null)
            builder.setMessage(message);
        if (positiveButtonText != null)
            builder.setPositiveButton(positiveButtonText, positiveButtonListener);
        if (negativeButtonText != null)
            builder.setNegativeButton(negativeButtonText, negativeButtonListener);

        return builder.create();
    }

    /**
     * ProgressDialog.show creates and shows the dialog in one call. Keep the returned reference to
     * close the dialog later.
     */
    public static ProgressDialog showProgressDialog(Context context, String title, String message) {
        return ProgressDialog.show(context, title, message);
    }

    /**
     * Ignores a null dialog or one that is no longer showing, so calling it twice, or after the
     * dialog has closed, does nothing.
     */
    public static void dismissProgressDialog(ProgressDialog progressDialog) {
        if (progressDialog != null)
            if (progressDialog.isShowing())
                progressDialog.dismiss();
    }
}
