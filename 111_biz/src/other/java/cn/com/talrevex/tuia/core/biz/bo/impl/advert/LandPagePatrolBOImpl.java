/*
 * Builds the list of landing pages to check for the adverts that selectVaildList returns, and
 * saves comparison records. Adverts are indexed by talrevexId, their coupons are fetched by those
 * ids, and each coupon with a usable promote URL becomes a row. That row is filled from the stored
 * comparison record for its advert when one exists. saveConstrast writes such a record back,
 * inserting when it has no id and updating otherwise, so a row read here can be saved again with
 * its id.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl.advert;

import cn.com.talrevex.goods.center.api.remoteservice.dto.AdvertCouponGoodsDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.AdvertPageContrastDto;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertBO;
import cn.com.talrevex.tuia.core.biz.bo.advert.LandPagePatrolBO;
import cn.com.talrevex.tuia.core.biz.domain.entity.AdvertPageContrastEntity;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertPageConstrastService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.wolf.utils.BeanUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 获取广告落地页比较信息接口
 */
@Service
public class LandPagePatrolBOImpl implements LandPagePatrolBO {

    @Autowired
    private AdvertService advertService;

    @Autowired
    private AdvertPageConstrastService advertPageConstrastService;

    @Autowired
    private AdvertBO advertBO;

    /**
     * Returns one row per coupon whose promote URL is a page link and whose acgId matches the
     * talrevexId of an advert from selectVaildList. Returns an empty list if there are no such
     * adverts or no coupons.
     */
    @Override
    public List<AdvertPageContrastDto> selectVaildList() {
        List<AdvertPageContrastDto> rspList =new ArrayList<>();
        List<AdvertDto> advertDtos=advertService.selectVaildList();
        if (CollectionUtils.isEmpty(advertDtos)){
            return rspList;
        }
        List<Long> talrevexIds=new ArrayList<>();
        List<Long> advertIds=new ArrayList<>();
        // Keyed by talrevexId, which coupons refer to as acgId. If two adverts share a talrevexId, the
        // later one wins.
        Map<Long ,AdvertDto> advertMap=new HashMap<>();
        for (AdvertDto advert:advertDtos){
            talrevexIds.add(advert.getTalrevexId());
            advertMap.put(advert.getTalrevexId(),advert);
            advertIds.add(advert.getId());
        }
        // Coupons are looked up by talrevexId, and each coupon's acgId is later matched back
        // through advertMap.
        List<AdvertCouponGoodsDto> couponList=advertBO.findCouponByAcgIds(talrevexIds);
        if (CollectionUtils.isEmpty(couponList)){
            return rspList;
        }
        // Stored comparison records are fetched by advert id; if several share an advertId, the
        // later one in the list is kept in entityMap.
        List<AdvertPageContrastEntity> advertPageContrastEntities=advertPageConstrastService.selectList(advertIds);
        Map<Long ,AdvertPageContrastEntity> entityMap=new HashMap<>();
        for (AdvertPageContrastEntity entity:advertPageContrastEntities){
            entityMap.put(entity.getAdvertId(),entity);
        }
        for (AdvertCouponGoodsDto coupon:couponList){
            AdvertPageContrastDto advertPageContrastDto=new AdvertPageContrastDto();
            String premoteURL=coupon.getPromoteURL();
            // Skips coupons whose promote URL is blank, ends in .apk, is all digits, or is flagged
            // as Weixin, so only page links are compared; for example "12345" is skipped by
            // isNumeric.
            if (StringUtils.isBlank(premoteURL)|| premoteURL.endsWith(".apk")|| StringUtils.isNumeric(premoteURL)|| coupon.isWeixin()){
                continue;
            }
            // Coupons whose acgId matches no listed advert are dropped.
            AdvertDto advertDto=advertMap.get(coupon.getAcgId());
            if (null==advertDto){
                continue;
            }
            advertPageContrastDto.setAdvertId(advertDto.getId());
            advertPageContrastDto.setAdvertName(advertDto.getName());
            advertPageContrastDto.setPremoteUrl(premoteURL);
            AdvertPageContrastEntity entity=entityMap.get(advertDto.getId());
            // Without a stored record the row keeps a null id, md5 and file URLs, which marks an
            // advert not yet compared.
            if (null!=entity){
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
        // The id copied from the dto picks the branch: null inserts a new record, otherwise the
        // existing row is updated selectively, and the service's result count is returned.
        AdvertPageContrastEntity entity=BeanUtils.copy(record,AdvertPageContrastEntity.class);
        int rs;
        if (null==entity.getId()){
            rs=advertPageConstrastService.insertSelective(entity);
        }else {
            rs=advertPageConstrastService.updateByPrimaryKeySelective(entity);
        }
        return rs;
    }
}
