/*
 * Holds the views of a scrolling settings layout: a checkbox, a RadioGroup and seven numbered
 * radio buttons, with the ScrollView as the root that getRoot returns.
 */
package databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import org.fossify.commons.views.MyAppCompatCheckbox;
import org.fossify.commons.views.MyCompatRadioButton;

public final class ScrollSettingsBinding implements ViewBinding {
    public final MyAppCompatCheckbox checkbox;
    public final MyCompatRadioButton firstRadio;
    public final RadioGroup radioGroup;
    public final MyCompatRadioButton fourthRadio;
    public final MyCompatRadioButton seventhRadio;
    public final MyCompatRadioButton secondRadio;
    public final MyCompatRadioButton sixthRadio;
    public final MyCompatRadioButton thirdRadio;
    public final ScrollView root;
    public final MyCompatRadioButton fifthRadio;

    /**
     * Fields are assigned by name, and the RadioGroup sits between secondRadio and thirdRadio in
     * the parameter list. The radio buttons share a type, so a call that misorders them still
     * compiles but stores the wrong views.
     */
    public ScrollSettingsBinding(ScrollView root, MyAppCompatCheckbox checkbox, MyCompatRadioButton extraRadio, MyCompatRadioButton firstRadio, MyCompatRadioButton secondRadio, RadioGroup radioGroup, MyCompatRadioButton thirdRadio, MyCompatRadioButton fourthRadio, MyCompatRadioButton fifthRadio, MyCompatRadioButton sixthRadio, MyCompatRadioButton seventhRadio) {
        this.root = root;
        this.checkbox = checkbox;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.radioGroup = radioGroup;
        this.thirdRadio = thirdRadio;
        this.fourthRadio = fourthRadio;
        this.fifthRadio = fifthRadio;
        this.sixthRadio = sixthRadio;
        this.seventhRadio = seventhRadio;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
