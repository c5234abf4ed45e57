/*
 * Extends NewAppWave with an app name and tag, and can be built empty or by copying an existing
 * wave record and attaching the two strings.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.util.Optional;

public class NewAppWaveInfo extends NewAppWave{
    private static final long serialVersionUID = -1437605798319194998L;
    /** 应用标识*/
    private String appTag;

    /** 应用名称*/
    private String appName;

    public NewAppWaveInfo() {
    }

    /**
     * Copies id, app id, date, both timestamps and mark from item, so a null item throws a
     * NullPointerException.
     */
    public NewAppWaveInfo(NewAppWave item, String appName, String appTag) {
        this.setId(item.getId());
        this.setAppId(item.getAppId());
        this.setCurDate(item.getCurDate());
        this.setGmtCreate(item.getGmtCreate());
        this.setGmtModified(item.getGmtModified());
        this.setAppMark(item.getAppMark());
        // A null name or tag becomes an empty string here, but the setters below store null as
        // given.
        this.appName = Optional.ofNullable(appName).orElse("");
        this.appTag = Optional.ofNullable(appTag).orElse("");
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppTag() {
        return appTag;
    }

    public void setAppTag(String appTag) {
        this.appTag = appTag;
    }
}
