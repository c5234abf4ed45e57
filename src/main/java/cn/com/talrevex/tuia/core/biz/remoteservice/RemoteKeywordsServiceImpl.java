/*
 * Exposes the keyword service as a Spring REST controller whose only state is the injected
 * AdvertKeywordMatchDAO. The one working method passes the slot ids straight to that DAO and
 * returns the matching slot ids. Each estimate-task method throws UnsupportedOperationException
 * with its own name as the message, so a call fails instead of returning empty data or zero.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertKeyWordEstimateTaskDataInfoDTO;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertKeyWordEstimateTaskInfoDTO;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertKeyWordEstimateTaskQueryDTO;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteKeywordsService;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertKeywordMatchDAO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 敏感词屏蔽: a slot is keyword-shielded when adverts match its sensitive words. Serves the method
 * the engine calls; the estimate-task methods have no caller and are not served.
 */
@RestController
public class RemoteKeywordsServiceImpl extends RemoteBaseService implements RemoteKeywordsService {

    @Autowired
    private AdvertKeywordMatchDAO advertKeywordMatchDAO;

    @Override
    public List<Long> getSlotKeywordsShieldList(List<Long> slotIds) {
        // Passes slotIds on unchanged with no null or empty check here. What comes back for such
        // input depends on the DAO query, and the result holds only the slot ids that matched.
        return advertKeywordMatchDAO.selectMatchSlotIds(slotIds);
    }

    @Override
    public Long createTask(AdvertKeyWordEstimateTaskInfoDTO taskInfo) {
        // This method and the four task methods below it have no other code path: every call ends
        // in the exception.
        throw new UnsupportedOperationException("createTask");
    }

    @Override
    public List<AdvertKeyWordEstimateTaskInfoDTO> pageQueryKeyWordsAdvert(AdvertKeyWordEstimateTaskQueryDTO query) {
        throw new UnsupportedOperationException("pageQueryKeyWordsAdvert");
    }

    @Override
    public Integer queryCountKeyWordsAdvert(AdvertKeyWordEstimateTaskQueryDTO query) {
        throw new UnsupportedOperationException("queryCountKeyWordsAdvert");
    }

    @Override
    public Integer queryTaskCountByConditions(AdvertKeyWordEstimateTaskQueryDTO query) {
        throw new UnsupportedOperationException("queryTaskCountByConditions");
    }

    @Override
    public List<AdvertKeyWordEstimateTaskDataInfoDTO> getTaskDataById(Long taskId) {
        throw new UnsupportedOperationException("getTaskDataById");
    }
}
