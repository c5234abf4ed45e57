/*
 * Each constant maps one column name to one URL field of AdvertOrderExtDO: handleCollKey turns the
 * field into UTF-8 bytes, and handleCollValue writes a string back into the same field. getByColl
 * picks the constant for a given column name, so one generic loop can read or write every column
 * of a row.
 */
package cn.com.talrevex.tuia.order.enums;

import cn.com.talrevex.tuia.domain.dataobject.AdvertOrderExtDO;
import cn.com.talrevex.tuia.order.OrderExtHbaseCollHandle;

import java.util.stream.Stream;

import org.apache.directory.api.util.Strings;

public enum OrderExtHbaseCollEnum implements OrderExtHbaseCollHandle{


    COLL_CURL("curl", "广告点击监控url") {
        @Override
        public byte[] handleCollKey(AdvertOrderExtDO orderExtDO) {
            return Strings.getBytesUtf8(orderExtDO.getClickUrl());
        }

        @Override
        public void handleCollValue(AdvertOrderExtDO orderExtDO, String value) {
            orderExtDO.setClickUrl(value);
        }
    },

    COLL_EURL("eurl", "广告曝光监控url"){

        @Override
        public byte[] handleCollKey(AdvertOrderExtDO orderExtDO) {
            return Strings.getBytesUtf8(orderExtDO.getShowUrl());
        }

        @Override
        public void handleCollValue(AdvertOrderExtDO orderExtDO, String value) {
            orderExtDO.setShowUrl(value);
        }
    }

    ;

    private String coll;
    private String desc;

    OrderExtHbaseCollEnum(String coll,String desc){
        this.coll = coll;
        this.desc = desc;
    }



    /**
     * The match ignores case and takes the first hit. It returns null for an unknown or null name,
     * so callers must check for null before calling the handlers.
     */
    public static OrderExtHbaseCollEnum getByColl(String coll){

        return Stream.of(values()).filter(e->e.getColl().equalsIgnoreCase(coll)).findFirst().orElse(null);
    }

    public String getColl(){

        return this.coll;
    }

    public String getDesc(){

        return this.desc;
    }
}
