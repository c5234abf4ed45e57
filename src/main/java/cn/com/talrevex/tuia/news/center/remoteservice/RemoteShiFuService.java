/*
 * Declares the remote calls for sharing callbacks, notice registration and reading gua fen records
 * and wheel entries, mostly keyed by user id.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.GuaFenWheelDto;
import cn.com.talrevex.tuia.news.center.dto.ShiFuGuaFenDto;

import java.util.Date;
import java.util.List;

/**
 * 拜师奖励
 */
@AdvancedFeignClient
public interface RemoteShiFuService {
    /**
     * 分享成功回调
     */
    void guafenShareSuccess(Long uid);


    /**
     * 点击分享后添加 发送提醒
     */
    void addNoticeUser(Long uid, String appId);

    /**
     * Pages by page number, whereas getMyFuaFenRecord below is bounded by start and end dates.
     */
    List<ShiFuGuaFenDto> getGuaFenList(Long uid, Integer pageNum);

    List<GuaFenWheelDto> getWheelList(Long uid);

    List<ShiFuGuaFenDto> getMyFuaFenRecord(Long uid, Date startTime, Date endTime);
}
