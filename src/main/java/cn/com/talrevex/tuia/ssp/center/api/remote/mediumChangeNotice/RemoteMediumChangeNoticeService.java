package cn.com.talrevex.tuia.ssp.center.api.remote.mediumChangeNotice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.mediumChangeNotice.MediumChangeNoticeDto;

/**
 * 媒体主变更通知
 */
@AdvancedFeignClient
public interface RemoteMediumChangeNoticeService {

    /**
     * 消息入库
     *
     * @param mediumChangeNotice
     */
    void attach(MediumChangeNoticeDto mediumChangeNotice);

    /**
     * 根据媒体主id,获取一条信息
     *
     * @param mediaId 媒体主id
     * @return
     */
    MediumChangeNoticeDto getMediumMsgByMediaId(Long mediaId);

    /**
     * 根据媒体主id，获取媒体主补偿信息
     *
     * @param mediaId
     * @return
     */
    MediumChangeNoticeDto getMediumInfo(Long mediaId);
}
