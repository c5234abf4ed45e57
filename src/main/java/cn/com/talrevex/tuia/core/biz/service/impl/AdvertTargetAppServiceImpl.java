/*
 * Spring service for the apps bound to an advert's orientation package, with one row per advert
 * and package pair. updateBindApp first loads the configured limit, and rejects the request when
 * it holds more app ids than that limit. Otherwise it updates the existing row, or inserts one if
 * none matched. All other methods pass straight through to AdvertTargetAppDAO.
 */
package cn.com.talrevex.tuia.core.biz.service.impl;

import cn.com.talrevex.tuia.core.api.dto.SystemConfigDto;
import cn.com.talrevex.tuia.core.biz.dao.AdvertTargetAppDAO;
import cn.com.talrevex.tuia.core.biz.dao.SystemConfigDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTargetAppDO;
import cn.com.talrevex.tuia.core.biz.service.AdvertTargetAppService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertTargetAppServiceImpl implements AdvertTargetAppService{

    /**
     * System-config key whose value is used as the maximum number of bound apps in one request.
     */
    private static final String TUIA_ADVERT_MAX_REGIONS = "tuia.advert.max.regions";
    @Autowired
    private AdvertTargetAppDAO advertTargetAppDAO;
    @Autowired
    private SystemConfigDAO systemConfigDAO;

    @Override
    public List<AdvertTargetAppDO> selectAdvertTargetAppByOrientPkgId(Long advertId, List<Long> orientPkgIds) throws TuiaCoreException{
        return advertTargetAppDAO.selectAdvertTargetAppByOrientPkgId(advertId,orientPkgIds);
    }

    @Override
    public int insert(AdvertTargetAppDO target) throws TuiaCoreException {
        return advertTargetAppDAO.insert(target);
    }

    @Override
    public boolean updateBindApp(Long advertId, Long orientPkgId, String appIds) throws TuiaCoreException {
        AdvertTargetAppDO target = new AdvertTargetAppDO();
        target.setAdvertId(advertId);
        target.setOrientPkgId(orientPkgId);
        // A blank or null appIds string is saved as an empty string, so the row never holds null
        // app ids.
        target.setAppIds(StringUtils.isBlank(appIds) ? "" : appIds);
        List<String> appListInReq = StringTool.getStringListByStr(appIds);
        AdvertTargetAppDO targetAppDO = advertTargetAppDAO.selectAppByAdvertId(advertId,orientPkgId);
        List<Long> appListInDB = new ArrayList<Long>();
        // The ids already stored are used only to compute the remaining count in the error
        // message.
        if(targetAppDO != null)  appListInDB = StringTool.getLongListByStr(targetAppDO.getAppIds());
        SystemConfigDto config = systemConfigDAO.getSystemConfig(TUIA_ADVERT_MAX_REGIONS);
        String maxRegions = "";
        if(config != null)maxRegions = config.getTuiaValue();
        // The limit applies only when the config exists and its value is a non-empty digit string.
        // A missing or non-numeric value means there is no limit, and a digit string beyond int
        // range makes parseInt throw NumberFormatException.
        if(StringUtils.isNotEmpty(maxRegions) && StringUtils.isNumeric(maxRegions)){
            int maxLimit = Integer.parseInt(maxRegions);
            // The check is strict, so a request with exactly maxLimit apps passes. With a limit of
            // 10, a 12-app request and 4 apps stored, the exception reports a limit of 10 and 6
            // remaining. A rejected request makes no write.
            if(maxLimit < appListInReq.size()){
                throw new TuiaCoreException(ErrorCode.E0202027.getErrorCode(),"定向媒体最大上限为" + maxLimit +"个，无法添加（本次只能添加：" + (maxLimit - appListInDB.size()) + "个）");
            }
        }
        // Upsert: if the update changed no row, the row is inserted. The result is true whenever
        // no exception is thrown.
        if(advertTargetAppDAO.updateBindApp(target) == 0){
            advertTargetAppDAO.insert(target);
        }
        return true;

    }
    @Override
    public AdvertTargetAppDO selectAppByAdvertId(Long advertId, Long orientPkgId) throws TuiaCoreException {
        return advertTargetAppDAO.selectAppByAdvertId(advertId,orientPkgId);
    }

}
