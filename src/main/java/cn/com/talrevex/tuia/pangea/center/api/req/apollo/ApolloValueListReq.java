/*
 * Request parameters for querying a list of Apollo configuration values, each field an optional
 * filter or display value. Lombok generates the accessors, toString, equals and hashCode, and
 * equality compares only the fields declared here, not those inherited from BaseQueryReq.
 */
package cn.com.talrevex.tuia.pangea.center.api.req.apollo;

import cn.com.talrevex.tuia.pangea.center.api.req.BaseQueryReq;

import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

/**
 * 功能描述：Apollo 列表查询
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class ApolloValueListReq extends BaseQueryReq implements Serializable {

    /**
     * Fixed so serialized instances stay compatible; changing it makes previously serialized data
     * fail to deserialize.
     */
    private static final long serialVersionUID = 8324666319176232160L;

    @ApiModelProperty(value = "主键id")
    private Long id;

    @ApiModelProperty(value = "0为专项定制，其他需要列表处理json校验：1为媒体，2为广告位，3为活动，4皮肤，5广告（待定）")
    private Integer keyType;

    /**
     * Has no ApiModelProperty, so Swagger shows it without a description.
     */
    private String ownerNames;

    @ApiModelProperty(value = "配置key名称")
    private String keyName;

    @ApiModelProperty(value = "配置的描述，使用方法")
    private String keyDesc;

    @ApiModelProperty(value = "配置key关键字的id")
    private Long keyId;

    @ApiModelProperty(value = "配置key的关键字")
    private String keyStr;

    @ApiModelProperty(value = "当前配置的开关，默认1开，0关")
    private Integer keyOnOff;

    @ApiModelProperty(value = "默认1，白名单1，黑名单2")
    private Integer whiteBlack;

    @ApiModelProperty(value = "资源id，来自Apollo配置的value解析")
    private String resourceId;

    /**
     * The Lombok accessors and bound property name follow this spelling, so renaming it changes
     * the request contract.
     */
    @ApiModelProperty(value = "资源id对应的配置值，一般30表示30%，具体C端使用")
    private String resouceValue;

    @ApiModelProperty(value = "资源名称，根据reouce_id和key_type，若广告位则校验广告位")
    private String resourceName;

    /**
     * 当前创建，修改人的信息
     */
    @ApiModelProperty(value = "当前创建，修改人的信息")
    private String adminId;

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

    /**
     * Also undocumented in Swagger.
     */
    private String sysEnv;
}
