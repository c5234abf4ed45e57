/*
 * Maps fields of an AdvertOrderDO to short HBase column qualifiers and converts each one both
 * ways. handleCollKey turns the order's value into UTF-8 bytes, and handleCollValue takes a stored
 * string and sets it back on an order. Ids are written as decimal text and read with Long.valueOf.
 * Dates go through DateUtils. The promote URL and the big JSON pass through unchanged. Leftover
 * fields are packed into one JSON object under the rs qualifier by packJsonFields and unpacked by
 * parseRestFields, so those two methods must use the same keys. getByColl finds the constant for a
 * qualifier string, ignoring case.
 */
package cn.com.talrevex.tuia.core.biz.enums;

import cn.com.talrevex.tuia.core.biz.domain.order.AdvertOrderDO;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.stream.Stream;

import org.apache.commons.lang.StringUtils;
import org.apache.directory.api.util.Strings;

/**
 * Description: 记录订单Hbase列簇的枚举
 */
public enum OrderHbaseCollEnum implements OrderHbaseCollHandle {
	/**
	 * The id is written as decimal text, e.g. 42 becomes the bytes of "42". handleCollValue parses
	 * it back with Long.valueOf, which throws NumberFormatException on non-numeric text. The other
	 * id columns follow the same pattern.
	 */
	COLL_ID("id", "id") {
        @Override
        public byte[] handleCollKey(AdvertOrderDO orderDO) {
            return Strings.getBytesUtf8(orderDO.getId() + "");
        }

        @Override
        public void handleCollValue(AdvertOrderDO orderDO, String value) {
            orderDO.setId(Long.valueOf(value));
        }
    },
	COLL_CONSUMER("cm", "用户id") {
        @Override
        public byte[] handleCollKey(AdvertOrderDO orderDO) {
            return Strings.getBytesUtf8(orderDO.getConsumerId() + "");
        }

        @Override
        public void handleCollValue(AdvertOrderDO orderDO, String value) {
            orderDO.setConsumerId(Long.valueOf(value));
        }
    },
	COLL_APP("ap", "appId") {
        @Override
        public byte[] handleCollKey(AdvertOrderDO orderDO) {
            return Strings.getBytesUtf8(orderDO.getAppId() + "");
        }

        @Override
        public void handleCollValue(AdvertOrderDO orderDO, String value) {
            orderDO.setAppId(Long.valueOf(value));
        }
    },
	COLL_SLOT("st", "slotId") {
        @Override
        public byte[] handleCollKey(AdvertOrderDO orderDO) {
            return Strings.getBytesUtf8(orderDO.getSlotId() + "");
        }

        @Override
        public void handleCollValue(AdvertOrderDO orderDO, String value) {
            orderDO.setSlotId(Long.valueOf(value));
        }
    },
	COLL_ACTIVITY("at", "活动id") {
        @Override
        public byte[] handleCollKey(AdvertOrderDO orderDO) {
            return Strings.getBytesUtf8(orderDO.getTalrevexActivityId() + "");
        }

        @Override
        public void handleCollValue(AdvertOrderDO orderDO, String value) {
            orderDO.setTalrevexActivityId(Long.valueOf(value));
        }
    },
	COLL_ADVERT("ad", "计划id") {
        @Override
        public byte[] handleCollKey(AdvertOrderDO orderDO) {
            return Strings.getBytesUtf8(orderDO.getAdvertId() + "");
        }

        @Override
        public void handleCollValue(AdvertOrderDO orderDO, String value) {
            orderDO.setAdvertId(Long.valueOf(value));
        }
    },
	COLL_MATERIAL("ml", "素材id") {
        @Override
        public byte[] handleCollKey(AdvertOrderDO orderDO) {
            return Strings.getBytesUtf8(orderDO.getMaterialId() + "");
        }

        @Override
        public void handleCollValue(AdvertOrderDO orderDO, String value) {
            orderDO.setMaterialId(Long.valueOf(value));
        }
    },
	/**
	 * Written with DateUtils.getSecondStr and read back with getSecondDate. Both must use the same
	 * text format for the date to return intact.
	 */
	COLL_GMT_CREATE("gtc", "创建时间") {
        @Override
        public byte[] handleCollKey(AdvertOrderDO orderDO) {
            return Strings.getBytesUtf8(DateUtils.getSecondStr(orderDO.getGmtCreate()));
        }

        @Override
        public void handleCollValue(AdvertOrderDO orderDO, String value) {
            orderDO.setGmtCreate(DateUtils.getSecondDate(value));
        }
    },
	COLL_GMT_MODIFIED("gtm", "修改时间") {
        @Override
        public byte[] handleCollKey(AdvertOrderDO orderDO) {
            return Strings.getBytesUtf8(DateUtils.getSecondStr(orderDO.getGmtModified()));
        }

        @Override
        public void handleCollValue(AdvertOrderDO orderDO, String value) {
            orderDO.setGmtModified(DateUtils.getSecondDate(value));
        }
    },
	/**
	 * Stores the string unchanged as UTF-8 and sets it back exactly as read, with no parsing.
	 */
	COLL_PROMOTE_URL("ptu", "素材链接") {
        @Override
        public byte[] handleCollKey(AdvertOrderDO orderDO) {
            return Strings.getBytesUtf8(orderDO.getPromoteUrl());
        }

        @Override
        public void handleCollValue(AdvertOrderDO orderDO, String value) {
            orderDO.setPromoteUrl(value);
        }
    },
	/**
	 * Several minor order fields share this one column as a JSON object.
	 */
	COLL_REST("rs", "其他字段") {
        @Override
        public byte[] handleCollKey(AdvertOrderDO orderDO) {
            return Strings.getBytesUtf8(packJsonFields(orderDO));
        }

        @Override
        public void handleCollValue(AdvertOrderDO orderDO, String value) {
            parseRestFields(orderDO, value);
        }
    },
	COLL_JSON("js", "大json") {
        @Override
        public byte[] handleCollKey(AdvertOrderDO orderDO) {
            return Strings.getBytesUtf8(orderDO.getJson());
        }

        @Override
        public void handleCollValue(AdvertOrderDO orderDO, String value) {
            orderDO.setJson(value);
        }
    };

    /**
     * The qualifier used as the HBase column name. getByColl matches lookups against it.
     */
    private String coll;

    /**
     * A label only; none of the conversion methods read it.
     */
    private String desc;

    /**
     * 将其余零散字段打包成一个json串
     */
    private static String packJsonFields(AdvertOrderDO advertOrderDO) {
        String ua = advertOrderDO.getUa();
        Integer couponType = advertOrderDO.getCouponType();
        String couponCode = advertOrderDO.getCouponCode();
        String couponPasswd = advertOrderDO.getCouponPasswd();
        Integer charge = advertOrderDO.getIsCharge();
        String overDue = advertOrderDO.getOverDue();
        // Keys are ua, couponType, couponCode, couponPasswd, charge and overDue, and isCharge is
        // stored under the key charge. parseRestFields reads these same keys, so renaming a key on
        // one side loses that field when the order is read back.
        JSONObject object = new JSONObject();
        object.put("ua", ua);
        object.put("couponType", couponType);
        object.put("couponCode", couponCode);
        object.put("couponPasswd", couponPasswd);
        object.put("charge", charge);
        object.put("overDue", overDue);
        // fastjson leaves out null-valued entries by default, so unset fields are missing from the
        // text rather than written as null. They still read back as null.
        return object.toJSONString();
    }

    // 解析packJsonFields生成的json，回填到订单上
    private static void parseRestFields(AdvertOrderDO orderDO, String value) {
        // Blank text or a null order leaves the order untouched, so an empty rs column does no
        // harm. Malformed JSON is not caught and the exception from JSON.parseObject propagates.
        if (StringUtils.isBlank(value) || orderDO == null) {
            return;
        }
        com.alibaba.fastjson.JSONObject object = JSON.parseObject(value);
        orderDO.setUa(object.getString("ua"));
        // getInteger converts numeric JSON values to Integer and returns null for missing keys, so
        // an unset coupon type or charge flag stays null.
        orderDO.setCouponType(object.getInteger("couponType"));
        orderDO.setCouponCode(object.getString("couponCode"));
        orderDO.setCouponPasswd(object.getString("couponPasswd"));
        orderDO.setIsCharge(object.getInteger("charge"));
        orderDO.setOverDue(object.getString("overDue"));
    }

    public static OrderHbaseCollEnum getByColl(String coll) {
        // Scans all constants in declaration order and compares case-insensitively. For example,
        // "AD" returns COLL_ADVERT, and an unknown or null qualifier returns null, so callers must
        // check the result.
        return Stream.of(OrderHbaseCollEnum.values()).filter(e -> e.getColl().equalsIgnoreCase(coll)).findFirst().orElse(null);
    }

    private OrderHbaseCollEnum(String coll, String desc) {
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
