/*
 * Exposes remote operations over a whitelist of potential adverts and over the recommended-app
 * rows that OrientationFocusAppConvertCostDAO keeps for each orientation package. Whitelist
 * methods translate DTOs to DOs with BeanTranslateUtil and pass them to PotentionalAdvertDAO, and
 * the add and delete methods turn any failure into a BizException with a fixed message. The check
 * methods read an advert's orientation packages and treat a positive test status as support still
 * running. reOpenPotentionalAdvert merges freshly calculated recommendations with the stored rows,
 * replaces expired successful ones, and appends the new app ids to the advert's target-app record.
 * crudPotentionalAdvert diffs a full incoming list against the stored rows and turns the result
 * into delete, update and insert batches.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.PotentionalAdvertDto;
import cn.com.talrevex.tuia.core.api.dto.advert.OrientationFocusAppConvertCostDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemotePotentionalAdvertService;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTargetAppDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.OrientationFocusAppConvertCostDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.PotentionalAdvertDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTargetAppDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.OrientationFocusAppConvertCostDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.PotentionalAdvertDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.PotentionalAdvertService;
import cn.com.talrevex.tuia.core.biz.service.impl.advert.PotentionalAdvertServiceImpl;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Spring exposes this class as a REST controller, and every collaborator below is field-injected.
 */
@RestController
public class RemotePotentionalAdvertServiceImpl extends RemoteBaseService implements RemotePotentionalAdvertService {


    @Autowired
    private PotentionalAdvertDAO potentionalAdvertDAO;

    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;

    @Autowired
    private PotentionalAdvertService potentionalAdvertService;

    @Autowired
    private OrientationFocusAppConvertCostDAO orientationFocusAppConvertCostDAO;

    @Autowired
    private AdvertTargetAppDAO advertTargetAppDAO;

    @Override
    public List<PotentionalAdvertDto> getAllPotionalAdvert() throws BizException {
        // Returns every whitelist row with no filtering, and nothing here wraps DAO exceptions, so
        // they reach the caller as thrown.
        List<PotentionalAdvertDto> potentionalAdvertDtos = BeanTranslateUtil.translateListObject(potentionalAdvertDAO.getAllPotionalAdvert(),PotentionalAdvertDto.class);
        return potentionalAdvertDtos;

    }

    @Override
    public  Boolean addPotionalAdvert(List<PotentionalAdvertDto> potentionalAdvertDtos) throws BizException{


        try {
            List<PotentionalAdvertDO> potentionalAdvertDOs = BeanTranslateUtil.translateListObject(potentionalAdvertDtos, PotentionalAdvertDO.class);
            List<PotentionalAdvertDO> allPotentionalAdvertDOs = potentionalAdvertDAO.getAllPotionalAdvert();
            // Only the incoming advert ids are compared with stored rows, and distinct just
            // shrinks the lookup list. For example, stored {10} against input {10, 11} gives a
            // count of 1 and rejects the whole batch, while an input that repeats 11 twice is not
            // rejected.
            List<Long> advertIds = potentionalAdvertDOs.stream().map(PotentionalAdvertDO::getAdvertId).distinct().collect(Collectors.toList());
            Long count = allPotentionalAdvertDOs.stream().filter(bo -> advertIds.contains(bo.getAdvertId())).count();
            if(count>0){
                throw new BizException("插入潜力广告白名单异常,存在新插入的广告已经存在!");
            }

            // The result is true when the DAO reports at least one affected row.
            Boolean flag = potentionalAdvertDAO.addPotionalAdvert(potentionalAdvertDOs) > 0;
            return flag;
        }catch (Exception e){
            logger.error("RemotePotentionalAdvertServiceImpl.addPotionalAdvert exception!",e);
            // Every exception from the try block ends here, including the duplicate BizException
            // above, so callers only see this generic message and the log keeps the cause.
            throw new BizException("插入潜力广告白名单异常!");
        }
    }

    @Override
    public Boolean deletePotionalAdvert(List<Long> ids) throws BizException{
        try {
            // Deleting ids that match nothing returns false rather than throwing.
            Boolean flag = potentionalAdvertDAO.deletePotionalAdvert(ids) > 0;
            return flag;
        }catch (Exception e){
            logger.error("RemotePotentionalAdvertServiceImpl.deletePotionalAdvert exception!",e);
            throw new BizException("删除潜力广告白名单异常!");
        }
    }

    @Override
    public Boolean deletePotentionalCheck(Long advertId) throws BizException {

        List<AdvertOrientationPackageDto> advertOrientationPackageDtos = advertOrientationPackageDAO.selectListByAdvertId(advertId);

        // Any package with a positive test status blocks removal, so the method either throws or
        // returns true and never returns false.
        Long count = advertOrientationPackageDtos.stream().filter(dto -> dto.getTestStatus()>0).count();
        if(count>0){
            throw new BizException("存在配置仍在扶持中，请将配置关闭潜力广告扶持后再移除");
        }
        return true;
    }

    @Override
    public Boolean updatePotentionalAdvert(List<PotentionalAdvertDto> potentionalAdvertDtos) throws BizException{
        // Translation runs outside the try block, so its failures propagate, while DAO failures
        // are only logged and reported as false.
        List<PotentionalAdvertDO> potentionalAdvertDOS = BeanTranslateUtil.translateListObject(potentionalAdvertDtos, PotentionalAdvertDO.class);

        try {
            return potentionalAdvertDAO.updatePotionalAdvert(potentionalAdvertDOS) > 0;
        }catch (Exception e){
            logger.error("updatePotentionalAdvert exception",e);
            return false;
        }

    }

    @Override
    public Boolean getPotentionalAdvertByAdvertId(Long advertId) {

        PotentionalAdvertDO potentionalAdvertDO = potentionalAdvertDAO.getPotionalAdvertByAdvertId(advertId);
        List<AdvertOrientationPackageDto> advertOrientationPackageDtos = advertOrientationPackageDAO.selectListByAdvertId(advertId);
        advertOrientationPackageDtos = advertOrientationPackageDtos.stream().filter(dto -> dto.getTestStatus()>0).collect(Collectors.toList());

        // True only when the advert is whitelisted and none of its packages has a positive test
        // status; for example, a whitelisted advert with one package at status 1 gives false.
        if(potentionalAdvertDO!=null&& CollectionUtils.isEmpty(advertOrientationPackageDtos)){
            return true;
        }
        return false;
    }

    @Override
    public void reOpenPotentionalAdvert(Long advertId,Long orientPkgId) {

        // Every exception in this method is logged and swallowed, so the caller gets no signal
        // that the reopen failed.
        try {
            // 1. 计算出最终应该拿到的推荐媒体
            List<OrientationFocusAppConvertCostDO> orientationFocusAppConvertCostDOS = potentionalAdvertService.calculatFistAppAndSuggestFee(advertId,orientPkgId,PotentionalAdvertServiceImpl.RECOMMEND_AND_NO_INSERT);
            List<OrientationFocusAppConvertCostDO> oldOrientationFocusAppConvertCostDOS = orientationFocusAppConvertCostDAO.selectPotentionalAppByOrientPkgIds(Arrays.asList(orientPkgId));
            // The stored rows are keyed by app id, and when an app id repeats, the later row wins.
            Map<Long,OrientationFocusAppConvertCostDO> oldOrientFocusAppConvertCostDoMap = oldOrientationFocusAppConvertCostDOS.stream().filter(Objects::nonNull).collect(Collectors.toMap(OrientationFocusAppConvertCostDO::getAppId, Function.identity(), (oldVal, newVal) -> newVal));

            List<Long> orientationFocusAppConvertCostIds = new ArrayList<>();
            // Apps with no stored row are kept, and any stored row other than an expired status-2
            // one keeps its app out. For example, A (no row), B (status 2, started 40 days ago)
            // and C (status 2, started 10 days ago) give inserts for A and B, a delete of B's old
            // row, and C untouched.
            orientationFocusAppConvertCostDOS = orientationFocusAppConvertCostDOS.stream().filter(bo -> {
                OrientationFocusAppConvertCostDO orientationFocusAppConvertCostDO = oldOrientFocusAppConvertCostDoMap.get(bo.getAppId());
                Boolean flag = orientationFocusAppConvertCostDO != null &&orientationFocusAppConvertCostDO.getTestStatus() == 2;
                // 只罗列原始状态为测试成功，且结束时间已过期的,可进行再插入处理
                if(flag &&  checkTimeEnd(orientationFocusAppConvertCostDO)){
                    orientationFocusAppConvertCostIds.add(orientationFocusAppConvertCostDO.getId());
                    return true;
                }else if(orientationFocusAppConvertCostDO!=null){ // 不删不插
                    return false;
                }else {
                    return true;
                }
            }).collect(Collectors.toList());


            // The old rows are deleted before the batch insert, so a re-inserted app never has its
            // old and new rows stored together.
            if(CollectionUtils.isNotEmpty(orientationFocusAppConvertCostIds)){
                orientationFocusAppConvertCostDAO.deleteById(orientationFocusAppConvertCostIds);
            }

            // This runs before the early return, so the test count update happens even when
            // nothing is inserted.
            orientationFocusAppConvertCostDAO.batchUpdateTestCount(orientPkgId);

            if(CollectionUtils.isEmpty(orientationFocusAppConvertCostDOS)){
                logger.info("没有可插入的推荐媒体，advertId:{},orientPkgId:{}",advertId,orientPkgId);
                return ;
            }
            orientationFocusAppConvertCostDAO.batchInsert(orientationFocusAppConvertCostDOS);

            // 媒体包修改 追加新的应用
            AdvertTargetAppDO advertTargetAppDO = advertTargetAppDAO.selectAppByAdvertId(advertId, orientPkgId);
            List<Long> appIds = new ArrayList<>();
            // The new app ids are added first and the existing ids after them, and distinct keeps
            // first occurrences, so the new apps lead the saved list and an app already bound is
            // not repeated.
            appIds.addAll(orientationFocusAppConvertCostDOS.stream().map(OrientationFocusAppConvertCostDO::getAppId).collect(Collectors.toList()));
            appIds.addAll(StringTool.getLongListByStr(advertTargetAppDO.getAppIds()));
            appIds = appIds.stream().distinct().collect(Collectors.toList());
            advertTargetAppDO.setAppIds(StringTool.getStringByLongList(appIds));

            advertTargetAppDAO.updateBindApp(advertTargetAppDO);

        }catch (Exception e){
            logger.error("reOpenPotentionalAdvert exception",e);
        }

    }

    // 开始时间距今超过 30 天视为已结束
    private  Boolean checkTimeEnd(OrientationFocusAppConvertCostDO orientationFocusAppConvertCostDO){
        // The 30L literal makes the product a long: 30*24*60*60*1000 = 2,592,000,000, which would
        // overflow int (max 2,147,483,647) if computed in int arithmetic.
        return System.currentTimeMillis() - orientationFocusAppConvertCostDO.getStartTime().getTime() > 30L * 24 * 60 * 60 * 1000;
    }

    @Override
    public void closePotentionalAdvert(Long advertId, Long orientPkgId) {
        try {
            // All the work is delegated to the service, and any exception from it is only logged.
            potentionalAdvertService.calculateLastAppAndSuggestFee(advertId, orientPkgId);

        }catch (Exception e){
            logger.error("closePotentionalAdvert exception",e);

        }


    }

    /**
     * 凌驾于数据库之上的 CRUD 操作, list为全量数据
     */
    @Override
    public void crudPotentionalAdvert(List<OrientationFocusAppConvertCostDto> list) {
        // A null or empty list returns without touching stored rows, so an empty full list cannot
        // clear a package.
        if(CollectionUtils.isEmpty(list)){
            return ;
        }

        // The package id comes from the first element only, and the diff is made against that
        // package's stored rows alone.
        Long orientPkgId = list.get(0).getOrientationId();
        List<OrientationFocusAppConvertCostDO> oldOrientationFocusAppConvertCostDOS = orientationFocusAppConvertCostDAO.selectPotentionalAppByOrientPkgIds(Arrays.asList(orientPkgId));
        List<OrientationFocusAppConvertCostDO> newOrientationFocusAppConvertCostDOS = BeanTranslateUtil.translateListObject(list, OrientationFocusAppConvertCostDO.class);
        Map<Long,OrientationFocusAppConvertCostDO> oldOrientationFocusAppConvertCostDOMap = oldOrientationFocusAppConvertCostDOS.stream().filter(Objects::nonNull).collect(Collectors.toMap(OrientationFocusAppConvertCostDO::getAppId, Function.identity(), (oldVal, newVal) -> newVal));
        // Both maps keep the later row when an app id repeats.
        Map<Long,OrientationFocusAppConvertCostDO> newOrientationFocusAppConvertCostDOMap = newOrientationFocusAppConvertCostDOS.stream().filter(Objects::nonNull).collect(Collectors.toMap(OrientationFocusAppConvertCostDO::getAppId, Function.identity(), (oldVal, newVal) -> newVal));


        List<OrientationFocusAppConvertCostDO> addOrientationFocusAppConvertCostDOS = new ArrayList<>();
        List<Long> deleteOrientationFocusAppConvertCostIds = new ArrayList<>();
        List<OrientationFocusAppConvertCostDO> updateOrientationFocusAppConvertCostDOS = new ArrayList<>();
        newOrientationFocusAppConvertCostDOS.stream().forEach(bo -> {

            OrientationFocusAppConvertCostDO orientationFocusAppConvertCostDO = oldOrientationFocusAppConvertCostDOMap.get(bo.getAppId());

            // 有id 且有老数据 放置到update
            if(bo.getId()!=null&&orientationFocusAppConvertCostDO!=null){
                // A matched row whose convert cost is unchanged is neither updated nor inserted.
                if(!orientationFocusAppConvertCostDO.getConvertCost().equals(bo.getConvertCost())){
                    updateOrientationFocusAppConvertCostDOS.add(bo);
                }
            }else { // 否则都放在add
                // Every inserted row gets app source 0, whatever the caller sent. A row without an
                // id is inserted even when its app already has a stored row, and that stored row
                // is kept because its app is in the new map.
                bo.setAppSource(0);
                addOrientationFocusAppConvertCostDOS.add(bo);
            }
        });
        // 老数据在新的map中找不到的的，删除
        oldOrientationFocusAppConvertCostDOS.stream().forEach(bo->{
            if(newOrientationFocusAppConvertCostDOMap.get(bo.getAppId())==null){
                deleteOrientationFocusAppConvertCostIds.add(bo.getId());
            }
        });

        // crud
        orientationFocusAppConvertCostDAO.deleteById(deleteOrientationFocusAppConvertCostIds);
        orientationFocusAppConvertCostDAO.batchUpdate(updateOrientationFocusAppConvertCostDOS);
        orientationFocusAppConvertCostDAO.batchInsert(addOrientationFocusAppConvertCostDOS);

    }
}
