/*
 * Declares a remote client for daily records that inserts them in batches and reads them back in
 * filtered pages.
 */
package cn.com.talrevex.tuia.purchase.web.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.purchase.web.api.dto.TuiaDailyDto;
import cn.com.talrevex.tuia.purchase.web.api.dto.TuiaDailyPageDto;

import java.util.List;

/**
 * selectByPage and selectCount take the same TuiaDailyPageDto, so one filter object gives both a
 * page and its matching total.
 */
@AdvancedFeignClient
public interface RemoteTuiaDailyService {

    /**
     * 批量插入数据
     * @param record
     */
    Integer batchInsert(List<TuiaDailyDto> record);

    /**
     * 条件分页查询
     * @param record
     */
    List<TuiaDailyDto> selectByPage(TuiaDailyPageDto record);

    /**
     * 条件查询总数
     * @param record
     */
    Integer selectCount(TuiaDailyPageDto record);
}
