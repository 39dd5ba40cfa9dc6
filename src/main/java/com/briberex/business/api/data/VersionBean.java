package com.briberex.business.api.data;

/**
 * Latest app version from /mch/apps/version/info. The flags are "Y"/"N" text; remarks is the
 * update log with '&' between lines (empty for the default log).
 */
public class VersionBean {
    private String version;
    private String is_update;
    private String is_force;
    private String url;
    private String remarks;

    public String getVersion() {
        return version;
    }

    public String getIs_update() {
        return is_update;
    }

    public String getIs_force() {
        return is_force;
    }

    public String getUrl() {
        return url;
    }

    public String getRemarks() {
        return remarks;
    }
}
