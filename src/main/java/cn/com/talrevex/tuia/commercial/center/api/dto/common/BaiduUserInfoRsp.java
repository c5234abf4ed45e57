/*
 * Holds a user info response of an openid plus error code and message, with Lombok-generated
 * accessors and constructors.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.common;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class BaiduUserInfoRsp {
    private String openid;
    private String error_code;
    private String error_msg;
}
