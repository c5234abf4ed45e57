/*
 * Serves remote calls for new-trade test materials, mostly by passing them straight to the
 * material, feature, trade and advert-material DAOs. getAllMaterialByTrade returns an empty list
 * without querying when the trade is empty. getMaterialsByAeOrTrade does its own selection: it
 * looks up the advert's trade, fetches the materials for the AE or trade in one query, and splits
 * them in memory into an AE list and a trade list, both limited to recently created items. The
 * class holds only injected DAOs and uses the logger inherited from RemoteBaseService.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.testMaterial;

import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.testMaterial.NewMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.testMaterial.NewMaterialFeatureDto;
import cn.com.talrevex.tuia.core.api.remoteservice.newMaterial.RemoteMaterialService;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertMaterialDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertNewTradeDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.NewMaterialFeatureDAO;
import cn.com.talrevex.tuia.core.biz.dao.testMaterial.NewMaterialDAO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteMaterialServiceImpl extends RemoteBaseService implements RemoteMaterialService{

    @Autowired
    private AdvertNewTradeDao advertNewTradeDao;
    @Autowired
    private NewMaterialDAO newMaterialDAO;
    @Autowired
    private NewMaterialFeatureDAO newMaterialFeatureDAO;
    @Autowired
    private AdvertMaterialDAO advertMaterialDAO;



    @Override
    public Long save(NewMaterialDto newMaterialDto) {

        newMaterialDAO.save(newMaterialDto);
        // Returns the id read back from the same DTO object after the DAO save, so the caller gets
        // whatever id the save left on it.
        return  newMaterialDto.getId();


    }

    @Override
    public List<NewMaterialDto> getAllMaterialByTrade(String newTrade) {

        if (StringUtils.isEmpty(newTrade)) {
            logger.error("RemoteMaterialServiceImpl.getAllMaterialByTrade..行业不能为空！");
            return Collections.emptyList();
        }

        return newMaterialDAO.getAllMaterialByTrade(newTrade);


    }

    @Override
    public Map<String, List<NewMaterialDto>> getMaterialsByAeOrTrade(Long aeId,Long advertId) {
        // Always ends with exactly the keys ae and trade; trade maps to null when the advert has
        // no trade, otherwise to a list that may be empty.
        Map<String,List<NewMaterialDto>> resultMap = Maps.newHashMapWithExpectedSize(2);

        //1.获取广告对应的行业
        String newTrade = advertNewTradeDao.getNewTradeByAdvertId(advertId);
        List<NewMaterialDto> newMaterialDtoList = Lists.newArrayList();
        // One DAO query supplies both result lists and the filters below never query again, so a
        // recent material of this AE in the advert's trade can appear in both lists.
        List<NewMaterialDto> newMaterialDtos = newMaterialDAO.getMaterialsByAeOrTrade(aeId,newTrade);
        // 计算开始时间
        Date currentDate = new Date();
        // The window start is six days back from now, passed through DateUtils.getStartTime; only
        // materials created strictly after it pass either filter.
        Date startDate = DateUtils.daysAddOrSub(currentDate,-6);
        Date startTime = DateUtils.getStartTime(startDate);
        // Keeps materials owned by the given AE that fall inside the window, whatever their trade.
        List<NewMaterialDto> newMaterialDtosByAe = newMaterialDtos.stream().filter(newMaterialDto -> {
            if (aeId.equals(newMaterialDto.getAeId())
                    &&newMaterialDto.getGmtCreate().getTime() > startTime.getTime()) {
                return true;
            }
            return false;
        }).collect(Collectors.toList());

        //先根据行业排序，然后在根据创建时间排序
        newMaterialDtosByAe.sort(Comparator.comparing(NewMaterialDto::getNewTrade).thenComparing(NewMaterialDto::getGmtCreate).reversed());

        //行业为空时只返回ae素材
        if (StringUtils.isEmpty(newTrade)){
            resultMap.put("ae",newMaterialDtosByAe);
            resultMap.put("trade",null);
            return resultMap;
        }

        //ae素材不为空时，行业一致的ae素材排在最前面
        if (CollectionUtils.isNotEmpty(newMaterialDtosByAe)){
            //判断行业素材在ae素材里是否有，有的话，放在第一位

            //1.首先-ae素材中筛选出行业一致的
            List<NewMaterialDto> newMaterialDtosByAeAndTradeInternal = newMaterialDtosByAe.stream().filter(newMaterialDto -> {
                if (newMaterialDto.getNewTrade().equals(newTrade)) {
                    return true;
                }
                return false;
            }).collect(Collectors.toList());


            // Stable partition: AE materials in the advert's trade move to the front in their
            // sorted order and the rest follow; e.g. sorted [C1, B2, B1] with trade B becomes [B2,
            // B1, C1].
            if (CollectionUtils.isNotEmpty(newMaterialDtosByAeAndTradeInternal)){
                //若不为空，则展示在最前面，并展示除去本次素材数据的其余素材数据，注意ae数据去重
                //ae数据去除行业数据中的已有素材
                newMaterialDtosByAe.removeAll(newMaterialDtosByAeAndTradeInternal);
                newMaterialDtoList.addAll(newMaterialDtosByAeAndTradeInternal);
                newMaterialDtoList.addAll(newMaterialDtosByAe);
            }else {
                newMaterialDtoList.addAll(newMaterialDtosByAe);
            }

        }
        //最近新增的7天内的行业素材
        List<NewMaterialDto> newMaterialDtosByTrade = newMaterialDtos.stream().filter(newMaterialDto -> {
            if (newMaterialDto.getNewTrade().equals(newTrade) && newMaterialDto.getGmtCreate().getTime() > startTime.getTime()) {
                return true;
            }
            return false;
        }).collect(Collectors.toList());

        //根据最新时间排序
        newMaterialDtosByTrade.sort(Comparator.comparing(NewMaterialDto::getGmtCreate).reversed());

        // When the AE filter found nothing, newMaterialDtoList is still empty here and only the
        // trade list carries data.
        resultMap.put("ae",newMaterialDtoList);
        resultMap.put("trade",newMaterialDtosByTrade);
        return resultMap;
    }

    @Override
    public List<String> getMaterialsTrade() {
        return newMaterialDAO.getMaterialsTrade();
    }



    @Override
    public List<String> getAllNewTrad() {
        return advertNewTradeDao.getLatestNewTradeList();
    }

    @Override
    public List<NewMaterialFeatureDto> getAllFeaturesValue() {
        return newMaterialFeatureDAO.getAllFeaturesValue();
    }

    @Override
    public Boolean checkNewMaterial(Long advertId, Long photoId) {
        Boolean flag = false;
        // True only when the DAO count for this advert and photo pair is above zero; a count of
        // zero gives false.
        if(advertMaterialDAO.getNewMaterialCount(advertId,photoId)>0){
            flag = true;
        }
        return flag;
    }

    @Override
    public List<AdvertMaterialDto> getAllMaterialsByPhotoIds(List<Long> photoIds) {
        return advertMaterialDAO.getAllMaterialsByPhotoIds(photoIds);
    }
}
