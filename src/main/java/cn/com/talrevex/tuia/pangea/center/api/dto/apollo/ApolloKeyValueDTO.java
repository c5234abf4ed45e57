/*
 * Carries one Apollo configuration key record between layers, with Lombok generating accessors,
 * equals, hashCode and toString. The record holds its type, owners, name, unique key string, JSON
 * value, switch, white/black mode, modify permission and audit times. The keyType codes match
 * ApolloKeyEnum, whose check methods return false for 0 (and also for 7 in the v2 check), which
 * fits the note that special customization skips JSON validation.
 */
package cn.com.talrevex.tuia.pangea.center.api.dto.apollo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * @Description ApolloKeyValueDTO 用于apollo配置
 */
@Data
public class ApolloKeyValueDTO implements Serializable {
    /**
     * A fixed serialVersionUID lets serialized instances still deserialize after compatible field
     * changes.
     */
    private static final long serialVersionUID = 5510803986440442281L;

    /**
     * JSON element field that holds ids joined by SPLIT_STR; for example, '70001,70002' splits
     * into two ids.
     */
    public static String VALUE_JSON_IDS = "ids";
    /**
     * JSON element field that holds the value applied to the ids of the same element.
     */
    public static String VALUE_JSON_VALUE = "value";
    /**
     * Separator used inside the ids string.
     */
    public static String SPLIT_STR = ",";

    /**
     * 主键id
     */
    @ApiModelProperty(value = "主键id")
    private Long id;
    /**
     * 不可修改：0为专项定制，其他需要列表处理json校验：1为媒体，2为广告位，3为活动，4皮肤，5广告（待定）
     */
    @ApiModelProperty(value = "不可修改：0为专项定制，其他需要列表处理json校验：1为媒体，2为广告位，3为活动，4皮肤，5广告（待定）", required = true)
    private Integer keyType;
    /**
     * 相关研发人员adminId：逗号分割
     */
    @ApiModelProperty(value = "相关研发人员adminId：逗号分割", required = true)
    private String ownerNames;
    /**
     * 配置key名称
     */
    @ApiModelProperty(value = "配置key名称", required = true)
    private String keyName;
    /**
     * 配置的描述，使用方法
     */
    @ApiModelProperty(value = "配置的描述，使用方法", required = true)
    private String keyDesc;
    /**
     * 配置的cf链接
     */
    @ApiModelProperty(value = "配置的cf链接", required = true)
    private String keyCfUrl;
    /**
     * 不可修改：配置key的关键字，唯一
     */
    @ApiModelProperty(value = "不可修改：配置key的关键字，唯一", required = true)
    private String keyStr;
    /**
     * 配置key对应的value值，type>0都是json数组，举例：[{ids:'70001,70002',v:'20'},{ids:'7004', v:'30'}]
     */
    @ApiModelProperty(value = "配置key对应的value值，type>0都是json数组，举例：[{ids:'70001,70002',v:'20'},{ids:'7004', v:'30'}]")
    private String keyValueJson;
    /**
     * Has no ApiModelProperty, so the API docs give it no description, but Lombok still gives it
     * accessors and it is serialized like the other fields.
     */
    private String keyIdMapStr;
    /**
     * 当前配置的开关，默认1开，0关
     */
    @ApiModelProperty(value = "当前配置的开关，默认1开，0关")
    private Integer keyOnOff;
    /**
     * 默认1，白名单1，黑名单2
     */
    @ApiModelProperty(value = "默认1，白名单1，黑名单2", required = true)
    private Integer whiteBlack;
    /**
     * 当前创建人的信息
     */
    @ApiModelProperty(value = "当前创建人的信息")
    private String adminId;
    /**
     * 下线时间，待定
     */
    @ApiModelProperty(value = "下线时间，待定")
    private Date offlineTime;
    /**
     * 创建时间
     */
    @ApiModelProperty(value = "创建时间")
    private Date gmtCreate;
    /**
     * 修改时间，强删表，有历史表
     */
    @ApiModelProperty(value = "修改时间，强删表，有历史表")
    private Date gmtModified;
    /**
     * 当前系统环境
     */
    private String sysEnv;

    /**
     * Apollo配置页面功能优化需求新增字段，是否拥有修改权限，1：开，0：关
     */
    @ApiModelProperty(value = "Apollo配置页面功能优化需求新增字段，是否拥有修改权限，1：开，0：关", example = "1", required = true)
    private Integer updateAuthority;

    /**
     * 逻辑删除 0否 1是
     */
    @ApiModelProperty(value = "逻辑删除 0否 1是")
    private Byte isDeleted;
}
