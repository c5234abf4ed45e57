/*
 * Builds an order detail DTO for a remote caller from the stored order row plus its advert,
 * advertiser account, material, coupon goods, staff names and tag names. queryOrderDetail
 * normalizes the order id, loads the order, and then calls a fixed sequence of private setters.
 * Each setter reads from one DAO or remote service and writes fields on the same OrderDto. A blank
 * id, a missing order or a missing advert ends the request with null. A missing account, material,
 * coupon, permission or tag only leaves its fields unset. The coupon and staff-name lookups and
 * the advert-tag read catch and log their own exceptions, so a failure there does not fail the
 * whole query.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.order;

import cn.com.talrevex.goods.center.api.remoteservice.dto.AdvertCouponGoodsDto;
import cn.com.talrevex.sso.api.domain.dto.AdminInfoDto;
import cn.com.talrevex.sso.api.remoteservice.RemoteAdminService;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertTagDto;
import cn.com.talrevex.tuia.core.api.dto.order.OrderDto;
import cn.com.talrevex.tuia.core.api.enums.ResourceTagsTypeEnum;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.order.RemoteOrderService;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertBO;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertBackendBO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertMaterialDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTagDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.ResourceTagsDAO;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountDao;
import cn.com.talrevex.tuia.core.biz.dao.order.OrderDAO;
import cn.com.talrevex.tuia.core.biz.dao.permisson.DataPermissonDAO;
import cn.com.talrevex.tuia.core.biz.dao.tag.NewTagDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountDO;
import cn.com.talrevex.tuia.core.biz.domain.mediaremind.OrderJson;
import cn.com.talrevex.tuia.core.biz.domain.order.AdvertOrderDO;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
import cn.com.talrevex.tuia.core.biz.domain.resourceTags.ResourceTagsDO;
import cn.com.talrevex.tuia.core.biz.domain.tag.NewTagDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteOrderServiceImpl extends RemoteBaseService implements RemoteOrderService {

    /**
     * Stored order ids carry this prefix; queryOrderDetail adds it when it is absent, so "123" is
     * looked up as "taw-123" and "taw-123" is used as is.
     */
    private static final String HD_ORDER_PREFIX = "taw-";
    private static final String HTTP_PREFIX = "http:";
    @Autowired
    private OrderDAO orderDAO;
    @Autowired
    private AdvertDAO advertDAO;

    @Autowired
    private AccountDao accountDao;

    @Autowired
    private DataPermissonDAO dataPermissonDAO;

    @Autowired
    private AdvertMaterialDAO advertMaterialDAO;

    @Autowired
    private RemoteAdminService remoteAdminService;

    @Autowired
    private AdvertTagDAO advertTagDAO;

    @Autowired
    private ResourceTagsDAO resourceTagsDAO;

    @Autowired
    private NewTagDAO newTagDAO;

    @Autowired
    private AdvertBackendBO advertBackendBO;

    @Autowired
    private AdvertBO advertBO;


    /**
     * Steps run in a fixed order. Order fields are filled before the advert check, but that
     * partial DTO is discarded when the advert is missing. The advert supplies the account id and
     * talrevex id that the later setters need.
     */
    @Override
    public OrderDto queryOrderDetail(String orderId) {
        if (StringUtils.isBlank(orderId)) {
            return null;
        }
        if (!orderId.startsWith(HD_ORDER_PREFIX)) {
            orderId = HD_ORDER_PREFIX + orderId;
        }
        AdvertOrderDO advertOrderDO = orderDAO.selectByOrderId(orderId);
        if (advertOrderDO == null) {
            logger.info("queryOrderDetail order is null,orderId={}", orderId);
            return null;
        }
        // The parsed JSON is used twice: its pid becomes the orientation id, and at the end it is
        // serialized again into the DTO. The DTO's order JSON therefore holds only the fields that
        // OrderJson maps.
        OrderJson orderJson = JSON.parseObject(advertOrderDO.getJson(), OrderJson.class);
        OrderDto order = new OrderDto();
        setOrderInfo(advertOrderDO, orderJson, order);
        AdvertDO advert = getAdvertInfo(orderId, advertOrderDO);
        if (advert == null) {
            return null;
        }
        // The account id and talrevex id come from the advert, not from the order row.
        Long accountId = advert.getAccountId();
        Long talrevexId = advert.getTalrevexId();
        setAeAndSellerName(advertOrderDO, order);
        setCouponInfo(order, talrevexId);
        setAccountInfo(orderId, advertOrderDO, order, accountId);
        setAdvertTagInfo(order, advert.getId());
        order.setOrderJson(JSON.toJSONString(orderJson));
        return order;
    }

    /**
     * A failed advert-tag read is logged and treated as having no tag row. Banned and trade tag
     * names are then skipped, but promote tags and the new trade name are still set. Exceptions
     * from the other reads here are not caught and propagate out of queryOrderDetail.
     */
    private void setAdvertTagInfo(OrderDto order, Long advertId) {
        AdvertTagDto advertTag = null;
        try {
            advertTag = advertTagDAO.selectByAdvertId(advertId);
        } catch (Exception e) {
            logger.error("setAdvertTagInfo selectByAdvertId exception", e);
        }
        List<NewTagDO> newTagList = newTagDAO.selectNewTagList(null);
        // The lookup map covers every tag (null filter), keyed by tag number. Collectors.toMap
        // throws on a duplicate tag number or a null tag name, and nothing in this method catches
        // that.
        Map<String, String> tagMap = newTagList.stream().collect(Collectors.toMap(NewTagDO::getTagNum, NewTagDO::getTagName));
        setBannedTag(order, advertTag, tagMap);
        setPromoteTag(order, advertId, tagMap);
        order.setNewTradeName(advertBO.getAdvertNewTrade(advertId));
    }

    /**
     * The trade tag name is a single map lookup of the whole match-tag string. Banned tag numbers
     * are split by StringTool, translated one by one, and joined back by StringTool. A number with
     * no name in the map is dropped, so if only one of two banned numbers is known, only that one
     * name is set.
     */
    private void setBannedTag(OrderDto order, AdvertTagDto advertTag, Map<String, String> tagMap) {
        if (advertTag == null) {
            return;
        }
        String tradeNum = advertTag.getMatchTagNums();
        if (StringUtils.isNotBlank(tradeNum)) {
            order.setTradeTagName(tagMap.get(tradeNum));
        }
        String bannedTagNums = advertTag.getAdvertBannedTagNums();
        if (StringUtils.isNotBlank(bannedTagNums)) {
            List<String> bannedTagNumList = StringTool.getStringListByStr(bannedTagNums);
            List<String> bannedTagNameList = Lists.newArrayList();
            for (String bannedTagNum : bannedTagNumList) {
                String bannedTagName = tagMap.get(bannedTagNum);
                if (StringUtils.isNotBlank(bannedTagName)) {
                    bannedTagNameList.add(bannedTagName);
                }
            }
            order.setBannedTagName(StringTool.getStringByList(bannedTagNameList));
        }
    }

    /**
     * Promote tags come from the resource-tags row of the AD type keyed by this advert id. Numbers
     * are translated the same way as banned tags, and unknown numbers are dropped.
     */
    private void setPromoteTag(OrderDto order, Long advertId, Map<String, String> tagMap) {
        ResourceTagsDO promoteTag = resourceTagsDAO.selectResourceTagsDOById(advertId, ResourceTagsTypeEnum.AD.getCode());
        if (promoteTag == null) {
            return;
        }
        String promoteTags = promoteTag.getTagNums();
        if (StringUtils.isNotBlank(promoteTags)) {
            List<String> promoteTagNumList = StringTool.getStringListByStr(promoteTags);
            List<String> promoteTagNameList = Lists.newArrayList();
            for (String promoteTagNum : promoteTagNumList) {
                String promoteTagName = tagMap.get(promoteTagNum);
                if (StringUtils.isNotBlank(promoteTagName)) {
                    promoteTagNameList.add(promoteTagName);
                }
            }
            order.setPromoteTagName(StringTool.getStringByList(promoteTagNameList));
        }
    }

    /**
     * Reuses the batch select with a one-element id list and takes the first row. An empty result
     * is logged and returned as null, which makes queryOrderDetail return null.
     */
    private AdvertDO getAdvertInfo(String orderId, AdvertOrderDO advertOrderDO) {
        List<AdvertDO> advertList = advertDAO.selectByIds(Lists.newArrayList(advertOrderDO.getAdvertId()));
        if (CollectionUtils.isEmpty(advertList)) {
            logger.info("queryOrderDetail advert is null orderId:{},advertId:{}", orderId, advertOrderDO.getAdvertId());
            return null;
        }
        return advertList.get(0);
    }

    /**
     * When the account is missing this returns before setMaterialInfo. In that case the coupon
     * name and banner from the material stay unset as well, even if the material exists.
     */
    private void setAccountInfo(String orderId, AdvertOrderDO advertOrderDO, OrderDto order, Long accountId) {
        AccountDO accountDO = accountDao.get(accountId);
        if (accountDO == null) {
            logger.info("queryOrderDetail account is null orderId:{},accountId:{}", orderId, accountId);
            return;
        }
        order.setCompanyName(accountDO.getCompanyName());
        order.setAccountId(accountId);
        setMaterialInfo(advertOrderDO, order);
    }

    private void setMaterialInfo(AdvertOrderDO advertOrderDO, OrderDto order) {
        AdvertMaterialDto advertMaterial = advertMaterialDAO.selectById(advertOrderDO.getMaterialId());
        if (advertMaterial == null) {
            return;
        }
        order.setCouponName(advertMaterial.getCouponName());
        String bannerPng = advertMaterial.getBannerPng();
        // The banner URL follows the HTTP_PREFIX rule; a blank banner leaves the field unset.
        if (StringUtils.isNotBlank(bannerPng)) {
            if (bannerPng.startsWith(HTTP_PREFIX)) {
                order.setMaterialBannerPng(advertMaterial.getBannerPng());
            } else {
                order.setMaterialBannerPng(HTTP_PREFIX + advertMaterial.getBannerPng());
            }
        }
    }

    /**
     * Copies the order row's fields onto the DTO. The orientation id is set only when the order
     * JSON parsed to a non-null object.
     */
    private void setOrderInfo(AdvertOrderDO advertOrderDO, OrderJson orderJson, OrderDto order) {
        order.setLaunchDate(DateUtils.getSecondStr(advertOrderDO.getGmtCreate()));
        order.setAppId(advertOrderDO.getAppId());
        order.setSlotId(advertOrderDO.getSlotId());
        order.setActivityId(advertOrderDO.getTalrevexActivityId());
        order.setAdvertId(advertOrderDO.getAdvertId());
        if (orderJson != null) {
            order.setOrientationId(orderJson.getPid());
        }
        // The DTO's order id is the talrevex order id, not the prefixed id used for the lookup.
        order.setOrderId(advertOrderDO.getTalrevexOrderId());
        order.setMaterialId(advertOrderDO.getMaterialId());
        order.setPromoteUrl(advertOrderDO.getPromoteUrl());
    }

    /**
     * Coupon goods are looked up by the advert's talrevex id. If an exception is thrown, it is
     * logged, and any field set before the failure keeps its value.
     */
    private void setCouponInfo(OrderDto order, Long talrevexId) {
        try {
            AdvertCouponGoodsDto advertCoupon = advertBackendBO.getGoodsAdvertCouponGoods(talrevexId);
            if (advertCoupon == null) {
                return;
            }
            String thumbnailPng = advertCoupon.getThumbnailPng();
            // The thumbnail follows the same HTTP_PREFIX rule as the material banner.
            if (StringUtils.isNotBlank(thumbnailPng)) {
                if (thumbnailPng.startsWith(HTTP_PREFIX)) {
                    order.setThumbnailPng(advertCoupon.getThumbnailPng());
                } else {
                    order.setThumbnailPng(HTTP_PREFIX + advertCoupon.getThumbnailPng());
                }
            }
            order.setCouponDesc(advertCoupon.getCouponRemark());
        } catch (Exception e) {
            logger.error("query order detail setCouponInfo exception", e);
        }
    }

    /**
     * Staff names are resolved from the advert's data-permission row. The AE id and the seller id
     * are sent together in one batch call, and each name is then picked from the result by its id.
     */
    private void setAeAndSellerName(AdvertOrderDO advertOrderDO, OrderDto order) {
        try {
            DataPermissionDO dataPermission = dataPermissonDAO.selectBySourceIdAndType(advertOrderDO.getAdvertId(), DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT);
            if (dataPermission == null) {
                return;
            }
            Long aeId = dataPermission.getAeId();
            Long sellerId = dataPermission.getSellId();
            List<AdminInfoDto> adminInfoList = remoteAdminService.batchFindAdminInfoByIds(Lists.newArrayList(aeId, sellerId));
            if (CollectionUtils.isEmpty(adminInfoList)) {
                return;
            }
            // If toMap throws (a duplicate admin id or a null name), the surrounding catch logs
            // the error, and both the AE name and the seller name stay unset.
            Map<Long, String> adminNameMap = adminInfoList.stream().collect(Collectors.toMap(AdminInfoDto::getId, AdminInfoDto::getName));
            order.setAeName(adminNameMap.get(aeId));
            order.setSellerName(adminNameMap.get(sellerId));
        } catch (Exception e) {
            logger.error("query order detail setAeAndSellerName exception", e);
        }
    }

}
