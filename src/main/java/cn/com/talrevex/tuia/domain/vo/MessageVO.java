/*
 * Turns a message-queue body into an object holding an advert id, orientation package id, app id
 * and advert type. createByJson parses the JSON with fastjson and fills each field in its own try
 * block. Parse and cast errors are swallowed, so a bad field stays null instead of failing the
 * whole message. The channel name chooses between a special layout for updateValidAdvertsMsg and
 * the general layout.
 */
package cn.com.talrevex.tuia.domain.vo;

import com.alibaba.fastjson.JSONObject;

/**
 * 消息队列传送的信息
 *
 */
public class MessageVO {
    private Long advertId;
    private Long orientationPackageId;
    private Long appId;
    private Integer advertType;

    public static MessageVO createByJson(String json, String channal){
        MessageVO messageVO = new MessageVO();

        // For this channel the advert id is read from the key "advertType" and the type from
        // "thisAdvertType". If parsing the body or the id fails, control falls through to the
        // general layout below.
        if ("updateValidAdvertsMsg".equals(channal)){
            JSONObject jsonObject = null;
            try{
                jsonObject = JSONObject.parseObject(json);
                messageVO.setAdvertId(Long.parseLong((String) jsonObject.get("advertType")));
                try{
                    messageVO.setAdvertType(Integer.parseInt((String) jsonObject.get("thisAdvertType")));
                }catch (Exception e){}
                return messageVO;
            }catch (Exception e){}
        }

        JSONObject jsonObject = null;
        try{
            jsonObject = JSONObject.parseObject(json);
        }catch (Exception e){}
        // A body that fails to parse, or parses to nothing, gives an object with every field null.
        if(jsonObject == null){
            return messageVO;
        }
        try{
            // Values must be JSON strings, because a JSON number fails the String cast and its
            // field stays null. For example, {"advertId":"12","appId":"7"} yields advertId 12 and
            // appId 7, with the other fields null.
            messageVO.setAdvertId(Long.parseLong((String)jsonObject.get("advertId")));
        }catch (Exception e){}
        try{
            messageVO.setOrientationPackageId(Long.parseLong((String)jsonObject.get("orientationPackageId")));
        }catch (Exception e){}
        try{
            messageVO.setAppId(Long.parseLong((String)jsonObject.get("appId")));
        }catch (Exception e){}
        try{
            messageVO.setAdvertType(Integer.parseInt((String)jsonObject.get("thisAdvertType")));
        }catch (Exception e){}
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
