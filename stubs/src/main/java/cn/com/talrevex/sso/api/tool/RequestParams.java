// Stand-in for the maker's SSO client library: what RequestTool keeps of one request (URL, cookies,
// IP, signed-in admin), readable after the request has been handed on.
package cn.com.talrevex.sso.api.tool;

import cn.com.talrevex.sso.api.domain.dto.AdminDto;

import lombok.Data;

import java.util.HashMap;
import java.util.Map;

@Data
public class RequestParams {

    private String url;

    private String uri;

    private String ip;

    private Map<String, String> cookies = new HashMap<>();

    private AdminDto admin;

    public String getCookie(String name) {
        return cookies.get(name);
    }

    public void addCookie(String name, String value) {
        cookies.put(name, value);
    }
}
