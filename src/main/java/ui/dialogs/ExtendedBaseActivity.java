/*
 * Abstract activity that adds nothing and inherits BaseDialogActivity's final setContentView.
 */
package ui.dialogs;

public abstract class ExtendedBaseActivity extends BaseDialogActivity {
}
