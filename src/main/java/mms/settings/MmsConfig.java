/*
 * Holds the MMSC URL, proxy and proxy port for MMS transfers. The service constructor fills the
 * shared MmsOptionsHolder.options from default shared preferences when it finds it null. It then
 * derives its own fields from those options and copies any non-blank user-agent values into static
 * ListUtils fields. The second constructor takes the values directly.
 */
package mms.settings;

import android.content.SharedPreferences;
import android.net.NetworkUtilsHelper;
import android.preference.PreferenceManager;

import com.android.mms.transaction.TransactionService;

import java.util.regex.Pattern;

import mms.MmsOptions;
import mms.MmsOptionsHolder;
import mms.ThreadResolver;

import util.ListUtils;

public final class MmsConfig {
    public int port;
    public final String proxy;
    public final String mmscUrl;

    public MmsConfig(TransactionService service) {
        this.port = -1;
        // While options is non-null, this constructor reads no preferences, so later preference
        // edits are not picked up here. Keys map onto fields as written; for example, mmsc_url
        // goes into subject, which feeds mmscUrl below.
        if (MmsOptionsHolder.options == null) {
            Pattern pattern = ThreadResolver.pattern;
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(service);
            MmsOptions o = new MmsOptions();
            o.subject = prefs.getString("mmsc_url", "");
            o.body = prefs.getString("mms_proxy", "");
            o.priority = prefs.getString("mms_port", "");
            o.cc = prefs.getString("mms_agent", "");
            o.bcc = prefs.getString("mms_user_agent_profile_url", "");
            o.to = prefs.getString("mms_user_agent_tag_name", "");
            o.deliveryReport = prefs.getBoolean("group_message", true);
            o.readReport = prefs.getBoolean("delivery_reports", false);
            o.sendAsGroup = prefs.getBoolean("split_sms", false);
            o.allowRoaming = prefs.getBoolean("split_counter", false);
            o.autoDownload = prefs.getBoolean("strip_unicode", false);
            o.signature = prefs.getString("signature", "");
            o.enabled = true;
            o.retryCount = 3;
            MmsOptionsHolder.options = o;
        }
        this.mmscUrl = NetworkUtilsHelper.a(MmsOptionsHolder.options.subject);
        this.proxy = NetworkUtilsHelper.a(MmsOptionsHolder.options.body);
        String agent = MmsOptionsHolder.options.cc;
        // A blank value, such as spaces only, leaves the existing static value in place.
        if (agent != null && !agent.trim().equals("")) {
            ListUtils.userAgent = agent;
        }
        String uaProfile = MmsOptionsHolder.options.bcc;
        if (uaProfile != null && !uaProfile.trim().equals("")) {
            ListUtils.userAgentProfileUrl = uaProfile;
        }
        String tagName = MmsOptionsHolder.options.to;
        if (tagName != null && !tagName.trim().equals("")) {
            ListUtils.userAgentTagName = tagName;
        }
        // Without a proxy, the port stays -1. With one, "8080" gives 8080, while an empty or
        // non-numeric port throws NumberFormatException, which is caught and leaves -1.
        if (hasProxy()) {
            try {
                this.port = Integer.parseInt(MmsOptionsHolder.options.priority);
            } catch (NumberFormatException ex) {
                String portStr = MmsOptionsHolder.options.priority;
            }
        }
    }

    public final boolean hasProxy() {
        String proxy = this.proxy;
        return proxy != null && proxy.trim().length() != 0;
    }

    public MmsConfig(String url, int port, String proxy) {
        this.port = -1;
        // url must be non-null because it is trimmed; proxy is stored as given and only trimmed
        // inside hasProxy.
        this.mmscUrl = url.trim();
        this.proxy = proxy;
        this.port = port;
    }
}
