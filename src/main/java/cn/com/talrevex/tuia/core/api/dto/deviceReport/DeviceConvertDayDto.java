/*
 * Holds one device's conversion for a day: the device id and its type, when and how it converted,
 * its trade and resource tag, and the row's creation and change times.
 */
package cn.com.talrevex.tuia.core.api.dto.deviceReport;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Date;

/**
 * Lombok adds only getters and setters here, so equals falls back to Object and two instances are
 * equal only when they are the same object.
 */
@Getter
@Setter
public class DeviceConvertDayDto implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 自增id
     */
    @ApiModelProperty(value = "自增id")
    private Long id;
    /**
     * 入库日期
     */
    @ApiModelProperty(value = "入库日期")
    private Date curDate;

    /**
     * 设备号
     */
    @ApiModelProperty(value = "设备号")
    private String deviceId;
    /**
     * 设备类型, imei,idfa,oaid
     */
    @ApiModelProperty(value = "设备类型, imei,idfa,oaid")
    private String deviceType;


    /**
     * 转化时间
     */
    @ApiModelProperty(value = "转化时间")
    private Date convertTime;

    /**
     * 转化类型
     */
    @ApiModelProperty(value = "转化类型")
    private Integer backendEffectType;

    /**
     * 行业
     */
    @ApiModelProperty(value = "行业")
    private String newTrade;

    /**
     * 资源标签
     */
    @ApiModelProperty(value = "资源标签")
    private String resoureTagName;

    /**
     * 创建时间
     */
    @ApiModelProperty(value = "创建时间")
    private Date gmtCreate;

    /**
     * 修改时间
     */
    @ApiModelProperty(value = "修改时间")
    private Date gmtModified;
}
