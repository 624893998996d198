/*
 * Dialog button listener that dismisses the dialog whose button was pressed.
 */
package app.gallery.listeners;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener
{
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // A null dialog is ignored rather than dereferenced.
        if (dialog != null) dialog.dismiss();
    }
}
