package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

/**
 * @PROJECT_NAME: tuiaadxcenter
 * @DESCRIPTION: 同tuiaadxcrontab相关任务调用接口
 */
@AdvancedFeignClient
public interface RemoteTaskService {

    /**
     * 获取单元素材审核状态任务
     */
    void adxIdeaMaterialUnitAuditObtainTask();

    /**
     * 重新获取单元素材审核状态任务
     */
    void adxIdeaMaterialUnitReAuditObtainTask();

    /**
     * 查询多媒体数据
     */
    void adxMaterialDataTask();

        /**
         * 单元素材过期上报任务
         */
    void adxMateriaUnitExpireReportTask();
}
