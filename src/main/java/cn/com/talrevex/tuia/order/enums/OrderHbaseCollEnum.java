/*
 * Each constant pairs a short column name with one field, or group of fields, of AdvertOrderDO.
 * handleCollKey encodes the field as UTF-8 bytes, and handleCollValue decodes a string back into
 * that field, so every constant's two methods must stay inverse. Numeric fields are written as
 * decimal text, and the two dates go through DateUtils. The catch-all rs column packs six smaller
 * fields into one JSON string. Callers resolve a column name with getByColl and then call the
 * matching handler.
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

public enum OrderHbaseCollEnum implements OrderHbaseCollHandle{


    COLL_ID("id", "id"){

        // Concatenating with "" turns a null id into the text "null". Reading that text back fails
        // the numeric check, so the id stays unset rather than failing.
        @Override
        public byte[] handleCollKey(AdvertOrderDO orderDO) {
            return Strings.getBytesUtf8(orderDO.getId()+"");
        }

        @Override
        public void handleCollValue(AdvertOrderDO orderDO, String value) {

            // isNotBlank rejects empty and whitespace input, and isNumeric accepts digits only. So
            // "42" sets id to 42, while "-5", "4.2" or "null" leave the field untouched. A digit
            // string beyond the long range still makes Long.valueOf throw NumberFormatException.
            // The same guard is repeated in every numeric column below.
            if(StringUtils.isNotBlank(value) && StringUtils.isNumeric(value)){

                orderDO.setId(Long.valueOf(value));
            }
        }
    },
    COLL_CONSUMER("cm","用户id"){

        @Override
        public byte[] handleCollKey(AdvertOrderDO orderDO) {
            return Strings.getBytesUtf8(orderDO.getConsumerId()+"");
        }

        @Override
        public void handleCollValue(AdvertOrderDO orderDO, String value) {

            if(StringUtils.isNotBlank(value) && StringUtils.isNumeric(value)){

                orderDO.setConsumerId(Long.valueOf(value));
            }
        }
    },
    COLL_APP("ap", "appId"){

        @Override
        public byte[] handleCollKey(AdvertOrderDO orderDO) {
            return Strings.getBytesUtf8(orderDO.getAppId()+"");
        }

        @Override
        public void handleCollValue(AdvertOrderDO orderDO, String value) {

            if(StringUtils.isNotBlank(value) && StringUtils.isNumeric(value)){

                orderDO.setAppId(Long.valueOf(value));
            }
        }
    },
    COLL_SLOT("st", "slotId"){

        @Override
        public byte[] handleCollKey(AdvertOrderDO orderDO) {
            return Strings.getBytesUtf8(orderDO.getSlotId()+"");
        }

        @Override
        public void handleCollValue(AdvertOrderDO orderDO, String value) {

            if(StringUtils.isNotBlank(value) && StringUtils.isNumeric(value)){

                orderDO.setSlotId(Long.valueOf(value));
            }
        }
    },
    COLL_ACTIVITY("at", "活动id"){

        @Override
        public byte[] handleCollKey(AdvertOrderDO orderDO) {
            return Strings.getBytesUtf8(orderDO.getTalrevexActivityId()+"");
        }

        @Override
        public void handleCollValue(AdvertOrderDO orderDO, String value) {

            if(StringUtils.isNotBlank(value) && StringUtils.isNumeric(value)){

                orderDO.setTalrevexActivityId(Long.valueOf(value));
            }
        }
    },
    COLL_ADVERT("ad", "计划id"){

        @Override
        public byte[] handleCollKey(AdvertOrderDO orderDO) {
            return Strings.getBytesUtf8(orderDO.getAdvertId()+"");
        }

        @Override
        public void handleCollValue(AdvertOrderDO orderDO, String value) {

            if(StringUtils.isNotBlank(value) && StringUtils.isNumeric(value)){

                orderDO.setAdvertId(Long.valueOf(value));
            }
        }
    },
    COLL_MATERIAL("ml", "素材id"){

        @Override
        public byte[] handleCollKey(AdvertOrderDO orderDO) {
            return Strings.getBytesUtf8(orderDO.getMaterialId()+"");
        }

        @Override
        public void handleCollValue(AdvertOrderDO orderDO, String value) {

            if(StringUtils.isNotBlank(value) && StringUtils.isNumeric(value)){

                orderDO.setMaterialId(Long.valueOf(value));
            }
        }
    },
    COLL_GMT_CREATE("gtc", "创建时间"){

        // The date is written through DateUtils.getSecondStr and read back through
        // DateUtils.getSecondDate. The two calls must keep using matching formats, or a stored
        // date can no longer be parsed back into gmtCreate; the same applies to gmtModified.
        @Override
        public byte[] handleCollKey(AdvertOrderDO orderDO) {
            return Strings.getBytesUtf8(DateUtils.getSecondStr(orderDO.getGmtCreate()));
        }

        @Override
        public void handleCollValue(AdvertOrderDO orderDO, String value) {

            orderDO.setGmtCreate(DateUtils.getSecondDate(value));
        }
    },
    COLL_GMT_MODIFIED("gtm", "修改时间"){

        @Override
        public byte[] handleCollKey(AdvertOrderDO orderDO) {
            return Strings.getBytesUtf8(DateUtils.getSecondStr(orderDO.getGmtModified()));
        }

        @Override
        public void handleCollValue(AdvertOrderDO orderDO, String value) {
            orderDO.setGmtModified(DateUtils.getSecondDate(value));
        }
    },
    COLL_PROMOTE_URL("ptu", "素材链接"){

        @Override
        public byte[] handleCollKey(AdvertOrderDO orderDO) {
            return Strings.getBytesUtf8(orderDO.getPromoteUrl());
        }

        @Override
        public void handleCollValue(AdvertOrderDO orderDO, String value) {
            orderDO.setPromoteUrl(value);
        }
    },
    COLL_REST("rs", "其他字段"){

        // This column holds six fields at once as one JSON text. Adding a field here means adding
        // it to both packJsonFields and parseRestFields under the same key.
        @Override
        public byte[] handleCollKey(AdvertOrderDO orderDO) {

            String jsonStr = packJsonFields(orderDO);
            return Strings.getBytesUtf8(jsonStr);
        }

        @Override
        public void handleCollValue(AdvertOrderDO orderDO, String value) {

            parseRestFields(orderDO, value);
        }
    },
    COLL_JSON("js", "大json"){

        @Override
        public byte[] handleCollKey(AdvertOrderDO orderDO) {
            return Strings.getBytesUtf8(orderDO.getJson());
        }

        @Override
        public void handleCollValue(AdvertOrderDO orderDO, String value) {
            orderDO.setJson(value);
        }
    },
    COLL_FILOG("fi_log", "79filterResult日志"){

        @Override
        public byte[] handleCollKey(AdvertOrderDO orderDO) {
            return Strings.getBytesUtf8(orderDO.getFilterResultLogJson());
        }

        @Override
        public void handleCollValue(AdvertOrderDO orderDO, String value) {
            orderDO.setFilterResultLogJson(value);
        }
    },

    ;

    /**
     * coll is the short name used for lookup and must stay unique across constants, because
     * getByColl returns only the first match.
     */
    private String coll;
    private String desc;

    OrderHbaseCollEnum(String coll, String desc){
        this.coll = coll;
        this.desc = desc;
    }

    /**
     * Builds the JSON for the rs column. The key "charge" carries isCharge, so the reading side
     * must use "charge", not the field name. fastjson leaves null values out by default, so a
     * missing key later reads back as null.
     */
    private static String packJsonFields(AdvertOrderDO advertOrderDO){

        String ua = advertOrderDO.getUa();
        Integer couponType = advertOrderDO.getCouponType();
        String couponCode = advertOrderDO.getCouponCode();
        String couponPasswd = advertOrderDO.getCouponPasswd();
        Integer charge = advertOrderDO.getIsCharge();
        String overDue = advertOrderDO.getOverDue();

        JSONObject object = new JSONObject();
        object.put("ua", ua);
        object.put("couponType", couponType);
        object.put("couponCode", couponCode);
        object.put("couponPasswd", couponPasswd);
        object.put("charge", charge);
        object.put("overDue", overDue);

        return object.toJSONString();
    }

    /**
     * Reverses packJsonFields. A blank value or a null order returns early and leaves the existing
     * fields as they are. Missing keys set the matching fields to null. Text that is not a JSON
     * object makes JSON.parseObject throw, and the error is not caught here.
     */
    private static void parseRestFields(AdvertOrderDO orderDO, String value){

        if(StringUtils.isBlank(value) || orderDO == null){
            return;
        }

        JSONObject object = JSON.parseObject(value);
        orderDO.setUa(object.getString("ua"));
        orderDO.setCouponType(object.getInteger("couponType"));
        orderDO.setCouponCode(object.getString("couponCode"));
        orderDO.setCouponPasswd(object.getString("couponPasswd"));
        orderDO.setIsCharge(object.getInteger("charge"));
        orderDO.setOverDue(object.getString("overDue"));
    }

    /**
     * The lookup is case-insensitive, so "GTC" finds COLL_GMT_CREATE. An unknown or null name
     * gives null, and the caller must handle that before using the handlers.
     */
    public static OrderHbaseCollEnum getByColl(String coll){

        return Stream.of(values()).filter(e->e.getColl().equalsIgnoreCase(coll)).findFirst().orElse(null);
    }

    public String getColl(){

        return this.coll;
    }

    public String getDesc(){

        return this.desc;
    }
}
