/*
 * Describes one published app build: download url, AppType, version string, upgrade notes,
 * creation time and whether the upgrade is forced. It is a plain data holder with no validation.
 */
package cn.com.talrevex.tuia.news.center.dto;

import cn.com.talrevex.tuia.news.center.enums.AppType;

import java.io.Serializable;
import java.util.Date;

public class AppVersionDto implements Serializable {
    private static final long serialVersionUID = 614405891507725084L;

    private String url;

    private AppType appType;

    /**
     * Primitive boolean, so it reads false when never set, while the other fields read null.
     */
    private boolean forceUpgrade;

    /**
     * Held as a String, so ordering versions needs parsing; plain string comparison puts "1.10"
     * before "1.9".
     */
    private String version;

    private String upgradeDesc;

    private Date gmtCreate;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public AppType getAppType() {
        return appType;
    }

    public void setAppType(AppType appType) {
        this.appType = appType;
    }

    public boolean isForceUpgrade() {
        return forceUpgrade;
    }

    public void setForceUpgrade(boolean forceUpgrade) {
        this.forceUpgrade = forceUpgrade;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUpgradeDesc() {
        return upgradeDesc;
    }

    public void setUpgradeDesc(String upgradeDesc) {
        this.upgradeDesc = upgradeDesc;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
}
