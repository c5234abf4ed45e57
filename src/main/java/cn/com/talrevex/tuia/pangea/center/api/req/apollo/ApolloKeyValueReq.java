/*
 * Carries one Apollo configuration key record as a request, adding one property per record field
 * to those inherited from BaseQueryReq. Lombok's @Data and @ToString generate the accessors,
 * equals, hashCode and toString. By default these leave out the BaseQueryReq fields, so two
 * requests that differ only in inherited fields compare equal and print alike. Swagger's
 * @ApiModelProperty labels most fields, but ownerNames and keyIdMapStr have no label. Every field
 * is an object type, so each may be null when not supplied.
 */
package cn.com.talrevex.tuia.pangea.center.api.req.apollo;

import cn.com.talrevex.tuia.pangea.center.api.req.BaseQueryReq;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

/**
 * apollo配置类key
 */

@Data
@ToString
public class ApolloKeyValueReq extends BaseQueryReq implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized forms compatible across recompiles. Changing it
     * makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 5510803986440442281L;

    /**
     * 'id'
     */
    @ApiModelProperty("主键id")
    private Long id;

    /**
     * '0为专项定制，其他需要列表处理json校验：1为媒体，2为广告位，3为活动，4皮肤，5广告（待定）';
     */
    @ApiModelProperty("0为专项定制，其他需要列表处理json校验：1为媒体，2为广告位，3为活动，4皮肤，5广告（待定）")
    private Integer keyType;

    /**
     * ''负责人';
     */
    private String ownerNames;

    /**
     * ' 配置key名称';
     */
    @ApiModelProperty(" 配置key名称")
    private String keyName;

    /**
     * ' 配置的描述，使用方法';
     */
    @ApiModelProperty(" 配置的描述，使用方法")
    private String keyDesc;

    /**
     * ' 配置的cf链接';
     */
    @ApiModelProperty(" 配置的cf链接")
    private String keyCfUrl;

    /**
     * ' 配置key的关键字，唯一';
     */
    @ApiModelProperty(" 配置key的关键字，唯一")
    private String keyStr;

    /**
     * ' 配置key对应的value值，type>0都是json';
     */
    @ApiModelProperty(" 配置key对应的value值，type>0都是json")
    private String keyValueJson;

    /**
     * '如果是定向的话，需要填写keyValueJson里面的标识字段，一般配置ID';
     */
    private String keyIdMapStr;

    /**
     * '当前配置的开关，默认1开，0关';
     */
    @ApiModelProperty(" 当前配置的开关，默认1开，0关")
    private Integer keyOnOff;

    /**
     * '默认1，白名单1，黑名单2';
     */
    @ApiModelProperty(" 默认1，白名单1，黑名单2")
    private Integer whiteBlack;

    /**
     * '当前创建人的信息';
     */
    @ApiModelProperty(" 当前创建人的信息")
    private String adminId;

    /**
     * '下线时间，待定';
     */
    @ApiModelProperty(" 下线时间，待定")
    private Date offlineTime;

    /**
     * '创建时间';
     */
    @ApiModelProperty("创建时间")
    private Date gmtCreate;

    /**
     * '修改时间，强删表，有历史表';
     */
    @ApiModelProperty(" 修改时间，强删表，有历史表")
    private Date gmtModified;
}
