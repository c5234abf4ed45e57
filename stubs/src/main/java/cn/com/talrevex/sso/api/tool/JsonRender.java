// Stand-in for the maker's SSO client library: the JSON body of a failed request.
package cn.com.talrevex.sso.api.tool;

import cn.com.talrevex.sso.api.exception.SsoException;

import com.alibaba.fastjson.JSONObject;

public class JsonRender extends JSONObject {

    private static final long serialVersionUID = 1L;

    public static JsonRender failResult(SsoException e) {
        JsonRender render = new JsonRender();
        render.put("success", false);
        render.put("message", e.getMessage());
        return render;
    }
}
