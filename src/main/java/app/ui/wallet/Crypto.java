/*
 * Value type for one wallet entry: an address, an icon resource id and a display name. Two entries
 * are equal only when all three fields match.
 */
package app.ui.wallet;

import common.Utils;

import items.DataItem;

import strings.PathBuilder;

public final class Crypto extends DataItem {

    public final String address;
    public final int icon;
    public final String name;

    public Crypto(String address, int icon, String name) {
        this.address = address;
        this.icon = icon;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Crypto)) {
            return false;
        }
        Crypto crypto = (Crypto) obj;
        if (!Utils.areEqual(address, crypto.address)) {
            return false;
        }
        if (icon != crypto.icon) {
            return false;
        }
        return Utils.areEqual(name, crypto.name);
    }

    @Override
    public final int hashCode() {
        // Combines the fields with factor 31 in address, icon, name order. For example, address
        // hash 1, icon 2 and name hash 3 give (1*31+2)*31+3 = 1026. Both strings are dereferenced
        // directly, so they must be non-null.
        return name.hashCode() + ((((address.hashCode() * 31) + icon) * 31));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Crypto(address=");
        sb.append(address);
        sb.append(", icon=");
        sb.append(icon);
        sb.append(", name=");
        return PathBuilder.build(sb, name, ")");
    }
}
