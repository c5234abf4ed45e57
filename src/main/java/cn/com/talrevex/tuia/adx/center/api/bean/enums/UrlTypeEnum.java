/*
 * Two URL kinds, a layer link at 0 and a demote link at 1, each with a Chinese label;
 * getUrlTypeEnum returns the constant for a code or null if none matches.
 */
package cn.com.talrevex.tuia.adx.center.api.bean.enums;

public enum UrlTypeEnum {
	LAYER_URL(0,"弹层链接"),
	DEMOTE_URL(1,"降级链接"),
	;
	private Integer urlType;
	private String str;

	UrlTypeEnum(Integer urlType, String str){
		this.urlType = urlType;
		this.str = str;
	}

	public static UrlTypeEnum getUrlTypeEnum(Integer index){
		for(UrlTypeEnum type : values()){
			if(type.getUrlType()==index){
				return type;
			}
		}
		return null;
	}

	public Integer getUrlType() {
		return urlType;
	}

	public void setUrlType(Integer urlType) {
		this.urlType = urlType;
	}

	public String getStr() {
		return str;
	}

	public void setStr(String str) {
		this.str = str;
	}
}
