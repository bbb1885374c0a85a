// Stand-in for the shared library's phone number model.
package org.fossify.commons.models;

/**
 * Without equals or hashCode, two numbers with the same fields are unequal here, unlike the
 * library's Kotlin data class.
 */
public class PhoneNumber {
    private final String value;
    private final int type;
    private final String label;
    private final String normalizedNumber;

    public PhoneNumber(String value, int type, String label, String normalizedNumber) {
        this.value = value;
        this.type = type;
        this.label = label;
        this.normalizedNumber = normalizedNumber;
    }

    public String getValue() {
        return value;
    }

    public int getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }

    public String getNormalizedNumber() {
        return normalizedNumber;
    }
}
