/*
 * Turns the four sorted advert sets of an AdvertFilterVO into four maps keyed by advert
 * orientation package id. The constructor builds each map separately through convertSetToMap, so
 * one AdvertPriceVO can sit in several maps. After that, the getters and setters expose and
 * replace whole maps.
 */
package cn.com.talrevex.tuia.domain.vo;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.SortedSet;

public class PartAdvertFilterVO {

    /**
     * Keys are the getAdvertOrientationPackageId values of the entries; the other three maps use
     * the same keys.
     */
    private Map<Long, AdvertPriceVO> advertPriceVOMap;

    private Map<Long, AdvertPriceVO> manualAdvertMap;

    private Map<Long, AdvertPriceVO> autoModelAdvertMap;

    private Map<Long, AdvertPriceVO> optimalModelAdvertMap;

    /**
     * value itself is dereferenced at once, so a null argument throws NullPointerException, while
     * a null set inside it just yields an empty map.
     */
    public PartAdvertFilterVO(AdvertFilterVO value) {
        this.advertPriceVOMap = convertSetToMap(value.getAdvertPriceVOSortedSet());
        this.manualAdvertMap = convertSetToMap(value.getManualAdvertSet());
        this.autoModelAdvertMap = convertSetToMap(value.getAutoModelAdvertSet());
        this.optimalModelAdvertMap = convertSetToMap(value.getOptimalModelAdvertSet());

    }

    /**
     * Walks the set in its sorted order and puts each entry under its package id, so when ids
     * repeat the later entry wins: entries A then B, both with id 5, give {5: B}.
     */
    private Map<Long,AdvertPriceVO> convertSetToMap(SortedSet<AdvertPriceVO> advertPriceVOSortedSet){
        Map<Long,AdvertPriceVO> rtnMap=new HashMap();
        Optional.ofNullable(advertPriceVOSortedSet).ifPresent(sortedSet -> {
            advertPriceVOSortedSet.forEach(vo -> {
                AdvertPriceVO vo1 = rtnMap.put(vo.getAdvertOrientationPackageId(), vo);
            });
        });
        return rtnMap;
    }

    public Map<Long, AdvertPriceVO> getAdvertPriceVOMap() {
        return advertPriceVOMap;
    }

    /**
     * Stores the given map reference directly, with no copy and no null check.
     */
    public void setAdvertPriceVOMap(Map<Long, AdvertPriceVO> advertPriceVOMap) {
        this.advertPriceVOMap = advertPriceVOMap;
    }

    public Map<Long, AdvertPriceVO> getManualAdvertMap() {
        return manualAdvertMap;
    }

    public void setManualAdvertMap(Map<Long, AdvertPriceVO> manualAdvertMap) {
        this.manualAdvertMap = manualAdvertMap;
    }

    public Map<Long, AdvertPriceVO> getAutoModelAdvertMap() {
        return autoModelAdvertMap;
    }

    public void setAutoModelAdvertMap(Map<Long, AdvertPriceVO> autoModelAdvertMap) {
        this.autoModelAdvertMap = autoModelAdvertMap;
    }

    public Map<Long, AdvertPriceVO> getOptimalModelAdvertMap() {
        return optimalModelAdvertMap;
    }

    public void setOptimalModelAdvertMap(Map<Long, AdvertPriceVO> optimalModelAdvertMap) {
        this.optimalModelAdvertMap = optimalModelAdvertMap;
    }
}
