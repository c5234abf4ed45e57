/*
 * Sends a DingTalk reminder for adverts that were flagged invalid, but only for adverts that also
 * have an invalid-content monitoring record. advertInvalidRemind narrows the given IDs through
 * filterRemindAdvert into a SendDingNoticeRequest. It then picks a handler bean for the reason
 * type, lets the handler decide whether the reminder rules are met, and has it send the notice.
 * Every failure is logged and reported as false, and the prepub environment short-circuits to true
 * without sending anything.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertAbnormalMonitoringDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertAbnormalMonitoringDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertAbnormalMonitoringEntity;
import cn.com.talrevex.tuia.core.biz.enums.AbnormalMonitoringTargetTypeEnum;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertInvalidRemindService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.advert.invalidhandle.AdvertInvalidRemindHandler;
import cn.com.talrevex.tuia.core.biz.service.advert.invalidhandle.SendDingNoticeRequest;
import cn.com.talrevex.tuia.core.biz.util.ApplicationContextProvider;
import cn.com.talrevex.tuia.core.util.EnvironmentTool;
import cn.com.tuia.advert.enums.AbnormalMonitoringContentTypeEnum;
import cn.com.tuia.advert.enums.AdvertInvalidReasonEnum;

import com.alibaba.fastjson.JSON;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @descp 广告无效提醒
 **/
@Service
public class AdvertInvalidRemindServiceImpl implements AdvertInvalidRemindService {

    private static final Logger logger = LoggerFactory.getLogger(AdvertInvalidRemindServiceImpl.class);
    @Autowired
    private AdvertService advertService;

    @Autowired
    private AdvertAbnormalMonitoringDAO advertAbnormalMonitoringDAO;


    /**
     * 无效广告钉钉提醒
     *
     * @param advertIds 广告ID
     * @param type      类型
     * @return 是否已发送提醒
     **/
    @Override
    public Boolean advertInvalidRemind(List<Long> advertIds, Integer type) {
        try {
            // Prepub reports success without querying or sending, so callers there see the
            // reminder as sent.
            if (EnvironmentTool.isPrepub()) {
                return true;
            }
            SendDingNoticeRequest request = new SendDingNoticeRequest(type);
            // Fills the request in place, and only on success, so afterwards its advert IDs may be
            // unset or empty.
            filterRemindAdvert(advertIds, request);

            // Covers both an empty input and every case where filtering found nothing;
            // CollectionUtils.isEmpty treats null as empty.
            if (CollectionUtils.isEmpty(request.getAdvertIds())) {
                return false;
            }

            // 钉钉检查及提醒
            AdvertInvalidRemindHandler handler = getInvalidRemindHandleClass(type);
            // 校验是否符合提醒规则
            Boolean check = handler.check(request);
            if (!check) {
                return false;
            }
            handler.sendDingNotice(request);
            return true;

        } catch (Exception e) {
            logger.error("AdvertInvalidRemindService.advertInvalidRemind无效提醒异常，advertIds=" + JSON.toJSONString(advertIds) + ",type=" + type, e);
            return false;
        }
    }

    private void filterRemindAdvert(List<Long> advertIds, SendDingNoticeRequest request) {
        if (CollectionUtils.isEmpty(advertIds)) {
            return;
        }
        // Set only inside the try block, so a lookup failure leaves it null and the method returns
        // before touching the request.
        List<AdvertDO> advertList = null;
        try {
            // 拿到预警监控对象广告列表的广告
            AdvertAbnormalMonitoringEntity entity = new AdvertAbnormalMonitoringEntity(advertIds,
                    AbnormalMonitoringTargetTypeEnum.ADVERT.getCode(),
                    AbnormalMonitoringContentTypeEnum.INVALID.getCode());
            // Selects monitoring records whose target is an advert and whose content type is
            // INVALID, limited to the given advert IDs.
            List<AdvertAbnormalMonitoringDO> listAdvertAbnormal = advertAbnormalMonitoringDAO.listByTarget(entity);
            if (CollectionUtils.isEmpty(listAdvertAbnormal)) {
                return;
            }
            List<Long> advertAbnormalAdvertIds = listAdvertAbnormal.stream()
                    .map(AdvertAbnormalMonitoringDO::getAdvertId)
                    .collect(Collectors.toList());
            // Only adverts with such a record are loaded, so an ID with no monitoring entry is
            // dropped here.
            advertList = advertService.getListByIds(advertAbnormalAdvertIds);
        } catch (Exception e) {
            logger.error("通过广告ID查询广告列表异常,advertIds=" + JSON.toJSONString(advertIds), e);
            return;
        }
        if (CollectionUtils.isEmpty(advertList)) {
            return;
        }
        request.setAdvertList(advertList);
        // The request IDs are rebuilt from the adverts actually loaded. For example, input [1,2,3]
        // with records for 2 and 3, and only advert 3 returned, gives [3].
        request.setAdvertIds(advertList.stream().map(BaseDO::getId).collect(Collectors.toList()));
    }

    /**
     * 获取类型处理类
     *
     * @param type 类型
     * @return 处理类
     */
    private AdvertInvalidRemindHandler getInvalidRemindHandleClass(Integer type) {
        // AdvertInvalidReasonEnum maps the type to a handler class, and the Spring context
        // supplies the bean of that class.
        return (AdvertInvalidRemindHandler) ApplicationContextProvider.getObject(AdvertInvalidReasonEnum.getProcessClassByType(type));
    }

}
