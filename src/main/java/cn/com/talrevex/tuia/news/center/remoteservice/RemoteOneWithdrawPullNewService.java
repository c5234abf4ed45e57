/*
 * Declares, through @AdvancedFeignClient, two remote calls keyed by task id: reading a task's
 * status and opening the task.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.OneWithdrawPullNew.OneWithdrawPullNewDto;

@AdvancedFeignClient
public interface RemoteOneWithdrawPullNewService {

    //获取任务状态
    Boolean getTaskStatus(Long taskId);
    //开启任务
    OneWithdrawPullNewDto openTask(Long taskId);

}
