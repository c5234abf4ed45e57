/*
 * Carries the app ids for a request to add special apps as one String, which stays null until set.
 */
package cn.com.talrevex.tuia.core.api.dto.app;

import java.io.Serializable;

public class AddSpecialAppRequest implements Serializable {
    private static final long serialVersionUID = 2599404872147677533L;

    private String appIds;

    public String getAppIds() {
        return appIds;
    }

    public void setAppIds(String appIds) {
        this.appIds = appIds;
    }
}
