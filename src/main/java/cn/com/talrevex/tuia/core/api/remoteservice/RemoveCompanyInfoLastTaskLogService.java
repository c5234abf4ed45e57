/*
 * Declares an AdvancedFeignClient with one call that batch inserts or updates task log rows by
 * advert id.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

import java.util.List;

/**
 * @description: 任务日志表调用save
 **/
@AdvancedFeignClient()
public interface RemoveCompanyInfoLastTaskLogService {

    int batchInsertOrUpdate(List<Long> advertIdList);
}
