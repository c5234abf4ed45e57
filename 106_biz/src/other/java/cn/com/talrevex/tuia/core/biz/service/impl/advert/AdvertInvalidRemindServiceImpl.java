/*
 * Decides whether to send an invalid-configuration reminder for a batch of adverts, and sends it
 * if so. The entry method first narrows the given ids to adverts that have an invalid-content
 * abnormal monitoring record and that the advert service can still load. It then fetches a handler
 * bean chosen by the invalid-reason type, lets it check the request and, if the check passes, has
 * it send the Ding notice. The SendDingNoticeRequest carries the filtered ids and adverts from the
 * filtering step to the handler.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertAbnormalMonitoringDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertAbnormalMonitoringDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertAbnormalMonitoringEntity;
import cn.com.talrevex.tuia.core.biz.enums.AbnormalMonitoringContentTypeEnum;
import cn.com.talrevex.tuia.core.biz.enums.AbnormalMonitoringTargetTypeEnum;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertInvalidRemindService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.advert.invalidhandle.AdvertInvalidRemindHandler;
import cn.com.talrevex.tuia.core.biz.service.advert.invalidhandle.SendDingNoticeRequest;
import cn.com.talrevex.tuia.core.biz.util.ApplicationContextProvider;
import cn.com.talrevex.tuia.core.util.EnvironmentTool;
import cn.com.tuia.advert.enums.AdvertInvalidReasonEnum;

import com.alibaba.fastjson.JSON;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertInvalidRemindServiceImpl implements AdvertInvalidRemindService {

    private static final Logger logger = LoggerFactory.getLogger(AdvertInvalidRemindServiceImpl.class);

    @Autowired
    private AdvertService advertService;

    @Autowired
    private AdvertAbnormalMonitoringDAO advertAbnormalMonitoringDAO;

    /**
     * 广告无效配置提醒
     */
    @Override
    public Boolean advertInvalidRemind(List<Long> advertIds, Integer type ){
        try{
            // In prepub this returns true without filtering, checking or sending anything, so
            // callers there always see success.
            if(EnvironmentTool.isPrepub()){
                return true;
            }
            SendDingNoticeRequest request=new SendDingNoticeRequest(type);
            //过滤筛选提醒的广告
            filterRemindAdvert(advertIds,request);
            // Filtering leaves the request ids unset when the input is empty, no monitoring record
            // matches, the lookup throws, or no advert loads. Each of these cases ends here with
            // false.
            if(CollectionUtils.isEmpty(request.getAdvertIds())){
                return false;
            }
            //获取此类型广告无效处理的class，进行配置无效提醒的判定
            AdvertInvalidRemindHandler handler =getInvalidRemindHandleClass(type);
            //验证是否需要提醒
            Boolean check = handler.check(request);
            if(!check){
                return false;
            }
            //触发钉钉提醒
            handler.sendDingNotice(request);
            return true;
        }catch (Exception e){
            // Any failure, including from the handler lookup, the cast or the notice itself, is
            // logged with the input and reported as false.
            logger.error("AdvertInvalidRemindService.advertInvalidRemind无效提醒异常，advertIds="+ JSON.toJSONString(advertIds)+",type="+type,e);
            return false;
        }
    }


    /**
     * 过滤提醒的广告，只保留有异常监控记录的广告
     * @param advertIds
     * @param request
     */
    private void filterRemindAdvert(List<Long> advertIds, SendDingNoticeRequest request) {
        //校验 是否有需要提醒的广告
        if(CollectionUtils.isEmpty(advertIds)){
            return ;
        }
        List<AdvertDO> advertList = null;
        // This lookup has its own try, so a query failure is logged and leaves the request empty
        // instead of reaching the outer catch.
        try{
            //获取出现异常的广告
            AdvertAbnormalMonitoringEntity entity= new AdvertAbnormalMonitoringEntity(advertIds, AbnormalMonitoringTargetTypeEnum.ADVERT.getCode(), AbnormalMonitoringContentTypeEnum.INVALID.getCode());
            List<AdvertAbnormalMonitoringDO> listAdvertAbnormal = advertAbnormalMonitoringDAO.listByTarget(entity);
            if (CollectionUtils.isEmpty(listAdvertAbnormal)){
                return;
            }
            // For example, if ids [1,2,3] are given and only 2 and 3 have records, adverts 2 and 3
            // are queried. If only 2 loads, the result is [2].
            List<Long> advertAbnormalAdvertIds = listAdvertAbnormal.stream().map(AdvertAbnormalMonitoringDO::getAdvertId).collect(Collectors.toList());
            advertList= advertService.getListByIds(advertAbnormalAdvertIds);
        }catch (Exception e){
            logger.error("通过广告ID查询广告列表异常,advertIds="+ JSON.toJSONString(advertIds),e);
            return;
        }
        //无提醒的广告，直接返回
        if(CollectionUtils.isEmpty(advertList)){
            return;
        }
        request.setAdvertList(advertList);
        // The ids are rebuilt from the loaded adverts so that advertIds and advertList stay in
        // step.
        request.setAdvertIds(advertList.stream().map(BaseDO::getId).collect(Collectors.toList()));
    }

    /**
     * 获取此无效类型对应的提醒处理器
     * @param type
     * @return
     */
    private AdvertInvalidRemindHandler getInvalidRemindHandleClass(Integer type){
        return (AdvertInvalidRemindHandler) ApplicationContextProvider.getObject(AdvertInvalidReasonEnum.getProcessClassByType(type));
    }


}
