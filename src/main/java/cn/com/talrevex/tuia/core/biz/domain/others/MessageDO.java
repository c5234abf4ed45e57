/*
 * Collects the advert ids and advert names pushed to an optimizer as two lists. Both start as
 * empty ArrayLists, so the getters return a non-null list unless a setter was given null.
 */
package cn.com.talrevex.tuia.core.biz.domain.others;

import com.google.common.collect.Lists;

import java.util.List;

public class MessageDO {


    /**
     * ae推送给优化师的广告Id list
     */
    private List<Long> aeAdvertIdList = Lists.newArrayList();

    /**
     * ae推送给优化师的广告Name list
     */
    private List<String> aeAdvertNameList = Lists.newArrayList();


    /**
     * The getter returns the live list, so callers can add ids directly; this class does not keep
     * the id and name lists in step.
     */
    public List<Long> getAeAdvertIdList() {
        return aeAdvertIdList;
    }

    public void setAeAdvertIdList(List<Long> aeAdvertIdList) {
        this.aeAdvertIdList = aeAdvertIdList;
    }

    public List<String> getAeAdvertNameList() {
        return aeAdvertNameList;
    }

    public void setAeAdvertNameList(List<String> aeAdvertNameList) {
        this.aeAdvertNameList = aeAdvertNameList;
    }


}
