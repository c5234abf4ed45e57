/*
 * Sends a DingTalk-style invalid-advert reminder for a batch of advert ids and reports whether one
 * went out. The ids are first narrowed by loading the adverts and keeping only those whose
 * invalid-remind status is 1. The survivors go into a request object built from the type. The type
 * also picks a handler bean from the Spring context. That handler must pass check before
 * sendDingNotice is called. Every failure path, including thrown exceptions, ends in false.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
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

    @Override
    public Boolean advertInvalidRemind(List<Long> advertIds, Integer type) {
        try {
            if (EnvironmentTool.isPrepub()) {      // prepub不发钉钉消息
                return true;
            }
            SendDingNoticeRequest request = new SendDingNoticeRequest(type);
            filterRemindAdvert(advertIds, request);     //过滤发送钉钉的广告
            // If the filter found nothing, or its lookup failed, the request's id list was never
            // set, and CollectionUtils treats null as empty.
            if (CollectionUtils.isEmpty(request.getAdvertIds())) {
                return false;
            }
            // The handler is chosen per call from the type, so each reason type can apply its own
            // check and message.
            AdvertInvalidRemindHandler handler = getInvalidRemindHandleClass(type);
            Boolean check = handler.check(request);
            if (!check) {
                return false;
            }
            handler.sendDingNotice(request);
            return true;
        }
        catch (Exception e) {
            // Any exception from filtering, handler lookup, check or sending ends here, so callers
            // see false and never an exception.
            logger.error("AdvertInvalidRemindService.advertInvalidRemind无效提醒异常，advertIds="+ JSON.toJSONString(advertIds) + ",type=" + type, e);
            return false;
        }
    }

    /**
     *  只保留无效提醒状态为1的广告
     */
    private void filterRemindAdvert(List<Long> advertIds, SendDingNoticeRequest request) {
        // This method returns results only by filling the request. Each early return leaves the
        // request untouched, which the caller reads as nothing to send.
        if (CollectionUtils.isEmpty(advertIds)) {
            return;
        }
        List<AdvertDO> advertList = null;
        try {
            advertList = advertService.getListByIds(advertIds);
        }
        catch (Exception e) {
            logger.error("通过广告ID查询广告列表异常,advertIds="+ JSON.toJSONString(advertIds), e);
            return;
        }
        if (CollectionUtils.isEmpty(advertList)) {
            return;
        }
        List<AdvertDO> remindAdvertList = advertList.stream().filter(advertDO -> advertDO.getInvalidRemindStatus() == 1).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(remindAdvertList)) {
            return;
        }
        // The advert list and the id list are set together, so the handler sees the same filtered
        // set in both.
        request.setAdvertList(remindAdvertList);
        request.setAdvertIds(remindAdvertList.stream().map(BaseDO::getId).collect(Collectors.toList()));
    }

    private AdvertInvalidRemindHandler getInvalidRemindHandleClass(Integer type) {
        // The enum maps the type to a bean identifier, and the bean fetched from the application
        // context is cast to the handler interface.
        return (AdvertInvalidRemindHandler) ApplicationContextProvider.getObject(AdvertInvalidReasonEnum.getProcessClassByType(type));

    }

}
