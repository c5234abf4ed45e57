/*
 * Holds the filter of a special app list search: only the app ids, kept as the very list that was
 * given.
 */
package cn.com.talrevex.tuia.core.biz.vo.app;

import java.util.List;

public class SpecialAppListSearchCondition {

    private List<Long> appIds;

    public List<Long> getAppIds() {
        return appIds;
    }

    public void setAppIds(List<Long> appIds) {
        this.appIds = appIds;
    }
}
