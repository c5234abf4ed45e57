/*
 * Request holding the user's info string, the sharing user's info string, an
 * OpenInstallSourceType, a content id and a share time, all kept exactly as given.
 */
package cn.com.talrevex.tuia.news.center.dto.req;

import cn.com.talrevex.tuia.news.center.enums.OpenInstallSourceType;

import java.io.Serializable;

public class RiskCheckReq implements Serializable {
    /**
     * A fixed value keeps the serialized form readable after changes that Java serialization
     * tolerates, such as adding a field; changing this number makes previously written streams
     * fail to load.
     */
    private static final long serialVersionUID = 1L;

    private String userInfo;

    private String shareUserInfo;

    private OpenInstallSourceType type;

    private String contentId;

    /**
     * Held as a String, not a Date, so no time format is checked here and any text is accepted.
     */
    private String shareTime;

    public String getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }

    public String getShareUserInfo() {
        return shareUserInfo;
    }

    public void setShareUserInfo(String shareUserInfo) {
        this.shareUserInfo = shareUserInfo;
    }

    public OpenInstallSourceType getType() {
        return type;
    }

    public void setType(OpenInstallSourceType type) {
        this.type = type;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getShareTime() {
        return shareTime;
    }

    public void setShareTime(String shareTime) {
        this.shareTime = shareTime;
    }
}
