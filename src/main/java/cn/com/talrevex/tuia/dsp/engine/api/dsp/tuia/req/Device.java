package cn.com.talrevex.tuia.dsp.engine.api.dsp.tuia.req;

import java.util.List;

import lombok.Data;

/**
 * 设备信息
 *
 */
@Data
public class Device {
	private String ua;  //用户浏览器UA
	private String ip;  //IPv4
	private String ipv6;//IPv6
	/**
	 * Primitive ints here default to 0 when unset, so 0 cannot be told apart from absent.
	 */
	private int deviceType;//设备类型
	private String make; //设备品牌
	private String model;//设备型号
	private String idfa; //苹果设备的IDFA
	private String idfaMd5;//md5加密后的idfa
	private String oaid; //设备的OAID
	private String oaidMd5; //md5加密后的oaid
	private String imei;  //原始IMEI(安卓设备)
	private String imeiMd5; //md5加密后的imei
	private String os;     //操作系统
	private String osv;    //操作系统版本
	private int carrier;   //移动运营商
	private int connectionType;//联网类型
	/**
	 * The single caid and caidVersion sit beside caidInfos; nothing here keeps them in step.
	 */
	private String caidVersion;//CAID版本
	private String caid; //CAID
	private List<CaidInfo> caidInfos;//caid信息
	private String bootMark;//设备开机标识
	private String updateMark; //更新标识
	private String androidId;  //针对安卓设备
	private String androidIdMd5;//androidId md5加密后结果
}
