/*
 * Declares two remote calls for withdraw tasks, both keyed by withdraw order id. One reads a
 * task's progress, and the other resolves a page jump for a given user, throwing BizException on
 * failure.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.withdrawTask.DetailDto;
import cn.com.talrevex.tuia.news.center.dto.withdrawTask.JumpDto;

@AdvancedFeignClient
public interface RemoteWithdrawTaskService {

    /**
     * 提现任务进度查询
     * @param withdrawOrderId
     * @return
     */
    DetailDto getStatusBySerialNumber(Long withdrawOrderId);

    /**
     * 页面跳转请求
     * @param withdrawOrderId
     * @param userId
     * @return
     */
    JumpDto jump(Long withdrawOrderId,Long userId) throws BizException;

}
