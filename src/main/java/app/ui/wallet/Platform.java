/*
 * Value type for one platform entry: a link, a name, a fee and an icon resource id. Two entries
 * are equal only when all four fields match.
 */
package app.ui.wallet;

import app.drawing.StringUtils;

import common.Utils;

import items.DataItem;

import strings.PathBuilder;

public final class Platform extends DataItem {

    public final int fee;
    public final int icon;
    public final String link;
    public final String name;

    /**
     * Arguments come in the order link, name, fee, icon, which differs from the toString order, so
     * positional calls must follow this signature.
     */
    public Platform(String link, String name, int fee, int icon) {
        this.fee = fee;
        this.icon = icon;
        this.link = link;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Platform)) {
            return false;
        }
        Platform platform = (Platform) obj;
        if (fee != platform.fee) {
            return false;
        }
        if (icon != platform.icon) {
            return false;
        }
        if (!Utils.areEqual(link, platform.link)) {
            return false;
        }
        return Utils.areEqual(name, platform.name);
    }

    @Override
    public final int hashCode() {
        // The seed folds fee and icon first, so fee 5 and icon 7 give (5*31+7)*31 = 5022. The link
        // is then combined through StringUtils.hashWithSeed and the name's hash is added, so name
        // must be non-null.
        int hashWithSeed = StringUtils.hashWithSeed(link, ((fee * 31) + icon) * 31, 31);
        return name.hashCode() + hashWithSeed;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Platform(fee=");
        sb.append(fee);
        sb.append(", icon=");
        sb.append(icon);
        sb.append(", link=");
        sb.append(link);
        sb.append(", name=");
        return PathBuilder.build(sb, name, ")");
    }
}
