// Stand-in for the support library's alert dialog as its builders return it.
package appcompat;

import android.content.Context;

public class DialogHolder extends AlertDialogHolder {
    public DialogHolder(Context context) {
        super(context);
    }
}
