/*
 * Holds four launch figures: click, charge and launch counts as nullable Longs, plus a map of
 * named Long counts, each only stored and returned.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import java.util.Map;

public class AdvertSupportLaunchDO {

    private Long actClickCnt;
    private Map<String, Long> backendCntMap;
    private Long chargeFees;
    private Long launchCnt;

    public Long getActClickCnt() {
        return actClickCnt;
    }

    public Map<String, Long> getBackendCntMap() {
        return backendCntMap;
    }

    public Long getChargeFees() {
        return chargeFees;
    }

    public Long getLaunchCnt() {
        return launchCnt;
    }

    public void setActClickCnt(Long actClickCnt) {
        this.actClickCnt = actClickCnt;
    }

    /**
     * Keeps the caller's map reference without copying it, so later changes to that map show
     * through getBackendCntMap.
     */
    public void setBackendCntMap(Map<String, Long> backendCntMap) {
        this.backendCntMap = backendCntMap;
    }

    public void setChargeFees(Long chargeFees) {
        this.chargeFees = chargeFees;
    }

    public void setLaunchCnt(Long launchCnt) {
        this.launchCnt = launchCnt;
    }
}
