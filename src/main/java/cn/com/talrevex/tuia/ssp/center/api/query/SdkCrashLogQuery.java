/*
 * Holds the filter values for querying SDK crash log records, on top of the fields inherited from
 * BaseQueryDto. Lombok generates the accessors, toString and equals/hashCode.
 */
package cn.com.talrevex.tuia.ssp.center.api.query;

import cn.com.talrevex.tuia.ssp.center.api.dto.BaseQueryDto;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

/**
 * With callSuper = false, equals and hashCode ignore inherited BaseQueryDto fields.
 */
@ToString
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
public class SdkCrashLogQuery extends BaseQueryDto {

	/**
	* id
	*/
	private Long id;
	/**
	* app id
	*/
	private Long appId;
	/**
	* 设备号
	*/
	private String imei;
	/**
	* ios设备号
	*/
	private String idfa;
	private String oaid;
	/**
	* 设备id
	*/
	private String deviceId;
	/**
	* sdk版本
	*/
	private String sdkVersion;
	/**
	* 手机品牌
	*/
	private String phoneBrand;
	/**
	* 手机型号
	*/
	private String phoneModel;
	/**
	* 手机系统版本
	*/
	private String osVersion;
	/**
	* 手机类型
	*/
	private String osType;
	/**
	* 包名
	*/
	private String packageName;
	/**
	* 1 可以忽略， 2需要注意
	*/
	private Integer status;
	/**
	* crash log
	*/
	private String crashLogs;
	/**
	* 创建时间
	*/
	private Date gmtCreateFrom;
	/**
	 * gmtCreateFrom and gmtCreateTo bound creation time as a range.
	 */
	private Date gmtCreateTo;
	/**
	* 修改时间
	*/
	private Date gmtModifiedFrom;
	/**
	 * gmtModifiedFrom and gmtModifiedTo bound modification time the same way.
	 */
	private Date gmtModifiedTo;

}
