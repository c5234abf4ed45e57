/*
 * Turns a JSON message received on a named channel into advert, orientation package, app and
 * advert-type ids. Every value is expected as a JSON string and parsed to a number. Any failure is
 * swallowed and leaves that field null, so callers must null-check the result's fields.
 */
package cn.com.talrevex.tuia.domain.vo;

import com.alibaba.fastjson.JSONObject;

public class MessageVO {
	
	private Long advertId;
	
	private Long orientationPackageId;
	
	private Long appId;

	private Integer advertType;
	
	
	/**
	 * On the updateValidAdvertsMsg channel the advert id is read from the advertType key and the
	 * type from thisAdvertType, and the method returns early. If parsing that advert id fails,
	 * control falls through to the generic keys below with the same object. A null channel takes
	 * the generic path.
	 */
	public static MessageVO createByJson(String json,String channal){
		MessageVO messageVO = new MessageVO();
		
		if("updateValidAdvertsMsg".equals(channal)){
			
			JSONObject jsonObject = null;
			try {
				jsonObject = JSONObject.parseObject(json);
				messageVO.setAdvertId(Long.parseLong((String) jsonObject.get("advertType")));
				try {
					messageVO.setAdvertType(Integer.parseInt((String) jsonObject.get("thisAdvertType")));
				} catch (Exception e) {
				}
				return messageVO;
			} catch (Exception e) {
			}
			
		}
		
		// Each key is parsed in its own try so one bad value does not stop the rest. If the JSON
		// itself fails to parse, jsonObject stays null, each get throws and is caught, and all
		// fields remain null. An unquoted number such as {"advertId":12} fails the String cast and
		// leaves advertId null, while "12" gives 12.
		JSONObject jsonObject = null;
		try {
			jsonObject = JSONObject.parseObject(json);
			messageVO.setAdvertId(Long.parseLong((String) jsonObject.get("advertId")));
		} catch (Exception e) {
		}
		try {
			messageVO.setOrientationPackageId(Long.parseLong((String) jsonObject.get("orientationPackageId")));
		} catch (Exception e) {
		}
		try {
			messageVO.setAppId(Long.parseLong((String) jsonObject.get("appId")));
		} catch (Exception e) {
		}
		
		try {
			messageVO.setAdvertType(Integer.parseInt((String) jsonObject.get("thisAdvertType")));
		} catch (Exception e) {
		}
		return messageVO;
	}
	
	
	public Integer getAdvertType() {
		return advertType;
	}


	public void setAdvertType(Integer advertType) {
		this.advertType = advertType;
	}


	public Long getAdvertId() {
		return advertId;
	}

	

	public void setAdvertId(Long advertId) {
		this.advertId = advertId;
	}

	public Long getOrientationPackageId() {
		return orientationPackageId;
	}

	public void setOrientationPackageId(Long orientationPackageId) {
		this.orientationPackageId = orientationPackageId;
	}

	public Long getAppId() {
		return appId;
	}

	public void setAppId(Long appId) {
		this.appId = appId;
	}
	
	
	
}
