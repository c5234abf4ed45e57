/*
 * Maintains the app ids that an advert targets within an orientation package, stored as one row
 * per advert and package. updateBindApp removes duplicates from the requested ids and works out
 * which stored ids were dropped. It rejects requests over a configured count, deletes the slot
 * links of the dropped apps, then updates the row or inserts it. selectAllTargetApps merges the
 * package's own targeted apps with the apps of the linked app packages. The other methods pass
 * straight through to the DAO.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.SystemConfigDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTargetAppDAO;
import cn.com.talrevex.tuia.core.biz.dao.others.SystemConfigDAO;
import cn.com.talrevex.tuia.core.biz.dao.slot.OrientationAppSlotDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTargetAppDO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertAppPackageService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertTargetAppService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.ssp.center.api.remote.RemoteToAdvertService;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertTargetAppServiceImpl implements AdvertTargetAppService {
    @Resource
    private AdvertAppPackageService advertAppPackageService;
    /**
     * System config key; its numeric value is read as the most app ids one updateBindApp request
     * may carry.
     */
    private static final String TUIA_ADVERT_MAX_REGIONS = "tuia.advert.max.regions";
    @Autowired
    private AdvertTargetAppDAO advertTargetAppDAO;

    @Autowired
    private SystemConfigDAO systemConfigDAO;

    @Autowired
    private RemoteToAdvertService remoteToAdvertService;

    @Autowired
    private OrientationAppSlotDAO orientationAppSlotDAO;

    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;

    @Override
    public List<AdvertTargetAppDO> selectAdvertTargetAppByOrientPkgId(Long advertId,List<Long> orientPkgIds) throws TuiaCoreException {
        return advertTargetAppDAO.selectAdvertTargetAppByOrientPkgId(advertId,orientPkgIds);
    }

    @Override
    public int insert(AdvertTargetAppDO target ) {
        return advertTargetAppDAO.insert(target);
    }

    @Override
    public boolean updateBindApp(Long advertId,Long orientPkgId, String appIds) throws TuiaCoreException {
        //对appIds进行去重处理
        AdvertTargetAppDO target = new AdvertTargetAppDO();
        target.setAdvertId(advertId);
        target.setOrientPkgId(orientPkgId);
        // Blank input is stored as an empty string. Otherwise ids are parsed, duplicates are
        // dropped keeping first order, and the list is joined again, so 3,5,3 is stored as 3,5.
        target.setAppIds(StringUtils.isBlank(appIds) ? "":StringTool.getStringByLongList(StringTool.getLongListByStr(appIds).stream().distinct().collect(Collectors.toList())));
        target.setIsSlotAll(0);
        // This list keeps duplicates and is the one counted against the limit, so 3,5,3 counts as
        // three ids.
        List<String> appListInReq = StringTool.getStringListByStr(appIds);  //请求参数中的appId
        AdvertTargetAppDO targetAppDO = advertTargetAppDAO.selectAppByAdvertId(advertId, orientPkgId);
        List<Long> appListInDB = new ArrayList<>();
        if(targetAppDO!= null){
            appListInDB = StringTool.getLongListByStr(targetAppDO.getAppIds()).stream().distinct().collect(Collectors.toList()); //数据库中已经存在的appId
        }
        List<Long> paramsAppIds = StringTool.getLongListByStr(appIds).stream().distinct().collect(Collectors.toList());
        //计算需要删除的appIds（在数据库有存在 ， 但是请求参数中没有的）
        List<Long> delAppIds = appListInDB.stream().filter(x->!paramsAppIds.contains(x)).collect(Collectors.toList());
        // Id 0 is swapped for the advert's default package id. This happens after target was
        // filled in, so the row is written with 0 while the slot deletion uses the real id.
        if(orientPkgId.equals(0L)){
            orientPkgId = advertOrientationPackageDAO.selectDefaultByAdvertId(advertId).getId();
        }
        SystemConfigDto config = systemConfigDAO.getSystemConfig(TUIA_ADVERT_MAX_REGIONS);
        String maxRegions = "";
        if (config!= null ){
            maxRegions = config.getTuiaValue();
        }
        // A missing, empty or non-numeric config value skips the check. Example: limit 10, 8
        // stored and 12 requested throws, and the message says only 2 can be added.
        if(StringUtils.isNotEmpty(maxRegions) && StringUtils.isNumeric(maxRegions)){
            int maxLimit = Integer.parseInt(maxRegions);
            if(maxLimit < appListInReq.size()){
                throw new TuiaCoreException(ErrorCode.E0202027.getErrorCode(), "定向媒体最大上限为"+maxLimit+"个，无法添加（本次只能添加："+(maxLimit - appListInDB.size())+"个）");
            }
        }
        // Runs after the limit check, so a rejected request deletes no slot links.
        orientationAppSlotDAO.deleteTargetOrientationId(orientPkgId,delAppIds);
        // Update first; when no row matched, the same target is inserted.
        if(advertTargetAppDAO.updateBindApp(target) == 0){
            advertTargetAppDAO.insert(target);
        }
        return true;
    }

    @Override
    public AdvertTargetAppDO selectAppByAdvertId(Long advertId, Long orientPkgId) throws TuiaCoreException {
        return advertTargetAppDAO.selectAppByAdvertId(advertId,orientPkgId);
    }

    @Override
    public Integer simpleUpdateBindApp(AdvertTargetAppDO advertTargetAppDO) throws TuiaCoreException {
        return advertTargetAppDAO.updateBindApp(advertTargetAppDO);
    }

    @Override
    public List<AdvertTargetAppDO> listAdvertTargetAppByAdvertId(List<Long> advertIds) throws TuiaCoreException {
        return advertTargetAppDAO.listAdvertTargetAppByAdvertId(advertIds);
    }

    @Override
    public List<Long> selectAllTargetApps(Long advertId, Long orientId, Long rawOrientId) throws TuiaCoreException {
        // Custom app ids come first, followed by the app-package ids; the result is not
        // deduplicated.
        List<Long> allAppIds = new ArrayList<>();
        //自定义的定向
        AdvertTargetAppDO targetAppDO = this.selectAppByAdvertId(advertId,orientId);
        if(targetAppDO != null){
            List<Long> appIdsInOrientationPackage = StringUtils.isEmpty(targetAppDO.getAppIds())?new ArrayList<>():StringTool.getLongListByStr(targetAppDO.getAppIds());
            allAppIds.addAll(appIdsInOrientationPackage);
        }
        //定向包中的媒体
        List<Long> appIdsInAppPackage = advertAppPackageService.getAppIdsByAdvertOrientationPackageId(rawOrientId);
        allAppIds.addAll(appIdsInAppPackage);
        return allAppIds;
    }
}
