/*
 * Serializable value holder for IP, user agent, device-id hash, slot ID and device type, which
 * defaults to "0"; Lombok generates its accessors, equality and toString.
 */
package cn.com.talrevex.tuia.ipua.api.dto;

import java.io.Serializable;

import lombok.Data;

/**
* describe: 对内提供:数据池添加数据DTO 
*/
@Data
public class IpuaPoolAddDTO implements Serializable {
	
	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 8979226646478328232L;

	/**
	 * ip
	 */
	private String ip;
	/**
	 * ua
	 */
	private String ua;
	/**
	 * deviceId Md5
	 */
	private String deviceIdMd5;
	/**
	 * 设备类型
	 */
	private String deviceType="0";
	/**
	 * 广告位Id
	 */
	private String slotId;
}
