/*
 * Keeps four id-keyed views of an AdvertFilterVO's price entries so that filters can drop entries
 * by orientation id and then hand the survivors back. The constructor maps each of the four sorted
 * sets by getAdvertOrientationPackageId. The removal methods match that key against
 * DmpAdvertDO.getOrientId and always delete from all four maps together, so a removed id leaves
 * every view. writeBackToAdvertFilterVO rebuilds the four sets from whatever remains.
 */
package cn.com.talrevex.tuia.domain.vo;

import cn.com.talrevex.tuia.domain.dataobject.DmpAdvertDO;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.stream.Collectors;

public class PartAdvertFilterVO {
    //全部广告组合，key 为广告定向配置id
    private Map<Long,AdvertPriceVO> advertPriceVOMap;

    //教材定向
    private Map<Long,AdvertPriceVO> manualAdvertMap;

    //人群定向
    private Map<Long,AdvertPriceVO> autoModelAdvertMap;

    //最优定向
    private Map<Long,AdvertPriceVO> optimalModelAdvertMap;

    public PartAdvertFilterVO(AdvertFilterVO value){
        advertPriceVOMap = convertSetToMap(value.getAdvertPriceVOSortedSet());
        manualAdvertMap = convertSetToMap(value.getManualAdvertSet());
        autoModelAdvertMap = convertSetToMap(value.getAutoModelAdvertSet());
        optimalModelAdvertMap = convertSetToMap(value.getOptimalModelAdvertSet());
    }

    /**
     * A null set gives an empty map rather than null, so the removal methods can call remove
     * without null checks. If two entries share an id, the one met later in the set's order
     * overwrites the earlier, so only one survives.
     */
    private Map<Long,AdvertPriceVO> convertSetToMap(SortedSet<AdvertPriceVO> advertPriceVOSortedSet){
        Map<Long,AdvertPriceVO> rtnMap = new HashMap<>();
        Optional.ofNullable(advertPriceVOSortedSet).ifPresent(sortedSet -> advertPriceVOSortedSet.forEach(vo -> {
            rtnMap.put(vo.getAdvertOrientationPackageId(),vo);
        }));
        return rtnMap;
    }

    public Map<Long, AdvertPriceVO> getAdvertPriceVOMap() {
        return advertPriceVOMap;
    }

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

    public void remove(List<DmpAdvertDO> value){
        if(null == value || value.isEmpty())
            return;
        for(DmpAdvertDO dmpAdvertDO : value){
            // Entries whose orient id is null are skipped instead of being passed to the maps as a
            // key.
            Optional.ofNullable(dmpAdvertDO.getOrientId()).ifPresent(orientId ->{
                advertPriceVOMap.remove(orientId);
                manualAdvertMap.remove(orientId);
                autoModelAdvertMap.remove(orientId);
                optimalModelAdvertMap.remove(orientId);
            });
        }
    }

    /**
     * This is the single-id form of the list removal, and a null id is ignored.
     */
    public void remove(Long orientId){
        if(null == orientId)
            return;
        advertPriceVOMap.remove(orientId);
        manualAdvertMap.remove(orientId);
        autoModelAdvertMap.remove(orientId);
        optimalModelAdvertMap.remove(orientId);
    }

    /**
     * Only the full map is checked, since each removal clears an id from it along with the three
     * subset maps.
     */
    public Boolean containsOrient(DmpAdvertDO o){
        if(null == o || null == o.getOrientId()){
            return false;
        }
        return advertPriceVOMap.containsKey(o.getOrientId());
    }

    /**
     * 将所有过滤后的结果写回 advertFilterVO
     */
    public void writeBackToAdvertFilterVO(AdvertFilterVO advertFilterVO){
        // Each new TreeSet sorts by AdvertPriceVO's natural ordering and not by any comparator the
        // original sets had. Values that compare equal collapse into a single element.
        advertFilterVO.setAdvertPriceVOSortedSet(new TreeSet<>(advertPriceVOMap.values()));
        advertFilterVO.setManualAdvertSet(new TreeSet<>(manualAdvertMap.values()));
        advertFilterVO.setAutoModelAdvertSet(new TreeSet<>(autoModelAdvertMap.values()));
        advertFilterVO.setOptimalModelAdvertSet(new TreeSet<>(optimalModelAdvertMap.values()));
    }

    /**
     * Keeps only the ids listed and removes every other id. For example, with keys {1,2,3} and
     * list ids [2,5], ids 1 and 3 are removed. An empty list clears all four maps.
     */
    public void removeOthers(List<DmpAdvertDO> dmpAdvertDOS) {
        List<Long> leftOrientIds = dmpAdvertDOS.stream().map(DmpAdvertDO::getOrientId).collect(Collectors.toList());
        // Iterating over a copy of the keys lets the loop remove entries from the maps without a
        // concurrent modification.
        Set<Long> removeSet = new HashSet<>(advertPriceVOMap.keySet());
        removeSet.removeAll(leftOrientIds);
        for(Long orientId : removeSet){
            advertPriceVOMap.remove(orientId);
            manualAdvertMap.remove(orientId);
            autoModelAdvertMap.remove(orientId);
            optimalModelAdvertMap.remove(orientId);
        }
    }
}
