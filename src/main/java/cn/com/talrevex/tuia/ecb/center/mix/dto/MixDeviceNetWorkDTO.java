/*
 * Describes a device's network: IP, cell id, latitude and longitude as strings, and integer codes
 * for connection and operator type. The fields are public and also have accessors, so callers can
 * change state either way.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto;

import java.io.Serializable;

public class MixDeviceNetWorkDTO implements Serializable {
    private static final long serialVersionUID = -2750210043080833879L;
    /*ip地址*/
    public String ip;
    /*唯一基站识别*/
    public String cellular_id;
    /*纬度*/
    public String lat;
    /*经度*/
    public String lon;
    /*连接类型:
    NETWORK_TYPE_UNKNOWN = 0;
    NETWORK_TYPE_WIFI = 1;
    NETWORK_TYPE_CATCH_2G = 2;
    NETWORK_TYPE_CATCH_3G = 3;
    NETWORK_TYPE_CATCH_4G = 4;
    NETWORK_TYPE_ETHERNET = 5; //连接在以太网然后经过路由
    */
    public Integer connectionType;
    /*
    OPERATOR_TYPE_UNKNOWN = 0;
    OPERATOR_TYPE_MOBILE = 1;
    OPERATOR_TYPE_TELECOM = 2;
    OPERATOR_TYPE_UNICOM = 3;*/
    public Integer operatorType;

    /**
     * No setter validates its input: connectionType and operatorType accept any Integer, including
     * null or codes outside the listed ranges.
     */
    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    /**
     * The accessor names keep the underscore, so bean-based mappers see the property as
     * cellular_id.
     */
    public String getCellular_id() {
        return cellular_id;
    }

    public void setCellular_id(String cellular_id) {
        this.cellular_id = cellular_id;
    }

    /**
     * Coordinates are kept as strings, so any numeric parsing, and the handling of malformed text,
     * falls to the caller.
     */
    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public Integer getConnectionType() {
        return connectionType;
    }

    public void setConnectionType(Integer connectionType) {
        this.connectionType = connectionType;
    }

    public Integer getOperatorType() {
        return operatorType;
    }

    public void setOperatorType(Integer operatorType) {
        this.operatorType = operatorType;
    }
}
