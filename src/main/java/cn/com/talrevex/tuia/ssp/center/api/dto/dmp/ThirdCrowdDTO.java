/*
 * Describes a third-party crowd package returned to API callers: its id, name, key, note, nested
 * data source, targeting type code and owning admin id, with Lombok-generated accessors.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.dmp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 第三方人群包对象返回
 */
@ApiModel("第三方人群包对象返回对象")
@Data
public class ThirdCrowdDTO implements Serializable {

	/**
	 * Fixed serialization version, so serialized instances stay readable while the field layout
	 * stays compatible.
	 */
	private static final long serialVersionUID = -5862729852502285194L;
	@ApiModelProperty("id")
	private Long id;

	@ApiModelProperty("人群包名称")
	private String crowdName;

	@ApiModelProperty("人群包key")
	private String crowdKey;

	@ApiModelProperty("人群包标识")
	private String note;

	@ApiModelProperty("数据源对象")
	private ExternalDmpDTO externalDmpDTO;

	@ApiModelProperty("配置定向")
	private Integer crowdType;

	/**
	 * The Swagger description reads ssoId, but the field and its accessors are named adminId.
	 */
	@ApiModelProperty("ssoId")
	private Long adminId;

}
