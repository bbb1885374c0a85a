package appcompat;

import android.content.Context;

// Stand-in for the support library's alert dialog as its builders return it.
public class DialogHolder extends AlertDialogHolder {
    public DialogHolder(Context context) {
        super(context);
    }
}
