/*
 * Holds the views of a settings screen inside a NestedScrollView: a toolbar and many setting rows,
 * each a RelativeLayout holder paired with a checkbox, a label or a value text. The constructor
 * takes all forty-eight views positionally, in the same order as the field declarations, and
 * stores each in a final field, so a binding never changes after construction. getRoot returns the
 * outer CoordinatorLayout, which is a separate field from coordinator.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import org.fossify.commons.views.MyAppCompatCheckbox;
import org.fossify.commons.views.MyTextView;

public final class SettingsBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    /**
     * A checkbox and its row holder form a pair; the same checkbox-then-holder pattern repeats for
     * hiding and for the seven numbered extras.
     */
    public final MyAppCompatCheckbox useEnglishCheckbox;

    public final RelativeLayout useEnglishHolder;

    public final RelativeLayout customizeColorsHolder;

    /**
     * settingsContainer, settingsLabel and settingsValue share a prefix and are passed as three
     * consecutive arguments; the label is a MyTextView while the value is a plain TextView.
     */
    public final ConstraintLayout settingsContainer;

    public final MyTextView settingsLabel;

    public final TextView settingsValue;

    public final CoordinatorLayout coordinator;

    /**
     * passwordHolder, lockHolder and lockScreenHolder are three distinct RelativeLayout rows;
     * since they share a type, any two can be swapped in the constructor call without a compile
     * error.
     */
    public final RelativeLayout passwordHolder;

    public final RelativeLayout lockHolder;

    public final MyTextView lockLabel;

    public final MyAppCompatCheckbox hidingCheckbox;

    public final RelativeLayout hidingHolder;

    public final RelativeLayout lockScreenHolder;

    public final MyTextView hidingLabel;

    /**
     * Rows that show a current choice pair a holder with a plain TextView value, as sorting and
     * toolbar do; startup, default tab and app icon pair a holder with a MyTextView label instead.
     */
    public final RelativeLayout sortingHolder;

    public final TextView sortingValue;

    public final LinearLayout settingsHolder;

    public final RelativeLayout startupHolder;

    public final MyTextView startupLabel;

    public final RelativeLayout defaultTabHolder;

    public final MyTextView defaultTabLabel;

    public final RelativeLayout appIconHolder;

    public final MyTextView appIconLabel;

    public final RelativeLayout toolbarHolder;

    public final TextView toolbarValue;

    /**
     * extraLabel and extraHolder carry no number and are separate from the numbered extraHolder1
     * to extraHolder7 below.
     */
    public final MyTextView extraLabel;

    public final RelativeLayout extraHolder;

    public final NestedScrollView scrollView;

    /**
     * extraValue1 to extraValue4 are four TextView fields declared back to back; nothing in this
     * code ties a value's number to the holder with the same number.
     */
    public final TextView extraValue1;

    public final TextView extraValue2;

    public final TextView extraValue3;

    public final TextView extraValue4;

    /**
     * Numbered checkbox rows: each extraCheckboxN is passed right before extraHolderN, from 1 to
     * 7. Swapping a checkbox with its own holder fails to compile, but swapping two checkboxes, or
     * two holders, compiles and stores the wrong row.
     */
    public final MyAppCompatCheckbox extraCheckbox1;

    public final RelativeLayout extraHolder1;

    public final MyAppCompatCheckbox extraCheckbox2;

    public final RelativeLayout extraHolder2;

    public final MyAppCompatCheckbox extraCheckbox3;

    public final RelativeLayout extraHolder3;

    public final MyAppCompatCheckbox extraCheckbox4;

    public final RelativeLayout extraHolder4;

    /**
     * toolbar is declared and passed between the fourth and fifth numbered pairs, so the numbered
     * arguments are not one unbroken run.
     */
    public final MaterialToolbar toolbar;

    public final MyAppCompatCheckbox extraCheckbox5;

    public final RelativeLayout extraHolder5;

    public final MyAppCompatCheckbox extraCheckbox6;

    public final RelativeLayout extraHolder6;

    public final MyAppCompatCheckbox extraCheckbox7;

    public final RelativeLayout extraHolder7;

    /**
     * With forty-eight positional arguments, mostly RelativeLayout, MyTextView, TextView and
     * MyAppCompatCheckbox, the compiler catches few ordering mistakes; keep this list in the same
     * order as the field declarations and the assignments below.
     */
    public SettingsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MyAppCompatCheckbox useEnglishCheckbox,
            @NonNull RelativeLayout useEnglishHolder,
            @NonNull RelativeLayout customizeColorsHolder,
            @NonNull ConstraintLayout settingsContainer,
            @NonNull MyTextView settingsLabel, @NonNull TextView settingsValue,
            @NonNull CoordinatorLayout coordinator, @NonNull RelativeLayout passwordHolder,
            @NonNull RelativeLayout lockHolder, @NonNull MyTextView lockLabel,
            @NonNull MyAppCompatCheckbox hidingCheckbox, @NonNull RelativeLayout hidingHolder,
            @NonNull RelativeLayout lockScreenHolder, @NonNull MyTextView hidingLabel,
            @NonNull RelativeLayout sortingHolder, @NonNull TextView sortingValue,
            @NonNull LinearLayout settingsHolder,
            @NonNull RelativeLayout startupHolder, @NonNull MyTextView startupLabel,
            @NonNull RelativeLayout defaultTabHolder,
            @NonNull MyTextView defaultTabLabel,
            @NonNull RelativeLayout appIconHolder, @NonNull MyTextView appIconLabel,
            @NonNull RelativeLayout toolbarHolder, @NonNull TextView toolbarValue,
            @NonNull MyTextView extraLabel, @NonNull RelativeLayout extraHolder,
            @NonNull NestedScrollView scrollView,
            @NonNull TextView extraValue1, @NonNull TextView extraValue2,
            @NonNull TextView extraValue3,
            @NonNull TextView extraValue4, @NonNull MyAppCompatCheckbox extraCheckbox1,
            @NonNull RelativeLayout extraHolder1,
            @NonNull MyAppCompatCheckbox extraCheckbox2,
            @NonNull RelativeLayout extraHolder2,
            @NonNull MyAppCompatCheckbox extraCheckbox3,
            @NonNull RelativeLayout extraHolder3,
            @NonNull MyAppCompatCheckbox extraCheckbox4,
            @NonNull RelativeLayout extraHolder4, @NonNull MaterialToolbar toolbar,
            @NonNull MyAppCompatCheckbox extraCheckbox5,
            @NonNull RelativeLayout extraHolder5,
            @NonNull MyAppCompatCheckbox extraCheckbox6,
            @NonNull RelativeLayout extraHolder6,
            @NonNull MyAppCompatCheckbox extraCheckbox7,
            @NonNull RelativeLayout extraHolder7) {
        this.rootView = rootView;
        this.useEnglishCheckbox = useEnglishCheckbox;
        this.useEnglishHolder = useEnglishHolder;
        this.customizeColorsHolder = customizeColorsHolder;
        this.settingsContainer = settingsContainer;
        this.settingsLabel = settingsLabel;
        this.settingsValue = settingsValue;
        this.coordinator = coordinator;
        this.passwordHolder = passwordHolder;
        this.lockHolder = lockHolder;
        this.lockLabel = lockLabel;
        this.hidingCheckbox = hidingCheckbox;
        this.hidingHolder = hidingHolder;
        this.lockScreenHolder = lockScreenHolder;
        this.hidingLabel = hidingLabel;
        this.sortingHolder = sortingHolder;
        this.sortingValue = sortingValue;
        this.settingsHolder = settingsHolder;
        this.startupHolder = startupHolder;
        this.startupLabel = startupLabel;
        this.defaultTabHolder = defaultTabHolder;
        this.defaultTabLabel = defaultTabLabel;
        this.appIconHolder = appIconHolder;
        this.appIconLabel = appIconLabel;
        this.toolbarHolder = toolbarHolder;
        this.toolbarValue = toolbarValue;
        this.extraLabel = extraLabel;
        this.extraHolder = extraHolder;
        this.scrollView = scrollView;
        this.extraValue1 = extraValue1;
        this.extraValue2 = extraValue2;
        this.extraValue3 = extraValue3;
        this.extraValue4 = extraValue4;
        this.extraCheckbox1 = extraCheckbox1;
        this.extraHolder1 = extraHolder1;
        this.extraCheckbox2 = extraCheckbox2;
        this.extraHolder2 = extraHolder2;
        this.extraCheckbox3 = extraCheckbox3;
        this.extraHolder3 = extraHolder3;
        this.extraCheckbox4 = extraCheckbox4;
        this.extraHolder4 = extraHolder4;
        this.toolbar = toolbar;
        this.extraCheckbox5 = extraCheckbox5;
        this.extraHolder5 = extraHolder5;
        this.extraCheckbox6 = extraCheckbox6;
        this.extraHolder6 = extraHolder6;
        this.extraCheckbox7 = extraCheckbox7;
        this.extraHolder7 = extraHolder7;
    }

    /**
     * Returns rootView, the first constructor argument, not coordinator.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
