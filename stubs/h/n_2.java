/* Stand-in for the support library's compat activity (renamed h.n): a plain activity. */
package h;

import appcompat.AppCompatBaseActivity;

public class n_2 extends AppCompatBaseActivity {
}
