package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.ResultDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertPatrolDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.AdvertPageContrastDto;
import cn.com.talrevex.tuia.core.api.enums.AdvertSortTypeEnum;
import cn.com.talrevex.tuia.core.api.param.AdvertPatrolRefuseParam;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteLandPagePatrolService;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetDailyDataRsp;
import cn.com.talrevex.tuia.core.biz.bo.advert.LandPagePatrolBO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdverTimesDAO;
import cn.com.talrevex.tuia.core.biz.domain.entity.AdvertPageContrastEntity;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertPageConstrastService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.utils.BeanUtils;

import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 落地页巡查服务
 */
@RestController
public class RemoteLandPagePatrolServiceImpl extends RemoteBaseService implements RemoteLandPagePatrolService {

    /**
     * Every public method here delegates to an injected bean; most convert exceptions into a
     * failure value instead of rethrowing.
     */
    @Autowired
    private LandPagePatrolBO landPagePatrolBO;

    @Autowired
    private AdvertPageConstrastService advertPageConstrastService;

    @Autowired
    private DwAdverTimesDAO dwAdverTimesDAO;

    @Autowired
    private RemoteAdvertBackendService remoteAdvertBackendService;

    @Autowired
    private AdvertDAO advertDAO;

    @Autowired
    private BaseCacheService baseCacheService;

    @Override
    public DubboResult<List<AdvertPageContrastDto>> selectVaildList() {
        try {
            return DubboResult.successResult(landPagePatrolBO.selectVaildList());
        } catch (Exception e) {
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> saveConstrast(AdvertPageContrastDto record) {
        try {
            return DubboResult.successResult(landPagePatrolBO.saveConstrast(record));
        } catch (Exception e) {
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> updateConstrast(AdvertPageContrastDto record) {
        try {
            // The DTO is copied into an entity before the update, and rows are matched by advert
            // id.
            return DubboResult.successResult(advertPageConstrastService.updateByAdvertId(BeanUtils.copy(record, AdvertPageContrastEntity.class)));
        } catch (Exception e) {
            return exceptionFailure(e);
        }
    }

    @Override
    public List<AdvertPageContrastDto> selectAllList() {
        // There is no try/catch here, so exceptions reach the caller, unlike the wrapped methods.
        return landPagePatrolBO.selectAllList();
    }

    /**
     * Not declared on the interface. It passes all three filters as null and returns an empty list
     * on any exception, so callers cannot tell a failure from no rows.
     */
    public List<AdvertPatrolDto> acquirePatrolList() {
        try{
            String companyName = null;
            String matchTagNum = null;
            String tagNumResoureType = null;
            return landPagePatrolBO.acquirePatrolList(companyName, matchTagNum, tagNumResoureType);
        }catch(Exception e ){
            logger.error("invoke RemoteLandPagePatrolServiceImpl.acquirePatrolList error ",e);
            return Lists.newArrayList();
        }
    }

    @Override
    public List<AdvertPatrolDto> acquireNewPatrolList(String companyName, String matchTagNum, String tagNumResoureType) {
        try{
            return landPagePatrolBO.acquirePatrolList(companyName, matchTagNum, tagNumResoureType);
        }catch(Exception e ){
            logger.error("invoke RemoteLandPagePatrolServiceImpl.acquirePatrolList error ",e);
            return Lists.newArrayList();
        }
    }

    public ResultDto<Boolean> refuseAdvertCheck(AdvertPatrolRefuseParam param){
        try{
            return landPagePatrolBO.refuseAdvertCheck(param);
        }catch(Exception e ){
            logger.error("invoke RemoteLandPagePatrolServiceImpl.refuseAdvertCheck error, param = {}",param,e);
            // The failure result carries only the exception message; the full stack goes to the
            // log.
            return ResultDto.failResult(e.getMessage());
        }
    }

    @Override
    public List<GetDailyDataRsp> getCurrentTimeData(String curDate, List<Long> advertIds) {
        return dwAdverTimesDAO.getCurrentTimeData(curDate, advertIds);
    }

    @Override
    public void updateEnableStatusForAdverts(Long advertiserId, int status){
        try{
            List<Long> advertIds = advertDAO.listAdvertsByAccountId(advertiserId);
            // The literal 2 is passed to the DAO unchanged. The result is the number of rows
            // updated.
            int result = advertDAO.updateBatchEnableStatus(advertIds,status,2);
            // Caches are touched only when at least one row changed. The shared valid-id cache is
            // refreshed first, then each listed advert's cache is dropped.
            if(result > 0){
                baseCacheService.updateValidAdvertIdsCache(AdvertSortTypeEnum.ALL.getCode(), null,"updateEnableStatusForAdverts");
                baseCacheService.batchDelAdvertCache(advertIds, "updateEnableStatusForAdverts");
            }
            logger.info("更新广告列表的启用状态的数量:{}",result);
        }catch(Exception ex){
            logger.info("更新广告列表的启用状态:{}",ex.getMessage());
        }
    }
}
