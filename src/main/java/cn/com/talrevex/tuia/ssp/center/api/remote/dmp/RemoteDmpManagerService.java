/*
 * Declares the Feign remote contract for DMP crowd packages: creating, editing, deleting and
 * pushing crowds, querying lists and details, and checking whether crowds are in use or names are
 * taken. Each method is a separate remote call taking plain ids or a CrowdParms object.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.dmp;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertDelCheckDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.dmp.AdvertAccountDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.dmp.CrowdDto;
import cn.com.talrevex.tuia.ssp.center.api.params.dmp.CrowdParms;

import java.util.List;
import java.util.Map;

/**
 * dmp人群包相关接口
 */
@AdvancedFeignClient
public interface RemoteDmpManagerService {

    /**
     * This is the only method declared with a checked Exception, so callers must catch or rethrow
     * it.
     */
    Long saveCrowdInfos(CrowdParms crowdParms) throws Exception;

    /**
     * 编辑人群包
     * @param crowdParms
     * @return
     */
    Integer editCrowdInfos(CrowdParms crowdParms);

    Integer deleteCrowdInfos(Long crowdId);

    /**
     * 删除多个人群包
     * @param crowdId
     * @return
     */
    List<Long> deleteCrowds(List<Long> crowdId);

    /**
     * 推送人群包
     * @param crowdId
     * @return
     */
    Integer pushCrowds(List<Long> crowdId);

    /**
     * Returns an untyped map keyed by strings, so callers must know the keys and cast each value.
     */
    Map<String, Object> queryCrowdList(CrowdParms crowdParms);

    /**
     * 编辑前的验证
     * @param potentialId
     * @return
     */
     CrowdDto queryCrowdBeforeEdit(Long potentialId);


     CrowdDto queryDetail(Long crowdId);
     AdvertAccountDto querynamebyid(Long advertId, Long accountId);
     /**
      * Takes a status besides the advert and account ids, and returns one CrowdDto rather than a
      * list.
      */
     CrowdDto querySingleCrowds(Long advertId, Long accountId, Integer status);

    /**
     * 判断人群包是否被使用
     * @param crowds
     * @return
     */
    List<AdvertDelCheckDto> isDelete(List<Long> crowds);

    void crowdUrlAppend(Long crowdId,Integer size,List<String> urls,Integer type);

    /**
     * Answers with a primitive boolean for the given name, checked against the advertiser id and
     * crowd id.
     */
    boolean isDuplicateName(Long adverterId, Long crowdId, String name);
}
