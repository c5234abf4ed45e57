/*
 * Chooses which material to show for an advert and looks up the advert's coupon.
 * getMaterialIdByAdvertId loads the advert's new and old material lists and keeps only the ids
 * that are also in the caller's bound set. If a cached test plan passes checkOrients and
 * checkTestPlanEndtime, it merges the plan's materials into the new candidates. It then asks the
 * remote recommend service to pick one material and records on the caller's helper whether that
 * pick is an ordinary or a test material. Failures in the material path are logged and return
 * null, while the coupon path raises TuiaException.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.nezha.engine.api.dto.RecomMaterialDto;
import cn.com.talrevex.nezha.engine.api.dto.ReqAdvertMaterialDto;
import cn.com.talrevex.nezha.engine.api.remoteservice.advert.RemoteAdvertMaterialRecommendService;
import cn.com.talrevex.tuia.cache.AdvertMaterialTestPlanCacheService;
import cn.com.talrevex.tuia.cache.ServiceManager;
import cn.com.talrevex.tuia.constants.ErrorCode;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspMaterialList;
import cn.com.talrevex.tuia.dao.material.AdvertMaterialRealtionService;
import cn.com.talrevex.tuia.domain.dataobject.AdvertMaterialTestPlanDO;
import cn.com.talrevex.tuia.domain.model.AdvertCoupon;
import cn.com.talrevex.tuia.domain.vo.AdvertVO;
import cn.com.talrevex.tuia.enums.MaterialTestPlanLogTypeEnum;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.log.MaterialDiffLog;
import cn.com.talrevex.tuia.service.AdvertExposeService;
import cn.com.talrevex.tuia.service.BaseService;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.model.ObtainAdvertReq;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertExposeServiceImpl extends BaseService implements AdvertExposeService {

    private static final Logger logger = LoggerFactory.getLogger(AdvertExposeServiceImpl.class);

    @Autowired
    private RemoteAdvertMaterialRecommendService remoteAdvertMaterialRecommendService;

    @Autowired
    private AdvertMaterialRealtionService advertMaterialRealtionService;

    @Autowired
    private ServiceManager serviceManager;

    @Autowired
    private AdvertMaterialTestPlanCacheService advertMaterialTestPlanCacheService;

    /**
     * The recommend result's groupId is compared with this value; only on a match is the chosen
     * material classified and written to the helper.
     */
    public static Long WITHOUT_WEIGHT_MATERIAL_TYPE =0L;


    /**
     * 优惠券
     *
     * @param advertVO
     * @return
     * @throws TuiaException
     */
    @Override
    public AdvertCoupon getAdvertCoupon(AdvertVO advertVO) throws TuiaException {
        // A null advertVO or advert plan raises NullPointerException here, which the catch turns
        // into E9999999 along with every other non-TuiaException Throwable.
        try {
        /*1下发是优惠券还是物料*/
        /*2如果是优惠券拿的是什么活动的ID*/
            AdvertCoupon advertCoupon = serviceManager.getAdvertCouponByLocal(advertVO.getAdvertPlan().getId());
            // The lookup is keyed by the advert plan id, and a null coupon is returned unchanged.
            return advertCoupon;
        } catch (Throwable t) {
            if (t instanceof TuiaException) {
                throw (TuiaException) t;
            }

            logger.warn("finishBiz.getAdvertCouponByLocal error", t);
            throw new TuiaException(ErrorCode.E9999999);
        }
    }


    /**
     * 获取广告推荐的素材id
     *
     * @param req
     * @param advertId
     * @param materialSetIds
     * @return
     * @throws TuiaException
     */
    public Long getMaterialIdByAdvertId(ObtainAdvertReq req, Long advertId, Set<Long> materialSetIds, Set<Long>materialsBind,Long orientId, MaterialTestPlanHelper helper) throws TuiaException {

        // Every Exception below is caught and turned into null, so callers cannot tell a failure
        // apart from "no material".
        try {
            RspMaterialList materialIds = advertMaterialRealtionService.getMaterialList(advertId, req.getAppId());
            // Returns null when there is no material list or when both its new and old lists are
            // empty.
            if (null == materialIds || (CollectionUtils.isEmpty(materialIds.getNewMaterials()) && CollectionUtils.isEmpty(materialIds.getOldMaterials()))) {
                return null;
            }
            ReqAdvertMaterialDto reqAdvertMaterialDto = new ReqAdvertMaterialDto();
            reqAdvertMaterialDto.setAdvertId(advertId);
            reqAdvertMaterialDto.setAppId(req.getAppId());
            // New candidates are bound ids that are also in the advert's new list; e.g. bound
            // {1,2,3} with new {2,5} gives [2].
            List<Long> newMaterialCopy = Lists.newArrayList(materialsBind); //复制一份操作避免影响原集合
            newMaterialCopy.retainAll(materialIds.getNewMaterials());
            reqAdvertMaterialDto.setNewMaterialList(newMaterialCopy);

            // This snapshot is taken before any test materials are merged in, so it holds only
            // ordinary new materials for the check at 158.
            Set<Long> newMaterialCopySet = new HashSet<>(newMaterialCopy);  //新增一份（正常的新素材，不参与测试流的）
            Set<Long> testPlanMaterialCopySet = new HashSet<>();            //测试流中的新素材

            //根据广告计划，判定加入测试流的新素材
            Optional<AdvertMaterialTestPlanDO> advertMaterialTestPlanDoOptional = advertMaterialTestPlanCacheService.getAdvertMaterialTestPlanDo(advertId);
            // The plan applies only if it is present, the orient matches, and the plan has not
            // ended. The end check is evaluated last, so its state change can happen only after
            // the orient has matched.
            if(advertMaterialTestPlanDoOptional.isPresent()){
                AdvertMaterialTestPlanDO advertMaterialTestPlanDo = advertMaterialTestPlanDoOptional.orElse(null);
                if(null != advertMaterialTestPlanDo
                        && checkOrients(orientId,advertMaterialTestPlanDo.getOrientIds())
                        && checkTestPlanEndtime(advertMaterialTestPlanDo)){
                    helper.setPlanId(advertMaterialTestPlanDo.getId());//设置素材测试流ID

                    List<Long> testMaterialIds = advertMaterialTestPlanDo.getMaterialIds();
                    testPlanMaterialCopySet.addAll(testMaterialIds);
                    // Test materials are limited to the bound ids but need not be in the advert's
                    // new list; e.g. plan {5,6} with bound {1,2,5} gives {5}.
                    testPlanMaterialCopySet.retainAll(materialsBind);

                    // The merge goes through a HashSet, so duplicates are dropped and
                    // newMaterialCopy then follows set iteration order rather than its earlier
                    // order.
                    if(!testPlanMaterialCopySet.isEmpty()){
                        Set<Long> tmpSet = new HashSet<>(newMaterialCopy);
                        tmpSet.addAll(testPlanMaterialCopySet);
                        newMaterialCopy.clear();
                        newMaterialCopy.addAll(tmpSet);
                    }

                    // The old material traffic becomes 100 minus the test flow ratio, e.g. a ratio
                    // of 30 gives 70. With no ratio, the value from the material list is kept.
                    Optional.ofNullable(advertMaterialTestPlanDo.getTestFlowRatio()).ifPresent(rato->{
                        materialIds.setOldMaterialTraffic(100L-rato.intValue());    //设置老素材切流配比
                    });
                }
            }

            // Old candidates are bound ids that are also in the advert's old list, built the same
            // way as the new candidates.
            List<Long> oldMaterialCopy =Lists.newArrayList(materialsBind);
            oldMaterialCopy.retainAll(materialIds.getOldMaterials());
            reqAdvertMaterialDto.setOldMaterialList(oldMaterialCopy);
            // With no candidates left after filtering, the remote service is not called.
            if (newMaterialCopy.isEmpty() && oldMaterialCopy.isEmpty()) {
                return null;
            }


            reqAdvertMaterialDto.setOldMaterialRatio(materialIds.getOldMaterialRatio());
            // This traffic value may be the one overridden at 132 by the test plan.
            reqAdvertMaterialDto.setOldMaterialTraffic(materialIds.getOldMaterialTraffic());
            if (logConfig.getInfoEnable())
                logger.info("新素材集合：" + Arrays.toString(reqAdvertMaterialDto.getNewMaterialList().toArray()) + ",老素材集合：" + Arrays.toString(reqAdvertMaterialDto.getOldMaterialList().toArray()) + ",老素材切量比：" + reqAdvertMaterialDto.getOldMaterialTraffic());
            DubboResult<RecomMaterialDto> recommedMaterialIdResult = remoteAdvertMaterialRecommendService.newRecommendMaterial(reqAdvertMaterialDto);
            // A null or unsuccessful remote result leads to the null return at 186.
            if (null != recommedMaterialIdResult && recommedMaterialIdResult.isSuccess()) {
                RecomMaterialDto recomMaterialDto = recommedMaterialIdResult.getResult();
                if (logConfig.getInfoEnable()) {
                    logger.info("推荐返回素材：" + recomMaterialDto.getMaterialId() + ",类型：" + (0L == recomMaterialDto.getGroupId() ? "测试素材" : "非测试素材"));
                }
                Long materialId = recomMaterialDto.getMaterialId();
                Long groupId = recomMaterialDto.getGroupId();
                if(WITHOUT_WEIGHT_MATERIAL_TYPE.equals(groupId)){//说明有选中，则根据选中的物料类型，来统计剧流
                    Integer newM = newMaterialCopySet.contains(materialId)?1:0;//是否新素材
                    Integer testM = testPlanMaterialCopySet.contains(materialId)?1:0;//是否属于正在测试的新素材集合内
                    // The two flags combine into a code from 0 to 3; e.g. an id that is only in
                    // the test set gives 0 + (1 << 1) = 2, and one in both sets gives 3.
                    int i = newM + (testM << 1 ); //移位汇总
                    /*
                        00 0 普通老素材
                        01 1 新素材
                        10 2 新正常素材
                        11 3 测试新素材
                     */
                    MaterialTestPlanLogTypeEnum type = MaterialTestPlanLogTypeEnum.getByCode(i);//根据类型埋点 测试标记, 素材标记
                    // Any code above 1 means the chosen id is in the test set, whether or not it
                    // is also an ordinary new material.
                    helper.setTestPlanMaterial(i>1 );
                    if(i<=1){//非测试流时,清空测试流标记
                        helper.setPlanId(null);//设置素材测试流ID
                    }
                    helper.setMaterialId(materialId);
                    helper.setMaterialType(type.toLogString());
                }else {//直接常规流测试
                    // For other group ids only the test flag is cleared, and the plan id, material
                    // id and type set earlier are left as they were.
                    helper.setTestPlanMaterial(false );
                }

                // An empty expected set turns the check off. A result outside a non-empty set is
                // written to the diff log together with both lists, and it is still returned.
                if (!materialSetIds.isEmpty() ) {
                    if(!materialSetIds.contains(materialId)){
                        MaterialDiffLog.log("advertId:"+advertId+";newMaterialList:"+ JSONObject.toJSONString(materialIds.getNewMaterials())+";oldMaterialList:"+JSONObject.toJSONString(materialIds.getOldMaterials())+";result:"+materialId);
                    }
                }

                return materialId;
            } else {
                return null;
            }
        } catch (Exception e) {
            logger.error("EngineServiceImpl.getMaterialIdByAdvertId happen error", e);
            return null;
        }
    }

    /**
     * 测试流活动结束判断 逻辑
     * @param advertMaterialTestPlanDo
     * @return true 活动处于任务生命周期 false 活动已结束 更改状态并失效缓存
     */
    private Boolean checkTestPlanEndtime(AdvertMaterialTestPlanDO advertMaterialTestPlanDo) {
        // A null or blank end time means the plan has no end, so it stays valid.
        String endTime = advertMaterialTestPlanDo.getEndtime();
        if(null == endTime || "".equals(endTime.trim())){
            return true;//空字符串 表示活动无生命周期设定 直接返回有效标记
        }
        Date dayEndTime = DateUtils.getDayEndTime(endTime);
        // The plan counts as live while the end time derived from that date is later than now;
        // otherwise it is treated as ended.
        if(dayEndTime.after(new Date())){
            return true;//活动结束时间在当前时间之后，视为未结束
        }else {
            // This check is not read-only, because an ended plan triggers changeAndExpire on every
            // request that reaches it.
            advertMaterialTestPlanCacheService.changeAndExpire(advertMaterialTestPlanDo.getId());//活动结束 更改状态，失效缓存
            return false;
        }
    }

    /**
     * 判断 ",1,2,"是否包含orientId
     *
     * @param orientId
     * @param orientIds
     * @return
     */
    private boolean checkOrients(Long orientId, String orientIds) {
        // A null or blank orient list matches every orient id.
        if (null == orientIds||"".equals(orientIds.trim())) {
            return true;//空字符串完整覆盖
        }
        // ",1,2," splits to "", "1", "2", so orient 2 matches and 3 does not. Entries are not
        // trimmed, and a null orientId is compared as the text "null".
        String[] split = orientIds.split(",");
        Set<String> orientIdSet = new HashSet<>(Arrays.asList(split));
        return orientIdSet.contains(String.valueOf(orientId));
    }

}
