/*
 * Builds a detailed order view for one order id by reading the order row from an HBase table, then
 * filling an OrderDto from the row, its JSON payload and several lookups. queryOrderDetail maps
 * the row with buildOrderDO, copies the core order fields and loads the advert. It then calls the
 * enrichment helpers for AE and seller names, coupon details, account and material data, and tag
 * names, each writing its own fields into the shared OrderDto. A blank id, an empty row or a
 * missing advert yields null. Once the advert is found, a missing account, material, coupon or tag
 * only leaves the matching fields unset. Some helpers catch and log their own failures, while
 * others let exceptions leave queryOrderDetail.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.order;

import cn.com.talrevex.sso.api.domain.dto.AdminInfoDto;
import cn.com.talrevex.sso.api.remoteservice.RemoteAdminService;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertTagDto;
import cn.com.talrevex.tuia.core.api.dto.coupon.AdvertNewCouponGoodsDto;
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
import cn.com.talrevex.tuia.core.biz.dao.permisson.DataPermissonDAO;
import cn.com.talrevex.tuia.core.biz.dao.tag.NewTagDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountDO;
import cn.com.talrevex.tuia.core.biz.domain.mediaremind.OrderJson;
import cn.com.talrevex.tuia.core.biz.domain.order.AdvertOrderDO;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
import cn.com.talrevex.tuia.core.biz.domain.resourceTags.ResourceTagsDO;
import cn.com.talrevex.tuia.core.biz.domain.tag.NewTagDO;
import cn.com.talrevex.tuia.core.biz.enums.OrderHbaseCollEnum;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.util.OrderRowKeyUtils;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.hadoop.hbase.Cell;
import org.apache.hadoop.hbase.client.Result;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.data.hadoop.hbase.HbaseTemplate;
import org.springframework.web.bind.annotation.RestController;

/**
* @Description 订单远程服务
*/
@RestController
public class RemoteOrderServiceImpl extends RemoteBaseService implements RemoteOrderService {
    private static final String HD_ORDER_PREFIX = "taw-";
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
     * Prepended to banner and thumbnail image addresses that do not already start with it.
     */
    private static final String HTTP_PREFIX = "http:";
    /**
     * The qualifier picks the bean named orderHbaseTemplate, so this class reads through that
     * specific template when several are defined.
     */
    @Autowired
    @Qualifier("orderHbaseTemplate")
    private HbaseTemplate hbaseTemplate;
    /**
     * Each read here is a single-row get restricted to this table and the column family below.
     */
    private static final String ORDER_TABLE = "tuia_order_info";
    private static final String COLL_FAMILY = "cf";

    @Override
    public OrderDto queryOrderDetail(String orderId){
        // Blank covers null, empty and whitespace-only ids, all answered with null before any
        // HBase call.
        if(StringUtils.isBlank(orderId)){
            return null;
        }

        // The row key is derived from orderId rather than used raw, so a plain orderId only
        // matches a row after this same transformation.
        String rowKey = OrderRowKeyUtils.genRowKey(orderId);
        // buildOrderDO is the row mapper and returns null for a row with no cells, which is how an
        // unknown order reaches the null check below.
        AdvertOrderDO advertOrderDO = hbaseTemplate.get(ORDER_TABLE, rowKey, COLL_FAMILY, this::buildOrderDO);
        if(advertOrderDO == null){
            logger.info("queryOrderDetail order is null,orderId={}",orderId);
            return null;
        }
        // Must run before setOrderInfo, because that method copies the order id from the domain
        // object into the DTO.
        advertOrderDO.setTalrevexOrderId(orderId);
        // Parsed so setOrderInfo can read the pid; the same object is serialised back onto the DTO
        // at the end.
        OrderJson orderJson = JSON.parseObject(advertOrderDO.getJson(), OrderJson.class);
        OrderDto order = new OrderDto();
        setOrderInfo(advertOrderDO, orderJson, order);

        // Without the advert no account can be resolved, so the whole result is dropped as null
        // even though the core order fields were already set.
        AdvertDO advert = getAdvertInfo(orderId, advertOrderDO);
        if(advert == null){
            return null;
        }
        Long accountId = advert.getAccountId();
        Long advertId = advert.getAdvertId();

        // The four enrichment calls write disjoint DTO fields, so none depends on another's
        // output.
        setAeAndSellerName(advertOrderDO, order);
        setCouponInfo(order, advertId);
        setAccountInfo(orderId, advertOrderDO, order, accountId);
        // Tags are keyed by advert.getId() from the loaded AdvertDO, whereas the coupon lookup
        // above uses advert.getAdvertId().
        setAdvertTagInfo(order, advert.getId());
        // Re-serialising the parsed OrderJson means fields present in the stored JSON but absent
        // from OrderJson are not passed on.
        order.setOrderJson(JSON.toJSONString(orderJson));
        return order;
    }

    /**
     * Row mapper for hbaseTemplate.get, where rowNum is part of the callback signature; returning
     * null for an empty result makes a missing order look the same as an empty row.
     */
    private AdvertOrderDO buildOrderDO(Result result,int rowNum){
        AdvertOrderDO advertOrderDO = new AdvertOrderDO();
        Cell[] cells = result.rawCells();
        if(cells == null || cells.length == 0){
            return null;
        }
        Stream.of(cells).forEach(
                cell -> {
                    // The offsets and lengths are needed because a Cell's arrays can be shared
                    // buffers holding more than this cell; the bytes are decoded with the platform
                    // default charset.
                    String collKey = new String(cell.getQualifierArray(), cell.getQualifierOffset(), cell.getQualifierLength());
                    String collValue = new String(cell.getValueArray(), cell.getValueOffset(), cell.getValueLength());
                    // Each column is dispatched by its qualifier name to an OrderHbaseCollEnum
                    // constant, which handles writing the value into the AdvertOrderDO.
                    OrderHbaseCollEnum.getByColl(collKey).handleCollValue(advertOrderDO,collValue);
                });
        return advertOrderDO;

    }

    /**
     * A failure reading the advert tag leaves advertTag null, so trade and banned tags are
     * skipped; errors from the tag list, the promote tag or the trade lookup are not caught here.
     */
    private void setAdvertTagInfo(OrderDto order, Long advertId) {
        AdvertTagDto advertTag = null;
        try {
            advertTag = advertTagDAO.selectByAdvertId(advertId);
        } catch (Exception e){
            logger.error("setAdvertTagInfo selectByAdvertId exception", e);
        }
        // Loaded once per call and shared by banned and promote tag resolution.
        List<NewTagDO> newTagList = newTagDAO.selectNewTagList(null);
        // Null entries and null names are filtered first because Collectors.toMap rejects null
        // values; when two entries share a tag number, the later one wins.
        Map<String, String> tagMap = newTagList.stream().filter(temp -> temp != null && temp.getTagName() != null)
                .collect(Collectors.toMap(NewTagDO::getTagNum, NewTagDO::getTagName, (oldVal, newVal) -> newVal));
        setBannedTag(order, advertTag, tagMap);
        setPromoteTag(order, advertId, tagMap);
        order.setNewTradeName(advertBO.getAdvertNewTrade(advertId));
    }

    private void setBannedTag(OrderDto order, AdvertTagDto advertTag, Map<String, String> tagMap) {
        if(advertTag == null ){
            return;
        }
        String tradeNum = advertTag.getMatchTagNums();
        // matchTagNums is used whole as a single key, unlike the banned list below, which is split
        // first.
        if(StringUtils.isNotBlank(tradeNum)){
            order.setTradeTagName(tagMap.get(tradeNum));
        }
        String bannedTagNums = advertTag.getAdvertBannedTagNums();
        if(StringUtils.isNotBlank(bannedTagNums)){
            // For example, three banned numbers where one has no name in tagMap produce a two-name
            // string; if none resolve, an empty list is joined.
            List<String> bannedTagNumList = StringTool.getStringListByStr(bannedTagNums);
            List<String> bannedTagNameList = Lists.newArrayList();
            for(String bannedTagNum : bannedTagNumList){
                String bannedTagName = tagMap.get(bannedTagNum);
                // Numbers with no known name are dropped rather than shown as blanks.
                if(StringUtils.isNotBlank(bannedTagName)){
                    bannedTagNameList.add(bannedTagName);
                }
            }
            order.setBannedTagName(StringTool.getStringByList(bannedTagNameList));
        }
    }

    private void setPromoteTag(OrderDto order, Long advertId, Map<String, String> tagMap) {
        // Promote tags are stored as resource tags of the AD type, keyed by this advert id.
        ResourceTagsDO promoteTag = resourceTagsDAO.selectResourceTagsDOById(advertId, ResourceTagsTypeEnum.AD.getCode());
        if(promoteTag == null){
            return;
        }
        String promoteTags = promoteTag.getTagNums();
        if(StringUtils.isNotBlank(promoteTags)){
            // Resolved the same way as banned tags: split, map each number through tagMap, drop
            // unknown numbers, then join.
            List<String> promoteTagNumList = StringTool.getStringListByStr(promoteTags);
            List<String> promoteTagNameList = Lists.newArrayList();
            for(String promoteTagNum : promoteTagNumList){
                String promoteTagName = tagMap.get(promoteTagNum);
                if(StringUtils.isNotBlank(promoteTagName)){
                    promoteTagNameList.add(promoteTagName);
                }
            }
            order.setPromoteTagName(StringTool.getStringByList(promoteTagNameList));
        }
    }

    private AdvertDO getAdvertInfo(String orderId, AdvertOrderDO advertOrderDO) {
        // Queries with a one-element id list and takes the first hit.
        List<AdvertDO> advertList = advertDAO.selectByIds(Lists.newArrayList(advertOrderDO.getAdvertId()));
        if(CollectionUtils.isEmpty(advertList)){
            logger.info("queryOrderDetail advert is null orderId:{},advertId:{}",orderId, advertOrderDO.getAdvertId());
            return null;
        }
        return advertList.get(0);
    }

    private void setAccountInfo(String orderId, AdvertOrderDO advertOrderDO, OrderDto order, Long accountId) {
        // When the account is missing, setMaterialInfo is never reached, so the coupon name and
        // banner also stay unset.
        AccountDO accountDO = accountDao.get(accountId);
        if(accountDO == null){
            logger.info("queryOrderDetail account is null orderId:{},accountId:{}",orderId,accountId);
            return;
        }
        order.setCompanyName(accountDO.getCompanyName());
        order.setAccountId(accountId);
        setMaterialInfo(advertOrderDO, order);
    }

    private void setMaterialInfo(AdvertOrderDO advertOrderDO, OrderDto order) {
        if(advertOrderDO.getMaterialId() == null){
            return;
        }
        AdvertMaterialDto advertMaterial = advertMaterialDAO.selectById(advertOrderDO.getMaterialId());
        if(advertMaterial == null){
            return;
        }
        order.setCouponName(advertMaterial.getCouponName());
        String bannerPng = advertMaterial.getBannerPng();
        if(StringUtils.isNotBlank(bannerPng)){
            if(bannerPng.startsWith(HTTP_PREFIX)){
                order.setMaterialBannerPng(advertMaterial.getBannerPng());
            }
            else{
                order.setMaterialBannerPng(HTTP_PREFIX + advertMaterial.getBannerPng());
            }
        }
    }

    private void setOrderInfo(AdvertOrderDO advertOrderDO, OrderJson orderJson, OrderDto order) {
        order.setLaunchDate(DateUtils.getSecondStr(advertOrderDO.getGmtCreate()));
        order.setAppId(advertOrderDO.getAppId());
        order.setSlotId(advertOrderDO.getSlotId());
        order.setActivityId(advertOrderDO.getTalrevexActivityId());
        order.setAdvertId(advertOrderDO.getAdvertId());
        // A null orderJson leaves orientationId unset instead of failing.
        if(orderJson != null){
            order.setOrientationId(orderJson.getPid());
        }
        order.setOrderId(advertOrderDO.getTalrevexOrderId());
        order.setMaterialId(advertOrderDO.getMaterialId());
        order.setPromoteUrl(advertOrderDO.getPromoteUrl());
    }

    /**
     * Any exception while loading or reading the coupon is logged and swallowed, leaving the
     * thumbnail and description unset.
     */
    private void setCouponInfo(OrderDto order, Long advertId) {
        try {
            AdvertNewCouponGoodsDto advertCoupon = advertBackendBO.getGoodsAdvertCouponGoods(advertId);
            if(advertCoupon == null){
                return;
            }
            String thumbnailPng = advertCoupon.getThumbnailPng();
            if(StringUtils.isNotBlank(thumbnailPng)){
                // Same prefix rule as the material banner.
                if(thumbnailPng.startsWith(HTTP_PREFIX)){
                    order.setThumbnailPng(advertCoupon.getThumbnailPng());
                }
                else{
                    order.setThumbnailPng(HTTP_PREFIX + advertCoupon.getThumbnailPng());
                }
            }
            order.setCouponDesc(advertCoupon.getCouponRemark());
        } catch (Exception e){
            logger.error("query order detail setCouponInfo exception", e);
        }
    }

    private void setAeAndSellerName(AdvertOrderDO advertOrderDO, OrderDto order) {
        try {
            // The permission row found by the order's advertId and the advert source type holds
            // the AE and seller admin ids.
            DataPermissionDO dataPermission = dataPermissonDAO.selectBySourceIdAndType(advertOrderDO.getAdvertId(), DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT);
            if(dataPermission == null){
                return;
            }
            Long aeId = dataPermission.getAeId();
            Long sellerId = dataPermission.getSellId();
            // Both ids go in one batch call; if they are equal, both names come from the same
            // entry.
            List<AdminInfoDto> adminInfoList = remoteAdminService.batchFindAdminInfoByIds(Lists.newArrayList(aeId, sellerId));
            if(CollectionUtils.isEmpty(adminInfoList)){
                return;
            }
            // Null entries and null names are dropped since toMap rejects null values, and
            // duplicate ids keep the last name; an id with no entry gives a null name.
            Map<Long, String> adminNameMap = adminInfoList.stream()
                    .filter(temp -> temp != null && temp.getName() != null)
                    .collect(Collectors.toMap(AdminInfoDto::getId, AdminInfoDto::getName, (oldVal, newVal) -> newVal));
            order.setAeName(adminNameMap.get(aeId));
            order.setSellerName(adminNameMap.get(sellerId));
        } catch (Exception e){
            // Swallowed so that a failing admin lookup still leaves the rest of the order view
            // intact.
            logger.error("query order detail setAeAndSellerName exception", e);
        }
    }


}
