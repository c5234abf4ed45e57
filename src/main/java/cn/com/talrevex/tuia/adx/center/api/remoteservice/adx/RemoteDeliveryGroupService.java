/*
 * Declares a remote contract for delivery groups tied to resources. It covers creating a group
 * with a put ratio, bulk initialisation and generation per creator, status and ratio changes,
 * report queries, and list and detail reads. Of these, addDeliveryGroup and both update methods
 * declare the checked BizException, which callers must handle.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice.adx;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.bean.response.DeliveryGroupDTO;
import cn.com.talrevex.tuia.adx.center.api.bean.response.DeliveryGroupRes;
import cn.com.talrevex.tuia.adx.center.api.bean.response.DeliveryGroupWithIdea;
import cn.com.talrevex.tuia.adx.center.api.dto.req.DeliveryGroupQueryReq;

import java.util.List;

@AdvancedFeignClient
public interface RemoteDeliveryGroupService {

    /**
     * Resource id is a Long but account id is an Integer, so callers that hold a Long account id
     * must convert it.
     */
    Long addDeliveryGroup(Long resourceId, Integer putRatio, Integer accountId) throws BizException;

    /**
     * Takes no input and returns nothing, so the caller can only tell it failed if an exception is
     * thrown.
     */
    void initResourceLocationDeliveryGroup();

    /**
     * Returns an Integer, not the created groups, so callers needing the groups must read them
     * back with the query methods.
     */
    Integer generateDeliveryGroup(Long creatorId);

    /**
     * 指定投放报表查询
     */
    DeliveryGroupRes queryReportData(DeliveryGroupQueryReq queryReq);

    /**
     * 修改指定投放更新状态
     */
    Integer updateDeliveryGroupStatus(Long id, Integer status) throws BizException;

    /**
     * 修改指定投放成片比例
     */
    Integer updateDeliveryGroupPutRatio(Long id, Integer putRatio) throws BizException;


    /**
     * 指定投放列表
     */
    List<DeliveryGroupWithIdea> queryForListWithIdeas(Long adPositionId, String startDate, String endDate);

    /**
     * 查询资源位下所有指定投放
     */
    List<DeliveryGroupDTO> queryForList(Long resourceId);


    /**
     * 查询资源位下所有生效指定投放
     */
    List<DeliveryGroupDTO> queryValidListByResourceId(Long resourceId);

    /**
     * 指定投放详情
     */
    DeliveryGroupDTO queryDeliveryGroupById(Long id);

    /**
     * 指定投放成片比例
     */
    Integer getPutRatioByResourceId(Long resourceId);

    /**
     * 判断投放方式是否存在
     */
    Integer judgePutTypeExist(Long resourceId, Integer putType);
}
