/*
 * Carries one configuration key record through the API: its type, owners, name, description,
 * unique key string, value JSON, on/off switch, white or black mode, and timestamps. Lombok's
 * @Data generates its accessors, equals, hashCode and toString. The static strings name the fields
 * of the value JSON and the separator for id lists.
 */
package cn.com.talrevex.tuia.pangea.center.api.dto.apollo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class ApolloKeyValueDTO implements Serializable {

    private static final long serialVersionUID = 5510803986440442281L;

    public static String VALUE_JSON_IDS = "ids";

    public static String VALUE_JSON_VALUE = "value";

    /**
     * Splits an ids string into single ids; the ids string 70001,70002 gives two ids.
     */
    public static String SPLIT_STR = ",";

    @ApiModelProperty("主键id")
    private Long id;

    @ApiModelProperty(value = "不可修改：0为专项定制，其他需要列表处理json校验：1为媒体，2为广告位，3为活动，4皮肤，5广告（待定）",
            required = true)
    private Integer keyType;

    @ApiModelProperty(value = "相关研发人员adminId：逗号分割", required = true)
    private String ownerNames;

    @ApiModelProperty(value = "配置key名称", required = true)
    private String keyName;

    @ApiModelProperty(value = "配置的描述，使用方法", required = true)
    private String keyDesc;

    @ApiModelProperty(value = "配置的cf链接", required = true)
    private String keyCfUrl;

    @ApiModelProperty(value = "不可修改：配置key的关键字，唯一", required = true)
    private String keyStr;

    @ApiModelProperty(value = "配置key对应的value值，type>0都是json数组，举例：[{ids:'70001,70002',v:'20'},{ids:'7004', v:'30'}]")
    private String keyValueJson;

    private String keyIdMapStr;

    @ApiModelProperty("当前配置的开关，默认1开，0关")
    private Integer keyOnOff;

    /**
     * Uses the same codes as WHITE_FLAG (1) and BLACK_FLAG (2) in ApolloKeyConstant.
     */
    @ApiModelProperty(value = "默认1，白名单1，黑名单2", required = true)
    private Integer whiteBlack;

    @ApiModelProperty("当前创建人的信息")
    private String adminId;

    @ApiModelProperty("下线时间，待定")
    private Date offlineTime;

    @ApiModelProperty("创建时间")
    private Date gmtCreate;

    @ApiModelProperty("修改时间，强删表，有历史表")
    private Date gmtModified;
}
