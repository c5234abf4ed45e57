/*
 * Holds one pushed event about a link change, with its push time, enterprise ids, receiving user,
 * external user, change type, and the entry, staff and tag ids it carries.
 */
package cn.com.talrevex.tuia.core.api.dto.wechatwork;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
 * removing a field changes it.
 */
@Data
public class WechatLinkAttributionDTO implements Serializable {
    //事件推送时间
    private Date pushTime;
    //企业corpid
    private String corpId;
    //对外开放的企业corpid
    private String openCorpId;
    //用于接收事件用户ID
    private String userId;
    //当外部用户为微信用户时，该字段为外部用户ID
    private String externalUserId;
    //本次变更的具体类型
    private String changeType;
    //入口ID
    private String advertKey;
    //外联员ID
    private String tuiaId;
    //绑定的标签id
    private String relatedTagIdConf;
    private Integer type;
    private String linkId;

}
