/*
 * Builds the list of ads whose landing pages can be checked by joining three sources: valid ads
 * from the ad service, coupon goods fetched remotely by each ad's talrevexId, and stored
 * page-contrast records looked up by ad id. Each kept coupon yields one DTO with the ad's id, name
 * and promote URL, plus the stored record's id, md5 and file URLs when a record exists. Saving
 * turns such a DTO into an entity and inserts or updates it depending on whether it carries an id.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl;

import cn.com.talrevex.goods.center.api.remoteservice.RemoteAdvertCouponGoodsBackendService;
import cn.com.talrevex.goods.center.api.remoteservice.dto.AdvertCouponGoodsDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.AdvertPageContrastDto;
import cn.com.talrevex.tuia.core.biz.bo.LandPagePatrolBO;
import cn.com.talrevex.tuia.core.biz.domain.entity.AdvertPageContrastEntity;
import cn.com.talrevex.tuia.core.biz.service.AdvertPageConstrastService;
import cn.com.talrevex.tuia.core.biz.service.AdvertService;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.utils.BeanUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LandPagePatrolBOImpl implements LandPagePatrolBO {

    @Autowired
    private AdvertService advertService;

    @Autowired
    private AdvertPageConstrastService advertPageConstrastService;

    @Autowired
    private RemoteAdvertCouponGoodsBackendService remoteAdvertCouponGoodsBackendService;

    @Override
    public List<AdvertPageContrastDto> selectVaildList() {
        //先获取广告列表
        List<AdvertPageContrastDto> rspList=new ArrayList<AdvertPageContrastDto>();
        List<AdvertDto> advertDtos = advertService.selectVaildList();
        // With no valid ads, the remote coupon lookup and the contrast query are both skipped.
        if(CollectionUtils.isEmpty(advertDtos)){
            return rspList;
        }
        List<Long> talrevexIds = new ArrayList<Long>();
        List<Long> advertIds = new ArrayList<Long>();
        Map<Long,AdvertDto> advertMap = new HashMap<Long,AdvertDto>();
        for (AdvertDto advert:advertDtos){
            talrevexIds.add(advert.getTalrevexId());
            // Keyed by talrevexId because coupons come back keyed by acgId. If two ads share a
            // talrevexId, the last one wins.
            advertMap.put(advert.getTalrevexId(),advert);
            advertIds.add(advert.getId());
        }
        // One batch call carries every ad's talrevexId, duplicates included.
        DubboResult<List<AdvertCouponGoodsDto>> coupons = remoteAdvertCouponGoodsBackendService.findByAcgIds(talrevexIds);
        // A failed remote call returns the same empty list as having no ads or no coupons.
        if(!coupons.isSuccess() || CollectionUtils.isEmpty(coupons.getResult())){
            return rspList;
        }
        List<AdvertPageContrastEntity> advertPageContrastEntities = advertPageConstrastService.selectList(advertIds);
        Map<Long,AdvertPageContrastEntity> entityMap = new  HashMap<Long,AdvertPageContrastEntity>();
        // Records are keyed by advertId, so if several share one, the last in the returned list is
        // used.
        for (AdvertPageContrastEntity entity:advertPageContrastEntities){
            entityMap.put(entity.getAdvertId(),entity);
        }
        for(AdvertCouponGoodsDto coupon:coupons.getResult()){
            AdvertPageContrastDto advertPageContrastDto = new AdvertPageContrastDto();
            //只要落地页非app,debuid形式的广告
            String premoteURL = coupon.getPromoteURL();
            // Skips blank URLs, URLs ending in ".apk", URLs made only of digits (for example
            // "12345") and Weixin coupons.
            if(StringUtils.isBlank(premoteURL)||premoteURL.endsWith(".apk")||StringUtils.isNumeric(premoteURL)||coupon.isWeixin()){
                continue;
            }
            AdvertDto advertDto = advertMap.get(coupon.getAcgId());
            // Coupons whose acgId matches no ad's talrevexId are dropped.
            if(null==advertDto){
                continue;
            }
            advertPageContrastDto.setAdvertId(advertDto.getId());
            advertPageContrastDto.setAdvertName(advertDto.getName());
            advertPageContrastDto.setPremoteUrl(premoteURL);

            AdvertPageContrastEntity entity = entityMap.get(advertDto.getId());
            // With no stored record the DTO's id stays null, so passing it back to saveConstrast
            // inserts a new record.
            if(null!=entity){
                advertPageContrastDto.setId(entity.getId());
                advertPageContrastDto.setMd5(entity.getMd5());
                advertPageContrastDto.setContrastFileUrl(entity.getContrastFileUrl());
                advertPageContrastDto.setSourceFileUrl(entity.getSourceFileUrl());
            }
            rspList.add(advertPageContrastDto);
        }

        return rspList;
    }

    @Override
    public Integer saveConstrast(AdvertPageContrastDto record) {
        AdvertPageContrastEntity entity = BeanUtils.copy(record, AdvertPageContrastEntity.class);
        int rs;
        // A null id means a new record and goes to insertSelective; otherwise the existing row is
        // updated by primary key, and the service's integer result is returned unchanged.
        if(null==entity.getId()){
            rs= advertPageConstrastService.insertSelective(entity);
        }else{
            rs= advertPageConstrastService.updateByPrimaryKeySelective(entity);
        }
        return rs;
    }
}
