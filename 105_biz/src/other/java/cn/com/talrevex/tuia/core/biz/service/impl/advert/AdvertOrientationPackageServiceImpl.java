/*
 * Manages advert orientation packages: most methods pass straight through to
 * AdvertOrientationPackageDAO, and a few add their own logic. Enabling or disabling a package
 * moves its daily budget between the budget and temp-budget fields, so the value survives a
 * disable/enable cycle. Listing by advert ids loads packages, target-app rows and limit rows once
 * and joins them in memory. The batch update writes first and then refreshes advert caches or
 * sends messages through the BaseCacheService helpers. The bottom-price check combines the
 * account's source, the charge type and a system config value.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.SystemConfigDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertChargeDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertOrientationPackageBudgetPerDayDto;
import cn.com.talrevex.tuia.core.api.enums.AccountSourceTypeEnum;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertLimitingDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTargetAppDAO;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountDao;
import cn.com.talrevex.tuia.core.biz.dao.others.SystemConfigDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertOrientPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTargetAppDO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertOrientationPackageService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.tuia.advert.enums.ChargeTypeEnum;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 广告定向信息服务代码
 */
@Service
public class AdvertOrientationPackageServiceImpl extends BaseCacheService  implements AdvertOrientationPackageService {

    /**
     * Sentinel a caller passes as the daily budget to mean no limit; it is never stored, only
     * checked against.
     */
    private static final Long NO_LIMITED=-1l;

    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;

    @Autowired
    private AdvertTargetAppDAO advertTargetAppDAO;

    @Autowired
    private AdvertLimitingDAO advertLimitingDAO;

    @Autowired
    private AccountDao accountDao;

    @Autowired
    private SystemConfigDAO systemConfigDAO;

    @Override
    public int updateEnableStatus(Integer enableStatus, Long id,Long bugetPerDay) throws TuiaCoreException {
        AdvertOrientationPackageDto dto = new AdvertOrientationPackageDto();
        dto.setId(id);
        dto.setEnableStatus(enableStatus);
        // The stored row supplies the old budget, old temp budget and current enable status; a
        // missing row makes the getter calls below throw NullPointerException.
        AdvertOrientationPackageDto advertOrientationPackageDto=advertOrientationPackageDAO.selectById(id);
        Long oldBugetPerDay=advertOrientationPackageDto.getBudgetPerDay();
        Long oldTempBugetPerDay=advertOrientationPackageDto.getTempBudgetPerDay();
        if(bugetPerDay!=null&&bugetPerDay!=NO_LIMITED){
            dto.setBudgetPerDay(bugetPerDay);
            dto.setTempBudgetPerDay(null);
            //删除临时此次,然后开启定向的时候变回这个值
        }else{
            //开启定向
            if(enableStatus==1&&advertOrientationPackageDto.getEnableStatus()==0){
                // A package that goes from disabled (0) to enabled (1) with the no-limit sentinel
                // gets a null budget in the update DTO.
                if(NO_LIMITED.equals(bugetPerDay)){
                    dto.setBudgetPerDay(null);
                }else{
                    // Restores the budget saved at disable time, e.g. a package disabled with
                    // budget 5000 holds temp 5000 and is re-enabled with budget 5000 and temp
                    // null.
                    dto.setBudgetPerDay(oldTempBugetPerDay);
                }
                // The temp value is consumed on enable, so a later disable saves the then-current
                // budget rather than a stale one.
                dto.setTempBudgetPerDay(null);
            }else if(enableStatus==0&&advertOrientationPackageDto.getEnableStatus()==1){
                //关闭定向,则把他变为临时,不需要这个值
                dto.setBudgetPerDay(null);
                // On an enabled (1) to disabled (0) change the live budget moves into temp, which
                // the enable branch above reads back; if the status does not change and no budget
                // is given, only the enable status is set.
                dto.setTempBudgetPerDay(oldBugetPerDay);
            }
        }
        // The DTO carries only the id, the enable status and whichever budget fields the branches
        // above set.
        return advertOrientationPackageDAO.updateOrientPackage(dto);
    }

    @Override
    public int updateAdvertOrientPackage(AdvertOrientationPackageDto dto) throws TuiaCoreException {
        // Upsert: the insert runs only when the update matched no row, and the method still
        // returns the update count, so the caller sees 0 after an insert.
        int val = advertOrientationPackageDAO.updateAdvertOrientPackage(dto);
        if(val==0){
            advertOrientationPackageDAO.insertAdvertOrientPackage(dto);
        }
        return val;
    }

    @Override
    public int commonUpdateAdOrientPkg(AdvertOrientationPackageDto dto) throws TuiaCoreException {
        return advertOrientationPackageDAO.commonUpdateAdOrientPkg(dto);
    }


    @Override
    public int insertAdvertOrientPackage(AdvertOrientationPackageDto orientPackage) {
        return advertOrientationPackageDAO.insertAdvertOrientPackage(orientPackage);
    }

    @Override
    public List<AdvertOrientationPackageDto> selectByAdvertId(Long advertId) throws TuiaCoreException {
        return advertOrientationPackageDAO.selectByAdvertId(advertId);
    }

    @Override
    public List<AdvertOrientationPackageDto> selectListByAdvertId(Long advertId) throws TuiaCoreException {
        return advertOrientationPackageDAO.selectListByAdvertId(advertId);
    }

    @Override
    public List<AdvertOrientationPackageDto> selectAllByAdvertId(Long advertId) throws TuiaCoreException {
        return advertOrientationPackageDAO.selectAllByAdvertId(advertId);
    }

    @Override
    public List<AdvertOrientationPackageDto> selectEnabledByAdvertIdAndPackageType(Long advertId, Integer packageType) throws TuiaCoreException {
        return advertOrientationPackageDAO.selectEnabledByAdvertIdAndPackageType(advertId, packageType);
    }

    @Override
    public List<Long> getFeeByAdvertId(Long advertId, Long advertOrientPackageId) throws TuiaCoreException {
        return advertOrientationPackageDAO.getFeeByAdvertId(advertId, advertOrientPackageId);
    }

    @Override
    public Map<Long, Long> getFeeByAdvertIds(List<Long> advertIds) throws TuiaCoreException {
        // Keyed by advertId from the default packages; if two rows share an advert, the later row
        // overwrites the earlier one.
        Map<Long, Long> feeMaps = Maps.newHashMap();
        List<AdvertOrientationPackageDto> orientationPackageDtos =
                advertOrientationPackageDAO.selectDefaultByAdvertIds(advertIds);
        for (AdvertOrientationPackageDto orientationPackageDto : orientationPackageDtos){
            feeMaps.put(orientationPackageDto.getAdvertId(), orientationPackageDto.getFee());
        }
        return feeMaps;
    }

    /**
     * 批量广告计费规则查询
     */
    @Override
    public Map<Long, Integer> getChargeTypeByAdvertIds(List<Long> advertIds) throws TuiaCoreException {
        // Same default-package lookup as getFeeByAdvertIds, but the map holds the charge type
        // instead of the fee.
        Map<Long, Integer> chargeTypeMaps = Maps.newHashMap();
        List<AdvertOrientationPackageDto> orientationPackageDtos =
                advertOrientationPackageDAO.selectDefaultByAdvertIds(advertIds);
        for (AdvertOrientationPackageDto orientationPackageDto : orientationPackageDtos) {
            chargeTypeMaps.put(orientationPackageDto.getAdvertId(), orientationPackageDto.getChargeType());
        }
        return chargeTypeMaps;
    }

    @Override
    public List<RspAdvertChargeDto> getFeeAndCpaFeeByAdvertId(Long advertId, Long advertOrientPackageId) throws TuiaCoreException {
        return advertOrientationPackageDAO.getFeeAndCpaFeeByAdvertId(advertId, advertOrientPackageId);
    }


    @Override
    public AdvertOrientationPackageDto selectById(Long orientPkgId) {

        return advertOrientationPackageDAO.selectById(orientPkgId);
    }
    @Override
    public AdvertOrientationPackageDto selectDefaultByAdvertId(Long advertId) {

        return advertOrientationPackageDAO.selectDefaultByAdvertId(advertId);
    }

    @Override
    public Integer updateAdvertOrientPackageName(String packageName, Long id) throws TuiaCoreException {
        // Only the id and name are set, so this call and updateAdvertOrientPackageBudget share
        // updateOrientPackage but carry different single fields.
        AdvertOrientationPackageDto dto = new AdvertOrientationPackageDto();
        dto.setId(id);
        dto.setPackageName(packageName);
        return  advertOrientationPackageDAO.updateOrientPackage(dto);
    }

    @Override
    public Integer updateAdvertOrientPackageBudget(Long budgetPerDay,Long id) throws TuiaCoreException {
        AdvertOrientationPackageDto dto = new AdvertOrientationPackageDto();
        dto.setId(id);
        dto.setBudgetPerDay(budgetPerDay);
        return  advertOrientationPackageDAO.updateOrientPackage(dto);
    }

    @Override
    public List<AdvertOrientationPackageDto> selectByIds(List<Long> orientPkgIds) throws TuiaCoreException {
        return advertOrientationPackageDAO.selectByIds(orientPkgIds);
    }

    @Override
    public List<RspAdvertOrientationPackageBudgetPerDayDto> getAdvertOrientationPackageBudget(Long advertId) throws TuiaCoreException {
        return advertOrientationPackageDAO.selectAdvertOrientationPackageBudget(advertId);
    }

    @Override
    public List<AdvertOrientationPackageDto> selectList(AdvertOrientationPackageDto advertOrientationPackageDto)
            throws TuiaCoreException {
        return advertOrientationPackageDAO.selectList(advertOrientationPackageDto);
    }

    @Override
    public int updateDefaultFee(Long advertId, Long fee) throws TuiaCoreException {
        return advertOrientationPackageDAO.updateDefaultFee(advertId,fee);
    }

    @Override
    public List<AdvertOrientationPackageDto> listAdvertOrientationPackageByAdvertIds(List<Long> advertIds) throws TuiaCoreException {
        List<AdvertOrientationPackageDto> advertOrientationPackageDtos = advertOrientationPackageDAO.listAdvertOrientationPackageByAdvertIds(advertIds);

        // Target-app and limit rows for all requested adverts are fetched once and filtered per
        // package below, avoiding a query per package.
        List<AdvertTargetAppDO> targetAppDOS = advertTargetAppDAO.listAdvertTargetAppByAdvertId(advertIds);
        List<AdvertLimitDto>  limitDtos = advertLimitingDAO.listAdvertLimitByAdvertIds(advertIds);

        advertOrientationPackageDtos.forEach((item)->{
            List<AdvertTargetAppDO> advertTargetAppDOS;
            List<AdvertLimitDto> limitDtoList;
            // Default packages (isDefault 1) own the rows whose orientPkgId is 0 for their advert;
            // every other package matches rows by its own id.
            if(1 == item.getIsDefault()){
                advertTargetAppDOS = targetAppDOS.stream().filter(m-> m.getAdvertId().equals(item.getAdvertId()) && m.getOrientPkgId().equals(0L)).collect(Collectors.toList());
               limitDtoList = limitDtos.stream().filter(m-> m.getAdvertId().equals(item.getAdvertId())&& m.getOrientPkgId().equals(0L)).collect(Collectors.toList());
            }else {
                advertTargetAppDOS = targetAppDOS.stream().filter(m-> m.getOrientPkgId().equals(item.getId())).collect(Collectors.toList());
                limitDtoList = limitDtos.stream().filter(m-> m.getOrientPkgId().equals(item.getId())).collect(Collectors.toList());
            }

            // Only the first matching target-app row is used; any further rows for the same
            // package are ignored.
            AdvertTargetAppDO appDo = CollectionUtils.isNotEmpty(advertTargetAppDOS) ? advertTargetAppDOS.get(0) : null;
            if(null != appDo){
                item.setTargetAppIds(appDo.getAppIds());
            }
            if(CollectionUtils.isNotEmpty(limitDtoList)){
                // Limit app ids are joined with commas, e.g. rows for apps 11 and 12 give "11,12".
                item.setLimitAppIds(StringUtils.join(limitDtoList.stream().map(m-> m.getAppId()).collect(Collectors.toList()),","));
            }
        });
        return advertOrientationPackageDtos;
    }

    @Override
    public Boolean batchUpdateOrientationPackage(List<AdvertOrientationPackageDto> list) throws TuiaCoreException {
        // A null or empty list returns true without touching the database.
        if(CollectionUtils.isEmpty(list))
            return true;
        // DTOs are copied to DOs for the batch write, and any positive row count counts as
        // success; a zero count returns false before any cache work.
        Boolean updateResult = advertOrientationPackageDAO.batchUpdateOrientationPackage(BeanUtils.copyList(list,AdvertOrientPackageDO.class)) >0;
        if(!updateResult)
            return updateResult;

        // The first element's bannedTagNums decides for the whole batch whether a tag message is
        // sent for every package.
        if(StringUtils.isNotBlank(list.get(0).getBannedTagNums()))
            list.forEach(packageDto->updateAdvertTagMsg(packageDto.getAdvertId(),packageDto.getId()));

        // Likewise, the first element's bannedAppFlowType decides whether each package's cache or
        // channel message is refreshed.
        if(StringUtils.isNotBlank(list.get(0).getBannedAppFlowType()))
            list.forEach(packageDto->{
                // A default package clears the whole advert cache; any other package sends a
                // channel update for its own package id.
                if(packageDto.getIsDefault()!=null && 1==packageDto.getIsDefault())
                    delAdvertCache(packageDto.getAdvertId(),"batchUpdateOrientationPackage");
                else
                    updateAdvertOrientPackageMsgChannel(packageDto.getId());
            });


        return updateResult;
    }

    @Override
    public List<AdvertOrientationPackageDto> selectByAdvertIdAndPackageType(Long advertId, Integer packageType) throws TuiaCoreException {
        return advertOrientationPackageDAO.selectByAdvertIdAndPackageType(advertId,packageType);
    }

    @Override
    public List<RspAdvertOrientationPackageBudgetPerDayDto> getAdOrientationPkgBudgetList(Long advertId,
                                                                                          Integer packageType){
        return advertOrientationPackageDAO.getAdOrientationPkgBudgetList(advertId,packageType);
    }

    //将定向包的逻辑删除更新为1
    @Override
    public void deleteSmartOrientationPackage(Long advertId) {
        // The DO carries advertId, isDeleted 1 and packageType 2 as the values handed to
        // updateDeleteStatus.
        AdvertOrientPackageDO advertOrientPackageDO=new AdvertOrientPackageDO();
        advertOrientPackageDO.setAdvertId(advertId);
        advertOrientPackageDO.setIsDeleted(1);
        advertOrientPackageDO.setPackageType(2);
        advertOrientationPackageDAO.updateDeleteStatus(advertOrientPackageDO);
    }

    @Override
    public boolean isOverBottomPrice(Long accountId, Long price, Integer chargeType) {
        // Returns true only when the configured CPC floor price is strictly greater than the given
        // price; TUIA-sourced accounts and CPA charges return false before the config is read.
        try{
            boolean isOverBottomPrice = false;
            AccountDto accountDto = accountDao.selectByPrimaryKey(accountId);
            if(AccountSourceTypeEnum.TUIA.getCode() == accountDto.getAccountSource() ||
                chargeType == ChargeTypeEnum.TYPE_CPA.getCode()){
                return isOverBottomPrice;
            }
            // The floor price comes from the system config key talrevex.cpc.floor.price, read
            // through its tuiaValue.
            SystemConfigDto configDto = systemConfigDAO.getSystemConfig("talrevex.cpc.floor.price");
            String value = configDto.getTuiaValue();
            Long bottomPriceCondig = Long.parseLong(value);
            // Long.compare gives 1 only when the floor is larger, e.g. floor 50 and price 30 give
            // true, while equal values give false.
            return Long.compare(bottomPriceCondig,price) == 1;
        }catch (TuiaCoreException e){
            logger.error("判断是否超出最低价异常",e);
            return false;
        }
    }

    @Override
    public void synchroAllRegion(Long advertId, String regionIds) {
        // Region ids go to updateRegionByAdvertId keyed only by the advert, with no package id.
        advertOrientationPackageDAO.updateRegionByAdvertId(advertId,regionIds);
    }
}
