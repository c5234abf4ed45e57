/*
 * Holds an external contact and its follow users, with snake_case field names as in the WeChat
 * Work reply.
 */
package cn.com.talrevex.tuia.core.api.dto.wechatwork;

import lombok.Data;

import java.util.List;

/**
 * 外部客户企业微信API返回DTO
 *
 **/
@Data
public class WechatExternalDetailDTO {

    private WechatExternalContactDTO external_contact;
    private List<WechatFollowUserDTO> follow_user;
}
