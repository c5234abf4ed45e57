/*
 * Declares the remote operations for a slot's traffic split and the activities placed in it: split
 * ratios, activity groups, per-activity ratios, group ordering, scene ids and bulk activity
 * replacement. Most methods take a slot id directly, and the rest pass an ActivityRatioDto, a
 * UvActivityRatioReq or bare activity ids, so callers keep no state between calls.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActRatioView;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivityRatioDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.GroupRatioDayuDto;
import cn.com.talrevex.tuia.ssp.center.api.params.UvActivityRatioReq;

import java.util.List;

@AdvancedFeignClient
public interface RemoteActRatioService {

    String updateFlowRatio(Long slotId, Integer splitType, Integer splitRatio);

    Long addGroup(Long slotId, Long userId, Integer confirmFlag);

    ActRatioView listAct4Slot(Long slotId);

    List<ActivityRatioDto> listAct4Dayu(Long slotId);

    String addAct(ActivityRatioDto activityRatioDto);

    Long getSceneId(Long slotId);

    Integer createSceneId(Long slotId, Long userId);

    void delAct(ActivityRatioDto activityRatioDto);

    void delGroup(Long slotId, Long userId);

    String updateActRatio(ActivityRatioDto activityRatioDto);

    void sort(Long slotId, Long groupId, Integer groupSort);

    GroupRatioDayuDto getDeliveryAct(Long slotId);

    Boolean setDefault(ActivityRatioDto activityRatioDto);

    void changeActivityId(boolean test);

    /**
     * Takes only an old and a new activity id with no slot id, so nothing in this signature limits
     * the replacement to one slot.
     */
    void replaceActivityId(Long oldActivity, Long newActivity);

    void replaceActivityByActSource(Long slotId, Long userId, Integer actSource);

    /**
     * The request carries the split type and ratio together with all activities as one actIds
     * string rather than a list.
     */
    void addUvAct(UvActivityRatioReq activityRatioReq);
}
