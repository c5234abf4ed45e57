/*
 * Holds one device CAID value and its version string, both read and written through plain
 * accessors.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.tuia.req;

/**
 * 设备CAID信息
 *
 */
public class CaidInfo {
	private String caid;  //CAID值
	private String version; //CAID版本1：百度；2：爱加密；3：华为

	public String getCaid() {
		return caid;
	}

	public String getVersion() {
		return version;
	}

	/**
	 * Stores whatever value is passed, null included, without checking its format or version.
	 */
	public void setCaid(String caid) {
		this.caid = caid;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
