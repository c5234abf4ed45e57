/*
 * Manages which material serves as an advert's default and keeps dependent data in step with it.
 * createDefaultMaterial copies the current default into a new non-default child row that is under
 * review. After review, replaceDefaultMaterial promotes a material to default. It also demotes the
 * old default of the same material type, rewrites orientation packages that list the old id,
 * clears the caches and reports the removal. reCheckMaterial runs after a default is rejected: it
 * picks the newest usable material, or refuses the advert when none is left. contributRecord turns
 * the replacement map into an audit text. The remaining check* and getRecentMaterial methods are
 * read-only queries over the advert's materials and coupon data.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.dto.CreateNewMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.coupon.AdvertNewCouponGoodsDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteCreateDefaultMaterial;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertMaterialAppRelationDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertMaterialDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.MaterialCheckRecordDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.material.MaterialCheckRecordDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertMaterialCacheService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertMaterialService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.advert.EncourageMaterialService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.service.coupon.AdvertCouponGoodsBackendService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.remoteservice.advert.RemoteAdvertSelectV2Service;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Description:  广告下默认新增素材
 */

@RestController
public class RemoteCreateDefaultMaterialImpl extends RemoteBaseService implements RemoteCreateDefaultMaterial {

    /**
     * Value of isDefault for the advert's current default material; every default lookup here
     * compares against it.
     */
    private static final Integer IS_DEFAULT = 1;

    private static final Integer IS_NOT_DEFAULT = 0;

    private static final Integer IS_NOT_ACTIVE = 0;

    /**
     * checkStatus value for a material still under review; createDefaultMaterial gives this status
     * to every copy it inserts.
     */
    private static final Integer IS_CHECK_ING = 2;

    /**
     * checkStatus value for a refused material; getRecentMaterial adds a refuse reason only in
     * this state.
     */
    private static final Integer IS_CHECK_REFUSE = 3;

    /**
     * everActivated value given to a freshly copied material.
     */
    private static final Integer IS_NOT_EVEACTIVE = 0;

    /**
     * 拒绝素材审核方式
     */
    private static final Integer IS_ADVERT_CHECK_REFUSE = 2;

    /**
     * 素材审核类型
     */
    private static final Integer CHECK_TYPE =2;

    /**
     * 该状态表示需要替换默认素材，将原素材下线
     */
    private static final Integer NEED_REPLACE_STATUS =1;

    @Autowired
    private AdvertMaterialDAO advertMaterialDAO;
    @Autowired
    private BaseCacheService baseCacheService;
    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;
    @Autowired
    private AdvertMaterialAppRelationDAO advertMaterialAppRelationDAO;
    @Autowired
    private AdvertMaterialCacheService advertMaterialCacheService;
    @Autowired
    private AdvertDAO advertDAO;
    @Autowired
    private AdvertService advertService;
    @Autowired
    private MaterialCheckRecordDAO materialCheckRecordDAO;
    @Autowired
    private AdvertMaterialService advertMaterialService;
	/**
	 * Receives the id of a demoted default material so that material can be removed on the traffic
	 * side.
	 */
	@Autowired
	private RemoteAdvertSelectV2Service remoteAdvertSelectV2Service;
    @Autowired
    private EncourageMaterialService encourageMaterialService;
    @Autowired
    private AdvertCouponGoodsBackendService advertCouponGoodsBackendService;

	/**
     * 1.查询广告下所有素材
     * 2.取广告下为默认的素材id，处理逻辑为在默认素材名后拼:(n)
     * 3.插入新增素材，素材状态为审核中，isDefault=0
     * @param createNewMaterialDto
     * @return
     */
    public boolean createDefaultMaterial(CreateNewMaterialDto createNewMaterialDto) {
        // Only TuiaCoreException is turned into false here; any other runtime exception propagates
        // to the caller.
        try{
            List<AdvertMaterialDto> advertMaterialDtos = advertMaterialDAO.selectMaterialList(createNewMaterialDto.getAdvertId());
            if (CollectionUtils.isEmpty(advertMaterialDtos)){
                return false;
            }
            // If several materials are flagged default, only the first one returned by the DAO is
            // copied.
            List<AdvertMaterialDto> newAdvertMaterialDto = advertMaterialDtos.stream().filter(dto -> IS_DEFAULT.equals(dto.getIsDefault())).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(newAdvertMaterialDto)){
                return false;
            }
            // The default's own DTO is reused as the template for the new row, so every field not
            // reset below keeps the default's value.
            AdvertMaterialDto advertMaterialDto = newAdvertMaterialDto.get(0);
            Long materialId = advertMaterialDto.getId();
            // 去掉素材名末尾的(n)序号
            String materialName = this.originMaterilName(advertMaterialDto.getMaterialName());

            final String oldMaterialName = materialName;
            // Counts every sibling whose name contains the base name followed by "(", including
            // the default itself. Example: default "Banner(2)" gives base "Banner"; siblings
            // "Banner(1)" and "Banner(2)" give size 2, so the new name is "Banner(3)". A default
            // named "Banner" with no numbered siblings gives "Banner(1)".
            Long size = advertMaterialDtos.stream().filter(dto -> dto.getMaterialName().contains(oldMaterialName+"(")).count();
			int count = Integer.valueOf(String.valueOf(size));
			StringBuffer sb = new StringBuffer(materialName);
            sb.append("(");
            count = count+1;
            sb.append(String.valueOf(count));
            sb.append(")");
            advertMaterialDto.setMaterialName(sb.toString());
            // The new row points back to the default it was copied from; checkHaveMaterialAudit
            // and getRecentMaterial use a non-null parent to recognise such copies.
            advertMaterialDto.setParentMaterialId(materialId);
            advertMaterialDto.setIsDefault(IS_NOT_DEFAULT);
            //设置默认素材为复审状态
            advertMaterialDto.setCheckStatus(IS_CHECK_ING);
            advertMaterialDto.setEverActivated(IS_NOT_EVEACTIVE);
            // Clearing the id makes insert create a new row instead of touching the default it was
            // copied from.
            advertMaterialDto.setId(null);
            // Only these five creative fields come from the request; everything else is inherited
            // from the default.
            advertMaterialDto.setBannerPng(createNewMaterialDto.getBannerPng());
            advertMaterialDto.setButtonText(createNewMaterialDto.getButtonText());
            advertMaterialDto.setCouponName(createNewMaterialDto.getCouponName());
            advertMaterialDto.setDescription(createNewMaterialDto.getDescription());
            advertMaterialDto.setPhotoId(createNewMaterialDto.getPhotoId());
            advertMaterialDAO.insert(advertMaterialDto);
        }catch (TuiaCoreException e){
            logger.error("新增素材异常,Exception:{}",e);
            return false;
        }
        return true;
    }

    /**
     * Strips a trailing "(n)" suffix by cutting at the last "(", but only when the name holds both
     * "(" and ")" somewhere. Example: "A(b)c(3)" becomes "A(b)c", while "Promo" is returned
     * unchanged.
     */
    private String originMaterilName(String materialName) {

        if (materialName.contains("(")&&materialName.contains(")")) {
            int end = materialName.lastIndexOf("(");
            materialName = materialName.substring(0,end);
        }
        return materialName;

    }

    /**
     * Walks the parentMaterialId chain upward from parentMaterialId, adding one per material
     * visited until it reaches one with no parent. Example: A has no parent and B's parent is A;
     * starting at B's id with count 0, B adds 1 and A adds 1, so the result is 2.
     */
    private int recurrentGetTopFather(List<AdvertMaterialDto> advertMaterialDtos, Long parentMaterialId, int count) {

        AdvertMaterialDto advertMaterialDto = advertMaterialDtos.stream().filter(dto -> dto.getId().equals(parentMaterialId)).findFirst().get();
        if (advertMaterialDto == null){
            return count;
        }

        if (advertMaterialDto.getParentMaterialId() == null) {
            count++;
            return  count;
        }
        count++;
        return this.recurrentGetTopFather(advertMaterialDtos,advertMaterialDto.getParentMaterialId(),count);

    }


    /**
     * 素材审核通过以后，将老默认素材id替换成新默认素材id
     * 1.将原默认素材修改为isDefault=0（type=1时同时isActive=0）
     * 2.将新默认素材修改为isActive=1 isDefault=1
     * 3.替换配置包中老默认素材id为新默认素材id
     * 4.清SDK引擎缓存
     * 5.清流量服务缓存信息
     * 6.取消魔盒中素材和广告的关联关系
     * @param materialId
     * @param type
     * @return map包含 oldDefaultMaterialId newDefaultMaterialId orientPackageIds
     */
    @Override
    public Map<String, Object> replaceDefaultMaterial(Long materialId,Integer type) {
        try {
            // The material being promoted; its advertId and materialType decide which siblings are
            // considered.
            AdvertMaterialDto advertMaterialDto = advertMaterialDAO.selectById(materialId);
            if (advertMaterialDto == null){
                return Collections.emptyMap();
            }
            Long advertId = advertMaterialDto.getAdvertId();
            Long newMaterialId = advertMaterialDto.getId();
            List<AdvertMaterialDto> advertMaterialDtos = advertMaterialDAO.selectMaterialList(advertId);
            if (CollectionUtils.isEmpty(advertMaterialDtos)){
                return Collections.emptyMap();
            }
            AdvertDto advert = advertDAO.selectById(advertId);
            Integer advertType = advert.getAdvertType();
            List<AdvertMaterialDto> updateMaterialDtos = Lists.newArrayListWithExpectedSize(2);
            //查找与新素材同类型的默认素材
            List<AdvertMaterialDto> newDefaultMaterialDtos = advertMaterialDtos.stream().filter(dto -> IS_DEFAULT.equals(dto.getIsDefault()) && dto.getMaterialType().equals(advertMaterialDto.getMaterialType())).collect(Collectors.toList());
            // 没有同类型的默认素材
            if (CollectionUtils.isEmpty(newDefaultMaterialDtos)) {
                // No existing default of this type: the material is simply promoted and nothing
                // else is demoted or rewritten.
                return doNotHasInitDefaultMaterial(materialId, advertMaterialDto, advertId, newMaterialId, advertType, updateMaterialDtos);


            }else {
                return doHasInitDefaultMaterial(materialId, type, advertMaterialDto, advertId, newMaterialId, advertType, updateMaterialDtos, newDefaultMaterialDtos);

            }


        }catch (TuiaCoreException e){
            // An empty map is the shared "nothing replaced" signal; contributRecord turns it into
            // an empty string.
            logger.error("替换默认素材过程异常,materialId:{},Exception:{}",materialId,e);
            return Collections.emptyMap();
        }
    }

    /**
     * Uses the first same-type default as the one to demote. The demotion, package rewrite, cache
     * clearing, traffic report and coupon update run in that order, and the result map feeds
     * contributRecord.
     */
    @NotNull
    private Map<String, Object> doHasInitDefaultMaterial(Long materialId, Integer type, AdvertMaterialDto advertMaterialDto, Long advertId, Long newMaterialId, Integer advertType, List<AdvertMaterialDto> updateMaterialDtos, List<AdvertMaterialDto> newDefaultMaterialDtos) throws TuiaCoreException {
        //取之前的默认旧素材
        AdvertMaterialDto defaultMaterialDto = newDefaultMaterialDtos.get(0);
        //取素材id(原素材id)
        Long oldMaterialId = defaultMaterialDto.getId();
        // Promoting the material that is already the default is a no-op and yields the empty
        // "nothing replaced" map.
        if (oldMaterialId.equals(materialId)) {
            return Collections.emptyMap();
        }
        //新的素材变为默认
        advertMaterialDto.setIsDefault(IS_DEFAULT);
        //默认素材设置为可用
        advertMaterialDto.setIsActive(1);
        //老的素材非默认
        defaultMaterialDto.setIsDefault(IS_NOT_DEFAULT);
        //需要直接将原素材停用
        if (NEED_REPLACE_STATUS.equals(type)){
            // type 1 also deactivates the old default; with any other type, such as the 0 passed
            // by reCheckMaterial, it stays active but non-default.
            defaultMaterialDto.setIsActive(IS_NOT_ACTIVE);
        }
        updateMaterialDtos.add(advertMaterialDto);
        // Both rows go in one batch, so the new default and the demoted one are written by a
        // single DAO call.
        updateMaterialDtos.add(defaultMaterialDto);
        //批量更新素材，替换默认素材
        int count = advertMaterialDAO.batchUpdateActiveAndDefault(updateMaterialDtos);
        //调用sdk清广告缓存
        if (count == 1) {
            // Caches for both materials are cleared only when the batch update reports exactly 1.
            advertMaterialCacheService.cleanAllAdvertMaterialCache(advertMaterialDto.getAdvertId(), advertMaterialDto.getId());
            advertMaterialCacheService.cleanAllAdvertMaterialCache(defaultMaterialDto.getAdvertId(), defaultMaterialDto.getId());
        }
        //解除素材和魔盒广告的关联关系
        advertMaterialAppRelationDAO.deleteByMaterialId(defaultMaterialDto.getId());

        // 替换配置包中旧的素材ID为新的
        List<AdvertOrientationPackageDto> advertOrientationPackageDtos = advertOrientationPackageDAO.selectListByAdvertId(advertId);
        // Normalises a null DAO result so the loop below can run over an empty list.
        if (CollectionUtils.isEmpty(advertOrientationPackageDtos)) {
            advertOrientationPackageDtos = Collections.emptyList();
        }
        List<Long> orientPackageIds = Lists.newArrayList();
        List<AdvertOrientationPackageDto> newAdvertOrientationPackageDtos= Lists.newArrayListWithExpectedSize(advertOrientationPackageDtos.size());
        for (AdvertOrientationPackageDto dto:advertOrientationPackageDtos) {
            String materials = dto.getMaterialIds();
            // A package is rewritten only if its materialIds string parses to a list containing
            // the old default id; packages without it are left out of both result lists.
            if (StringUtils.isNotEmpty(materials) && StringTool.getLongListByStr(materials).contains(oldMaterialId)) {
                orientPackageIds.add(dto.getId());
                // Edits a translated copy of the package, and only those copies are sent to the
                // batch update.
                AdvertOrientationPackageDto advertOrientationPackageDto = (AdvertOrientationPackageDto) BeanTranslateUtil.translateObject(dto, AdvertOrientationPackageDto.class);
                List<String> materialIds = StringTool.getStringListByStr(materials);
                materialIds.remove(String.valueOf(oldMaterialId));
                // The old id is removed from the string list and the new id is appended last.
                // Example: [11, 12, 13] with old 12 and new 20 becomes [11, 13, 20].
                materialIds.add(String.valueOf(newMaterialId));
                advertOrientationPackageDto.setMaterialIds(StringTool.getStringByList(materialIds));
                newAdvertOrientationPackageDtos.add(advertOrientationPackageDto);
            }
        }
        if (CollectionUtils.isNotEmpty(newAdvertOrientationPackageDtos)) {
            advertOrientationPackageDAO.batchUpdateMaterialOriPackage(newAdvertOrientationPackageDtos);
        }

        //清除缓存
        baseCacheService.updateValidAdvertIdsCache(advertId, advertType, "replaceDefaultMaterial");
        // Both advert-level caches are refreshed after the material and package writes, so readers
        // rebuild from the updated rows.
        baseCacheService.delAdvertCache(advertId, advertType, "replaceDefaultMaterial");

		// Any failure while reporting to the traffic service is swallowed, so the replacement that
		// is already written still returns its map.
		try{
			Long id = defaultMaterialDto.getId();
			//不空表示，有需要提交给流量线的变更
			if (null != id){
                LinkedList<Long> objects = new LinkedList<>();
                objects.add(id);
				remoteAdvertSelectV2Service.reportMaterialDelete(objects);
                logger.info("通知流量线删除 素材ID："+id);
			}
		}catch (Exception e){

		}

        //复审通过需要更新当前广告计划素材下面的优惠券素材
        if (advertType == 1 || advertType ==3) {
            // Only advert types 1 and 3 have their coupon goods refreshed from the new default.
            this.updateCouponGoods(materialId);
        }
        // orientPackageIds lists the packages whose material list was rewritten; contributRecord
        // prints them.
        Map<String, Object> map = Maps.newHashMapWithExpectedSize(3);
        map.put("oldDefaultMaterialId",oldMaterialId);
        map.put("newDefaultMaterialId",newMaterialId);
        map.put("orientPackageIds",orientPackageIds);
        return map;
    }

    /**
     * Promotes the material with no predecessor. The map uses "" for the old id and an empty
     * package list, so contributRecord has no real id to report as replaced.
     */
    @NotNull
    private Map<String, Object> doNotHasInitDefaultMaterial(Long materialId, AdvertMaterialDto advertMaterialDto, Long advertId, Long newMaterialId, Integer advertType, List<AdvertMaterialDto> updateMaterialDtos) throws TuiaCoreException {
        advertMaterialDto.setIsDefault(IS_DEFAULT);
        advertMaterialDto.setIsActive(1);
        updateMaterialDtos.add(advertMaterialDto);
        //更新素材，替换默认素材
        int count = advertMaterialDAO.batchUpdateActiveAndDefault(updateMaterialDtos);
        //调用sdk清广告缓存
        if (count == 1) {
            advertMaterialCacheService.cleanAllAdvertMaterialCache(advertMaterialDto.getAdvertId(), advertMaterialDto.getId());
        }
        //清除缓存
        baseCacheService.updateValidAdvertIdsCache(advertId, advertType, "replaceDefaultMaterial");
        baseCacheService.delAdvertCache(advertId, advertType, "replaceDefaultMaterial");
        //复审通过需要更新当前广告计划素材下面的优惠券素材
        if (advertType ==1 || advertType == 3) {
            this.updateCouponGoods(materialId);
        }
        Map<String, Object> map = Maps.newHashMapWithExpectedSize(3);
        map.put("oldDefaultMaterialId","");
        map.put("newDefaultMaterialId",newMaterialId);
        map.put("orientPackageIds",new ArrayList<>());
        return map;
    }

    /**
     * Returns true only when materialId is among the advert's materials returned by
     * selectActivePassNotSmallPutOn; an empty result gives false.
     */
    public boolean checkIsAvailableMaterial(Long materialId,Long advertId) {
        List<AdvertMaterialDto> advertMaterialDtos = advertMaterialDAO.selectActivePassNotSmallPutOn(advertId);
        if (CollectionUtils.isEmpty(advertMaterialDtos)){
            return false;
        }
        List<AdvertMaterialDto> materialDtos = advertMaterialDtos.stream().filter(dto -> materialId.equals(dto.getId())).collect(Collectors.toList());
        if(CollectionUtils.isEmpty(materialDtos)){
            return false;
        }
        return true;
    }

    /**
     * 默认素材被拒绝以后，取最新的可用素材替换为默认素材
     * @param materialId
     * @return
     */
    @Override
    public String reCheckMaterial(Long materialId) {
        // Every exception is caught, so any failure, including a missing material, returns null
        // instead of a record.
        try{
            AdvertMaterialDto advertMaterialDto = advertMaterialDAO.selectById(materialId);
            // Only a rejected default triggers a replacement; rejecting a non-default material
            // returns null with no changes.
            if (!IS_DEFAULT.equals(advertMaterialDto.getIsDefault())){
                return null;
            }

            List<AdvertMaterialDto> advertMaterialDtos = advertMaterialDAO.selectActivePassNotSmallPutOn(advertMaterialDto.getAdvertId());
            // Only materials with newMaterialType 0 are candidates for the new default.
            advertMaterialDtos = advertMaterialDtos.stream().filter(dto->dto.getNewMaterialType().intValue() == 0).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(advertMaterialDtos)){
                // With no candidate left, the advert itself is refused using the advert-level
                // refuse mode, and the message is returned in place of a record.
                advertService.refuseAdvert(advertMaterialDto.getAdvertId(),IS_ADVERT_CHECK_REFUSE,"无可用素材");
                return "广告计划被拒绝，无可用素材";
            }
            // Sorts by gmtCreate descending, so element 0 is the newest candidate.
            List<AdvertMaterialDto> newMaterialDtos = advertMaterialDtos.stream().sorted(Comparator.comparing(BaseDto::getGmtCreate).reversed()).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(newMaterialDtos)){
                return null;
            }
            AdvertMaterialDto newMaterialDto = newMaterialDtos.get(0);
            // type 0 keeps the old default active, and passing 0 again to contributRecord leaves
            // out the "blocked" sentence.
            Map<String, Object> map = this.replaceDefaultMaterial(newMaterialDto.getId(),0);
            String record = this.contributRecord(map,0);
            return record;
        }catch (Exception e){
            logger.error("复审素材异常，Exception:{}",e);
            return null;
        }


    }

    /**
     * 查询广告下是否有审核中(checkStatus=2)的新增素材
     * @param advertId
     * @return
     */
    public boolean checkHaveMaterialAudit(Long advertId) {
        // A null advertId, an advert with no materials or a TuiaCoreException all answer false.
        try{
            if (advertId == null){
                return false;
            }
            List<AdvertMaterialDto> advertMaterialDtos = advertMaterialDAO.selectMaterialList(advertId);
            if (CollectionUtils.isEmpty(advertMaterialDtos)){
                return false;
            }
            // Only copies created by createDefaultMaterial (non-null parent) that are still under
            // review (status 2) count.
            List<AdvertMaterialDto> checkIngAdvertMaterialDtos = advertMaterialDtos.stream().filter(dto -> dto.getParentMaterialId()!=null && IS_CHECK_ING.equals(dto.getCheckStatus())).collect(Collectors.toList());
            if (!CollectionUtils.isNotEmpty(checkIngAdvertMaterialDtos)){
                return false;
            }
        }catch (TuiaCoreException e){
            logger.error("查询广告下素材异常，advertId：{},Exception:{}",advertId,e);
            return false;
        }
        return true;
    }

    /**
     *  根据广告id验证是否是互动广告，目前始终返回true
     *
     * @param advertId 广告id
     * @return true
     */
    public boolean checkIsInteractAdvert(Long advertId) {
        // The advert is looked up but the result is ignored; the answer is always true.
        advertDAO.selectById(advertId);
        return true;
    }

    /**
     * 判断默认素材相关字段是否发生修改
     * @param createNewMaterialDto
     * @return
     */
    public boolean checkDefaultIsChange(CreateNewMaterialDto createNewMaterialDto) {

        // Any exception, including one from a missing advert, is reported as "not changed".
        try {
            Long advertId = createNewMaterialDto.getAdvertId();
            AdvertDto advertDto = advertService.selectById(advertId);
            //advertType为2的广告不做比较
            if (advertDto.getAdvertType() == 2) {
                return false;
            } else {
                // The comparison baseline is the advert's coupon goods, not the default material
                // row.
                AdvertNewCouponGoodsDto advertNewCouponGoodsDto = advertCouponGoodsBackendService.findCoupon(advertId);
                if (advertNewCouponGoodsDto == null){
                   return false;
                }
                String bannerPng = advertNewCouponGoodsDto.getBannerPng();
                // A null stored value ends the comparison at once: the answer is whether the
                // request has a value for that field, and later fields are not checked. Example:
                // stored and requested bannerPng both null return false without comparing
                // buttonText.
                if (bannerPng == null) {
                    logger.info("checkDefaultIsChange.bannerPng is null,advert:{}", advertDto.getAdvertId());
                    return createNewMaterialDto.getBannerPng() != null;
                }
                // Fields are compared in order: bannerPng, buttonText, couponName, description.
                // The first mismatch returns true, and false is returned only when all four are
                // equal and non-null on the stored side.
                if (!bannerPng.equals(createNewMaterialDto.getBannerPng())) {
                    return true;
                }
                String buttonText = advertNewCouponGoodsDto.getButtonText();
                if (buttonText == null) {
                    logger.info("checkDefaultIsChange.buttonText is null,advert:{}", advertDto.getAdvertId());
                    return createNewMaterialDto.getButtonText() != null;
                }
                if (!buttonText.equals(createNewMaterialDto.getButtonText())) {
                    return true;
                }
                String couponName = advertNewCouponGoodsDto.getCouponName();
                if (couponName == null) {
                    logger.info("checkDefaultIsChange.couponName is null,advert:{}", advertDto.getAdvertId());
                    return createNewMaterialDto.getCouponName() != null;
                }
                if (!couponName.equals(createNewMaterialDto.getCouponName())) {
                    return true;
                }
                String description = advertNewCouponGoodsDto.getDescription();
                if (description == null) {
                    logger.info("checkDefaultIsChange.description is null,advert:{}", advertDto.getAdvertId());
                    return createNewMaterialDto.getDescription() != null;
                }
                if (!description.equals(createNewMaterialDto.getDescription())) {
                    return true;
                }
            }

        } catch (Exception e){
            logger.error("判断默认素材是否发生修改异常，Exception:{}",e);
            return false;
        }
        return false;
    }

    /**
     * 获取广告下最新 拒绝或审核中的素材
     * @param advertId
     * @return
     */
    public Map<String, String> getRecentMaterial(Long advertId) {
        try{
            List<AdvertMaterialDto> advertMaterialDtos = advertMaterialDAO.selectMaterialList(advertId);
            if (CollectionUtils.isEmpty(advertMaterialDtos)){
                return Collections.emptyMap();
            }
            // Only copies (non-null parent) are considered, newest first by gmtCreate; materials
            // without a parent are ignored.
            List<AdvertMaterialDto> newMaterialDtos = advertMaterialDtos.stream().filter(dto -> dto.getParentMaterialId()!=null).sorted(Comparator.comparing(BaseDto::getGmtCreate).reversed()).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(newMaterialDtos)){
                return Collections.emptyMap();
            }
            AdvertMaterialDto advertMaterialDto = newMaterialDtos.get(0);
            // Only the single newest copy is inspected. If it is neither under review nor refused,
            // the result is empty even when an older copy is.
            if (IS_CHECK_ING.equals(advertMaterialDto.getCheckStatus()) || IS_CHECK_REFUSE.equals(advertMaterialDto.getCheckStatus())){
                Map<String, String> map = Maps.newHashMapWithExpectedSize(3);
                // The status is the numeric code as text, for example "2" for under review or "3"
                // for refused.
                map.put("status",advertMaterialDto.getCheckStatus().toString());
                map.put("tmpBannerPng",advertMaterialDto.getBannerPng());
                if (IS_CHECK_REFUSE.equals(advertMaterialDto.getCheckStatus())){
                    this.setRefuseReson(map,advertMaterialDto.getId());
                }
                return map;
            }
        }catch (TuiaCoreException e){
            logger.error("获取最近审核拒绝或审核中的素材异常，advertId:{},Exception:{}",advertId,e);
            return Collections.emptyMap();
        }
        return Collections.emptyMap();
    }

    /**
     * Adds the reason from the first review record of CHECK_TYPE for this material; with no
     * record, the map gets no refuseReason key.
     */
    private void setRefuseReson(Map<String, String> map, Long materialId) {
       List<Long> materials = Lists.newArrayListWithExpectedSize(1);
       materials.add(materialId);
        List<MaterialCheckRecordDO> materialCheckRecordDOS = materialCheckRecordDAO.selectByMaterialIdsAndType(materials,CHECK_TYPE);
        if (CollectionUtils.isNotEmpty(materialCheckRecordDOS)){
            map.put("refuseReason",materialCheckRecordDOS.get(0).getReason());
        }
    }

    /**
     * 拼装素材审核说明
     * @param map
     * @param type
     * @return
     */
    @Override
    public String contributRecord(Map<String, Object> map,Integer type) {
        // An empty or null map, as returned when nothing was replaced, yields "". Otherwise both
        // id keys must be present, or toString fails on null.
        if (map != null && map.size()>0){
            // Example: new 20, old 12, packages [5, 6] and type 1 give the set-default sentence
            // for 20, then the blocked sentence for 12, then the package sentence saying 12 was
            // replaced by 20.
            String newDefaultMaterialId = map.get("newDefaultMaterialId").toString();
            String oldDefaultMaterialId = map.get("oldDefaultMaterialId").toString();
            StringBuffer sb = new StringBuffer("系统设置素材:");
            sb.append(newDefaultMaterialId);
            sb.append("设为默认素材！");
            // The "old default blocked" sentence is added only for type 1, matching the
            // deactivation done in doHasInitDefaultMaterial.
            if (NEED_REPLACE_STATUS.equals(type)){
                sb.append("系统将原默认素材:");
                sb.append(oldDefaultMaterialId);
                sb.append("屏蔽！");
            }
            // The package sentence is added whenever StringTool returns non-null for the package
            // id list.
            String orientPackages = StringTool.getStringByLongList((List<Long>) map.get("orientPackageIds"));
            if (orientPackages != null) {
                sb.append("配置包:");
                sb.append(orientPackages);
                sb.append("下面的素材:");
                sb.append(oldDefaultMaterialId);
                sb.append("被替换为:");
                sb.append(newDefaultMaterialId);
            }
            return sb.toString();
        }
        return "";
    }

    /**
     * A TuiaCoreException from the coupon update is only logged, so it never undoes a default
     * replacement that has already been written.
     */
    private void updateCouponGoods(Long id) {
        try {
            //更新优惠券
            advertMaterialService.updateCouponGoods(id);
        } catch (TuiaCoreException e) {
            logger.error("更新优惠券异常！Exception:{}",e);
        }
    }

    /**
     * 判断createNewMaterialDto CouponRemark,PromoteURL,ThumbnailPng是否发生修改
     * 1.广告不存在或duibaId为空就返回false
     * @param createNewMaterialDto
     * @return
     */
    public boolean checkOtherIsChange(CreateNewMaterialDto createNewMaterialDto) {

        // Like checkDefaultIsChange, any exception is reported as "not changed".
        try{
            Long advertId = createNewMaterialDto.getAdvertId();
            AdvertDto advertDto = advertService.selectById(advertId);
            // A missing advert or an advert without a talrevexId is reported as unchanged.
            if (advertDto == null || advertDto.getTalrevexId() == null) {
                return  false;
            } else {
                AdvertNewCouponGoodsDto advertNewCouponGoodsDto = advertCouponGoodsBackendService.findCoupon(advertId);
                if (advertNewCouponGoodsDto == null){
                    return  false;
                }
                // Fields are compared in order: couponRemark, promoteURL, thumbnailPng. A null
                // stored value stops the comparison and answers whether the request supplies that
                // field.
                String couponRemark = advertNewCouponGoodsDto.getCouponRemark();
                if (couponRemark == null) {
                    logger.info("checkOtherIsChange get advert couponRemark is null，advertId=[{}]", advertId);
                    return createNewMaterialDto.getCouponRemark() != null;
                }
                if (!couponRemark.equals(createNewMaterialDto.getCouponRemark())) {
                    return true;
                }
                String promoteUrl = advertNewCouponGoodsDto.getPromoteURL();
                if (promoteUrl == null) {
                    logger.info("checkOtherIsChange get advert promoteUrl is null，advertId=[{}]", advertId);
                    return createNewMaterialDto.getPromoteURL() != null;
                }
                if (!promoteUrl.equals(createNewMaterialDto.getPromoteURL())) {
                    return true;
                }
                String thumbnailPng = advertNewCouponGoodsDto.getThumbnailPng();
                if (thumbnailPng == null) {
                    logger.info("checkOtherIsChange get advert coupon thumbnailPng is null，advertId=[{}]", advertId);
                    return createNewMaterialDto.getThumbnailPng() != null;
                }
                if (!thumbnailPng.equals(createNewMaterialDto.getThumbnailPng())) {
                    return true;
                }
            }

        } catch (Exception e){
            logger.error("判断CouponRemark,PromoteURL,ThumbnailPng否发生修改异常，Exception:{}",e);
            return false;
        }
        return false;
    }
}
