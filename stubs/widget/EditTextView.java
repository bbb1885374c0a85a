// Stand-in for the text field view.
package widget;

import android.content.Context;
import android.widget.EditText;

public class EditTextView extends EditText {
    public EditTextView(Context context) {
        super(context);
    }
}
