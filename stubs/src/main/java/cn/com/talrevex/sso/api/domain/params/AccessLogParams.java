// Stand-in for the maker's SSO client library: one access-log entry sent to the sign-in server.
package cn.com.talrevex.sso.api.domain.params;

import lombok.Data;

import java.io.Serializable;

@Data
public class AccessLogParams implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long appId;

    private Long adminId;

    private String requestUri;

    private String requestParams;

    private String deviceNo;

    private String ip;

    private String uuid;

    private String userAgent;
}
