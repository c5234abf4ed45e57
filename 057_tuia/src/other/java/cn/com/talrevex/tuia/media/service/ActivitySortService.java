/*
 * Declares the service that keeps activities in order per media app. Ordering records are inserted
 * in batches, queried and counted with a ReqActivitySort, removed by app, activity and type,
 * reordered, and read back as RspActivityDto lists for an app or a slot. Every write returns a
 * primitive boolean. addActivitySort and addDefaultActivitySort are the only methods declared
 * without TuiaMediaException.
 */
package cn.com.talrevex.tuia.media.service;

import cn.com.talrevex.tuia.media.api.dto.req.ReqActivitySort;
import cn.com.talrevex.tuia.media.api.dto.req.ReqIdAndType;
import cn.com.talrevex.tuia.media.api.dto.rsp.RspActivityDto;
import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;
import cn.com.talrevex.tuia.media.domain.ActivitySortDto;

import java.util.List;

public interface ActivitySortService {

    /**
     * 批量新增活动排序
     *
     * @param records
     * @return
     */
    boolean insertBatchActivitySort(List<ActivitySortDto> records) throws TuiaMediaException;

    /**
     * 查询媒体配置的推荐素材
     *
     * @param requestDto
     * @return
     */
    List<ActivitySortDto> selectByCondition(ReqActivitySort requestDto) throws TuiaMediaException;

    /**
     * 根据条件查询推荐媒体素材数量
     *
     * @param requestDto
     * @return
     */
    int selectByConditionAmount(ReqActivitySort requestDto) throws TuiaMediaException;


    /**
     * 删除媒体配置排序
     *
     * @param mediaAppId
     * @param type
     * @return
     */
    boolean deleteActivity(Long mediaAppId, Long activityId, Integer type) throws TuiaMediaException;


    /**
     * 获取媒体配置的素材的最大排序值
     *
     * @param appId
     * @return
     */
    ActivitySortDto getMaxSortValueActivitySortDto(Long appId) throws TuiaMediaException;

    /**
     * 排序功能
     *
     * @param mediaAppId
     * @param activityId
     * @param value
     * @return
     */
    boolean sort(Long mediaAppId, Long activityId, Integer type, int value) throws TuiaMediaException;

    /**
     * 获取媒体app活动
     *
     * @param mediaAppId
     * @return
     */
    List<RspActivityDto> getActivityForRecommendByApp(Long mediaAppId) throws TuiaMediaException;

    /**
     * 获取广告位推荐活动
     *
     * @param slotId
     * @return
     */
    List<RspActivityDto> getActivityForRecommendBySlot(Long slotId) throws TuiaMediaException;

    /**
     * This takes the app id together with id-and-type pairs. It declares no checked exception, so
     * a failure can surface only as an unchecked exception or a false result.
     */
    boolean addActivitySort(Long mediaAppId, List<ReqIdAndType> list);

    /**
     * Only the media app id is passed; no activity list is supplied.
     */
    boolean addDefaultActivitySort(Long mediaAppId);

    /**
     * It has the same parameter types as sort, but its int last argument is named sort rather than
     * value.
     */
    boolean sortActivity(Long mediaAppId, Long activityId, Integer type, int sort) throws TuiaMediaException;
}
