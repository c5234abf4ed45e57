/*
 * Declares a remote client for task data: reading and changing which investment accounts a task
 * uses, listing tasks by media ID and task type, and fetching one task's details by ID.
 */
package cn.com.talrevex.tuia.purchase.web.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.purchase.web.api.dto.TaskDto;
import cn.com.talrevex.tuia.purchase.web.api.dto.UpdateTaskInvestmentAccountDto;

import java.util.List;

/**
 * Only signatures are declared here, so the remote side decides what the Integer returned by the
 * account update counts.
 */
@AdvancedFeignClient
public interface RemoteTaskService {

    /**
     * 修改任务的投放账户
     *
     * @param updateTaskInvestmentAccount
     */
    Integer updateTaskInvestmentAccount(UpdateTaskInvestmentAccountDto updateTaskInvestmentAccount);

    /**
     * 查询任务的投放账户
     *
     * @param taskId
     */
    List<Long> getTaskInvestmentAccount(Long taskId);

    /**
     * 通过媒体ID查询任务
     * @param mediaId
     */
    List<TaskDto> getListByMediaId(Long mediaId, Long taskType);

    /**
     * 通过任务ID查询任务详情
     * @param taskId
     */
    TaskDto getDetailsById(Long taskId);
}
