/*
 * Remote contract for notice statistics. One call records read counts from a request object, and
 * the other lists statistics rows for one media id.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.NoticeStatisticsDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqNoticeStatisticsDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteNoticeStatisticsService {

    /**
     * 更新通知消息阅读数据
     * @param dto
     */
    void recordNoticeAmount (ReqNoticeStatisticsDto dto);

    /**
     * 统计查询
     * @param mediaId
     * @return
     */
    List<NoticeStatisticsDto> selectNoticeStatList(final Long mediaId);
}
