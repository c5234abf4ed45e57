/*
 * Declares the remote client for resource flow tests: creating or updating a plan, paging and
 * reading tests, single and batch updates, and loading a plan's resources for editing.
 */
package cn.com.talrevex.tuia.pangea.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.pangea.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.pangea.center.api.req.resource.ResourceFlowTestAddOrUpdateReq;
import cn.com.talrevex.tuia.pangea.center.api.req.resource.ResourceFlowTestListReq;
import cn.com.talrevex.tuia.pangea.center.api.req.resource.ResourceFlowTestSingleUpdateReq;
import cn.com.talrevex.tuia.pangea.center.api.rsp.resource.ResourceFlowTestListRsp;
import cn.com.talrevex.tuia.pangea.center.api.rsp.resource.ResourceFlowTestSelectForUpdateRsp;
import cn.com.talrevex.wolf.dubbo.DubboResult;

@AdvancedFeignClient
public interface RemoteResourceFlowTestService {

    DubboResult<Long> addOrUpdatePlan(ResourceFlowTestAddOrUpdateReq resourceFlowTestReq);

    PageResultDto<ResourceFlowTestListRsp> listResourceFlowTest(ResourceFlowTestListReq req);

    Boolean updateResourceFlowTest(ResourceFlowTestSingleUpdateReq req);

    /**
     * Finds one test by plan, resource, app slot and test slot type, passed as four separate
     * arguments.
     */
    ResourceFlowTestListRsp getResourceFlowTest(Long pgPlanId,Long pgAdResourceId,Long pgAppSlotId,Integer testSlotType);

    /**
     * The batch update takes the same single-update request type as updateResourceFlowTest.
     */
    Boolean batchUpdateResourceFlowTest(ResourceFlowTestSingleUpdateReq req);


    ResourceFlowTestSelectForUpdateRsp queryResourceByPlanId(Long pgPlanId);
}
