/*
 * Carries one history record of a switch-style config key between services as a serializable
 * object; Lombok @Data generates getters, setters, equals, hashCode and toString, and the Swagger
 * annotations describe its fields in generated API documentation.
 */
package cn.com.talrevex.tuia.pangea.center.api.dto.apollo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * apollo开关操作历史对象
 */
@Data
@ApiModel
public class ApolloKeyValueHistoryDTO implements Serializable {

    /**
     * Fixed serialization ID, so serialized instances stay readable after recompiling, as long as
     * the fields remain compatible.
     */
    private static final long serialVersionUID = -187285892655751311L;

    private java.lang.Long id;
    private java.lang.Long keyId;
    private java.lang.Integer keyType;
    private java.lang.String ownerNames;
    private java.lang.String keyName;
    private java.lang.String keyDesc;
    private java.lang.String keyCfUrl;
    private java.lang.String keyStr;

    @ApiModelProperty("操作内容")
    private java.lang.String keyValueJson;
    private java.lang.String keyIdMapStr;
    @ApiModelProperty("当前配置的开关，默认1开，0关")
    private java.lang.Integer keyOnOff;
    private java.lang.Integer whiteBlack;
    @ApiModelProperty("当前创建人的信息")
    private java.lang.String adminId;
    private java.util.Date offlineTime;
    private java.util.Date gmtCreate;
    @ApiModelProperty("修改时间")
    private java.util.Date gmtModified;

}
