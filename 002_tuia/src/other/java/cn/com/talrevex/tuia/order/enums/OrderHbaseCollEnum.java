/*
 * Maps fields of an advert order to short HBase column names and converts each field between the
 * order object and its stored text. Every constant supplies the same three operations:
 * handleCollKeyString renders the field as a string, handleCollKey turns that string into UTF-8
 * bytes for writing, and handleCollValue parses stored text back into the order. Numeric ids go
 * through decimal text and dates through DateUtils. A group of minor fields shares one JSON cell,
 * packed by packJsonFields and unpacked by parseRestFields. getByColl finds the constant for a
 * column name read back from a row.
 */
package cn.com.talrevex.tuia.order.enums;

import cn.com.talrevex.tuia.domain.dataobject.AdvertOrderDO;
import cn.com.talrevex.tuia.order.OrderHbaseCollHandle;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.stream.Stream;

import org.apache.commons.lang.StringUtils;
import org.apache.directory.api.util.Strings;

/**
 * 订单相关hbase 字段
 */
public enum OrderHbaseCollEnum implements OrderHbaseCollHandle {
    /**
     * id
     */
    COLL_ID("id", "id") {
        @Override
        public byte[] handleCollKey(AdvertOrderDO orderDO) {
            // For id 123 this yields the three UTF-8 bytes of "123"; a null id becomes the text
            // "null" through string concatenation.
            return Strings.getBytesUtf8(orderDO.getId() + "");
        }

        @Override
        public String handleCollKeyString(AdvertOrderDO orderDO) {
            return orderDO.getId() + "";
        }

        @Override
        public void handleCollValue(AdvertOrderDO orderDO, String value) {
            // The stored text must be a decimal that fits in a long, or Long.valueOf throws
            // NumberFormatException; the other Long columns follow the same rule.
            orderDO.setId(Long.valueOf(value));
        }
    },
    /**
     * 内部用户id
     */
    COLL_CONSUMER("cm", "用户id") {
        @Override
        public byte[] handleCollKey(AdvertOrderDO orderDO) {
            return Strings.getBytesUtf8(orderDO.getConsumerId() + "");
        }

        @Override
        public String handleCollKeyString(AdvertOrderDO orderDO) {
            return orderDO.getConsumerId() + "";
        }

        @Override
        public void handleCollValue(AdvertOrderDO orderDO, String value) {
            orderDO.setConsumerId(Long.valueOf(value));
        }
    },
    /**
     * appId
     */
    COLL_APP("ap", "appId") {
        @Override
        public byte[] handleCollKey(AdvertOrderDO orderDO) {
            return Strings.getBytesUtf8(orderDO.getAppId() + "");
        }

        @Override
        public String handleCollKeyString(AdvertOrderDO orderDO) {
            return orderDO.getAppId() + "";
        }

        @Override
        public void handleCollValue(AdvertOrderDO orderDO, String value) {
            orderDO.setAppId(Long.valueOf(value));
        }
    },
    /**
     * slotId
     */
    COLL_SLOT("st", "slotId") {
        @Override
        public byte[] handleCollKey(AdvertOrderDO orderDO) {
            return Strings.getBytesUtf8(orderDO.getSlotId() + "");
        }

        @Override
        public String handleCollKeyString(AdvertOrderDO orderDO) {
            return orderDO.getSlotId() + "";
        }

        @Override
        public void handleCollValue(AdvertOrderDO orderDO, String value) {
            orderDO.setSlotId(Long.valueOf(value));
        }
    },
    /**
     * talrevexActivityId
     */
    COLL_ACTIVITY("at", "活动id") {
        @Override
        public byte[] handleCollKey(AdvertOrderDO orderDO) {
            return Strings.getBytesUtf8(orderDO.getTalrevexActivityId() + "");
        }

        @Override
        public String handleCollKeyString(AdvertOrderDO orderDO) {
            return orderDO.getTalrevexActivityId() + "";
        }

        @Override
        public void handleCollValue(AdvertOrderDO orderDO, String value) {
            orderDO.setTalrevexActivityId(Long.valueOf(value));
        }
    },
    /**
     * advertId
     */
    COLL_ADVERT("ad", "计划id") {
        @Override
        public byte[] handleCollKey(AdvertOrderDO orderDO) {
            return Strings.getBytesUtf8(orderDO.getAdvertId() + "");
        }

        @Override
        public String handleCollKeyString(AdvertOrderDO orderDO) {
            return orderDO.getAdvertId() + "";
        }

        @Override
        public void handleCollValue(AdvertOrderDO orderDO, String value) {
            orderDO.setAdvertId(Long.valueOf(value));
        }
    },
    /**
     * materialId
     */
    COLL_MATERIAL("ml", "素材id") {
        @Override
        public byte[] handleCollKey(AdvertOrderDO orderDO) {
            return Strings.getBytesUtf8(orderDO.getMaterialId() + "");
        }

        @Override
        public String handleCollKeyString(AdvertOrderDO orderDO) {
            return orderDO.getMaterialId() + "";
        }

        @Override
        public void handleCollValue(AdvertOrderDO orderDO, String value) {
            orderDO.setMaterialId(Long.valueOf(value));
        }
    },
    /**
     * gmtCreate
     */
    COLL_GMT_CREATE("gtc", "创建时间") {
        @Override
        public byte[] handleCollKey(AdvertOrderDO orderDO) {
            // Writing and reading both go through DateUtils, so the text made by getSecondStr here
            // must be in a form that getSecondDate accepts when the row is read back.
            return Strings.getBytesUtf8(DateUtils.getSecondStr(orderDO.getGmtCreate()));
        }

        @Override
        public String handleCollKeyString(AdvertOrderDO orderDO) {
            return DateUtils.getSecondStr(orderDO.getGmtCreate());
        }

        @Override
        public void handleCollValue(AdvertOrderDO orderDO, String value) {
            orderDO.setGmtCreate(DateUtils.getSecondDate(value));
        }
    },
    /**
     * gmtModified
     */
    COLL_GMT_MODIFIED("gtm", "修改时间") {
        @Override
        public byte[] handleCollKey(AdvertOrderDO orderDO) {
            return Strings.getBytesUtf8(DateUtils.getSecondStr(orderDO.getGmtModified()));
        }

        @Override
        public String handleCollKeyString(AdvertOrderDO orderDO) {
            return DateUtils.getSecondStr(orderDO.getGmtModified());
        }

        @Override
        public void handleCollValue(AdvertOrderDO orderDO, String value) {
            orderDO.setGmtModified(DateUtils.getSecondDate(value));
        }
    },
    /**
     * promoteUrl
     */
    COLL_PROMOTE_URL("ptu", "素材链接") {
        @Override
        public byte[] handleCollKey(AdvertOrderDO orderDO) {
            // The URL text is stored as it is, with no conversion, and handleCollValue reads it
            // back unchanged.
            return Strings.getBytesUtf8(orderDO.getPromoteUrl());
        }

        @Override
        public String handleCollKeyString(AdvertOrderDO orderDO) {
            return orderDO.getPromoteUrl();
        }

        @Override
        public void handleCollValue(AdvertOrderDO orderDO, String value) {
            orderDO.setPromoteUrl(value);
        }
    },
    /**
     * 其他字段放在json
     */
    COLL_REST("rs", "其他字段") {
        @Override
        public byte[] handleCollKey(AdvertOrderDO orderDO) {
            // This one cell holds several minor fields as a JSON object. Adding a field to that
            // group needs no new column, only matching changes in packJsonFields and
            // parseRestFields.
            return Strings.getBytesUtf8(packJsonFields(orderDO));
        }

        @Override
        public String handleCollKeyString(AdvertOrderDO orderDO) {
            return packJsonFields(orderDO);
        }

        @Override
        public void handleCollValue(AdvertOrderDO orderDO, String value) {
            // Delegates to parseRestFields, which ignores a blank cell and leaves those fields of
            // the order untouched.
            parseRestFields(orderDO, value);
        }
    },
    /**
     * json
     */
    COLL_JSON("js", "大json") {
        @Override
        public byte[] handleCollKey(AdvertOrderDO orderDO) {
            return Strings.getBytesUtf8(orderDO.getJson());
        }

        @Override
        public String handleCollKeyString(AdvertOrderDO orderDO) {
            return orderDO.getJson();
        }

        @Override
        public void handleCollValue(AdvertOrderDO orderDO, String value) {
            orderDO.setJson(value);
        }
    },
    /**
     * 79过滤日志
     */
    COLL_FILOG("fi_log", "79filterResult日志") {
        @Override
        public byte[] handleCollKey(AdvertOrderDO orderDO) {
            // Stores the filter result log JSON text unchanged; unlike COLL_REST, it is not parsed
            // when read.
            return Strings.getBytesUtf8(orderDO.getFilterResultLogJson());
        }

        @Override
        public String handleCollKeyString(AdvertOrderDO orderDO) {
            return orderDO.getFilterResultLogJson();
        }

        @Override
        public void handleCollValue(AdvertOrderDO orderDO, String value) {
            orderDO.setFilterResultLogJson(value);
        }
    };

    //字段名
    private String coll;
    //描述信息
    private String desc;

    /**
     * Builds the JSON text for the rs column from six fields of the order. The key names here are
     * the contract with parseRestFields and must match it exactly.
     */
    private static String packJsonFields(AdvertOrderDO advertOrderDO) {
        String ua = advertOrderDO.getUa();

        Integer couponType = advertOrderDO.getCouponType();
        String couponCode = advertOrderDO.getCouponCode();
        String couponPasswd = advertOrderDO.getCouponPasswd();

        Integer charge = advertOrderDO.getIsCharge();
        String overDue = advertOrderDO.getOverDue();



        // fastjson's default serialization omits keys whose value is null, so an order with only
        // ua set produces an object with just the "ua" key.
        JSONObject object = new JSONObject();
        object.put("ua", ua);

        object.put("couponType", couponType);
        object.put("couponCode", couponCode);
        object.put("couponPasswd", couponPasswd);
        // The key is "charge" while the order property is isCharge; parseRestFields reads the same
        // key back into setIsCharge.
        object.put("charge", charge);
        object.put("overDue", overDue);

        return object.toJSONString();
    }

    private static void parseRestFields(AdvertOrderDO orderDO, String value) {
        // A blank cell or a null order returns early, so the order keeps its current values and
        // the JSON parser is never reached.
        if (StringUtils.isBlank(value) || orderDO == null) {
            return;
        }
        // getString and getInteger return null for keys missing from the object, so fields that
        // were null when packed come back as null.
        JSONObject object = JSON.parseObject(value);
        orderDO.setUa(object.getString("ua"));

        orderDO.setCouponType(object.getInteger("couponType"));
        orderDO.setCouponCode(object.getString("couponCode"));
        orderDO.setCouponPasswd(object.getString("couponPasswd"));

        orderDO.setIsCharge(object.getInteger("charge"));
        orderDO.setOverDue(object.getString("overDue"));
    }


    /**
     * Scans all constants and matches the column name ignoring case, so "GTC" returns
     * COLL_GMT_CREATE. An unknown name returns null, and so does null itself because
     * equalsIgnoreCase(null) is false, so callers must check the result.
     */
    public static OrderHbaseCollEnum getByColl(String coll) {
        return Stream.of(OrderHbaseCollEnum.values())
                .filter(e -> e.getColl().equalsIgnoreCase(coll))
                .findFirst()
                .orElse(null);
    }

    /**
     * coll is the short column name that getByColl compares against, and desc is a readable label;
     * both are fixed for each constant.
     */
    OrderHbaseCollEnum(String coll, String desc) {
        this.coll = coll;
        this.desc = desc;
    }

    public String getColl() {
        return coll;
    }

    public String getDesc() {
        return desc;
    }

}
