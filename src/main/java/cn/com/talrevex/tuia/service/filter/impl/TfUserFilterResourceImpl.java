/*
 * Decides for one resource tag whether a device's recorded targets clash with the configured
 * targets and periods. It takes the device's per-tag target list and, when landing page "1" is
 * configured, re-decides that target from the periods. The result is false only when the merged
 * targets overlap the configured ones; a null device record or no configured targets gives true.
 */
package cn.com.talrevex.tuia.service.filter.impl;

import cn.com.talrevex.bigdata.online.service.api.dto.DeviceFilterDto;
import cn.com.talrevex.tuia.domain.model.TfUserFilter;

import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class TfUserFilterResourceImpl implements TfUserFilter {

    private static final Logger log = LoggerFactory.getLogger(TfUserFilterResourceImpl.class);

    /**
     *  落地页
     */
    private static final String LAND_PAGE = "1";

    /**
     * 资源标签
     */
    private final String resourceTag ;
    /**
     * 具备过滤资格的 投放目标
     */
    private final List<String> targets ;
    /**
     * 具备过滤资格的 投放目标周期
     */
    private final List<String> targetPeriods ;
    /**
     * 是否开启日志
     */
    private final Boolean isInfoLog ;

    public TfUserFilterResourceImpl(String resourceTag,List<String> targets,List<String> targetPeriods, Boolean isInfoLog){
        this.resourceTag = resourceTag;
        this.targets = targets;
        this.targetPeriods = targetPeriods;
        this.isInfoLog = isInfoLog;
    }

    @Override
    public Boolean doFilter(DeviceFilterDto deviceFilterDto) {
        if(null == deviceFilterDto) {
            return true;
        }
        if(CollectionUtils.isEmpty(targets)) {
            return true;
        }
        List<String> tfTargets = getMergedTfTargets(deviceFilterDto);
        if(isInfoLog){
            log.info("MergedTfTargets {} targets={} targetPeriods={} tfTargets={}",resourceTag,targets,targetPeriods,tfTargets);
        }
        // With targets ["1","3"] and merged device targets ["3"] this returns false; with ["2"] it
        // returns true.
        return !CollectionUtils.containsAny(targets,tfTargets);
    }

    /**
     * 结合行为，get 到生效 target
     * @return
     */
    private List<String> getMergedTfTargets(DeviceFilterDto deviceFilterDto) {
        List<String> tfTarget1 = Optional.ofNullable(deviceFilterDto).map(dto->dto.getDayResourceEffect()).orElse(Collections.emptyList());
        // Read from the effect map under resourceTag, empty when the map or entry is missing; the
        // day list tfTarget1 is later checked for the tag itself, not for target codes.
        List<String> tfTarget15 = Optional.ofNullable(deviceFilterDto).map(dto->dto.getResourceEffect()).map(map->map.get(resourceTag)).orElse(Collections.emptyList());
        if(isInfoLog){
            log.info("TfUserFilterResourceImpl {} targets={} targetPeriods={} tfTargets1={} tfTargets15={}",resourceTag,targets,targetPeriods,tfTarget1,tfTarget15);
        }
        // 如果目标没有落地页，后续逻辑将不需要处理
        if(!targets.contains(LAND_PAGE)){
            return tfTarget15;
        }
        // Copied so removing the landing page leaves the device record's list intact. Example:
        // periods ["1-1"], tfTarget15 ["1","2"] and tfTarget1 without the tag give ["2"]; with the
        // tag present the result is ["2","1"].
        List<String> tfTarget = Lists.newArrayList(tfTarget15);
        // 先去掉落地页
        tfTarget.remove(LAND_PAGE);
        // "1-1" is tried first; only if it does not re-add the landing page can "1-15" re-add it,
        // and only when the per-tag list held it.
        if(targetPeriods.contains("1-1") && tfTarget1.contains(resourceTag)){
            tfTarget.add(LAND_PAGE);
        }else if(targetPeriods.contains("1-15") && tfTarget15.contains(LAND_PAGE)){
            tfTarget.add(LAND_PAGE);
        }
        return tfTarget;
    }
}
