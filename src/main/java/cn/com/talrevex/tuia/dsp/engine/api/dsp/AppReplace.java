/*
 * Looks up a replacement app for a creative id and turns it into a CommonAppInfo, using the config
 * service as the only source.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp;

import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonAppInfo;
import cn.com.talrevex.tuia.pangea.center.api.localservice.apollopangu.ApolloPanGuService;

import com.alibaba.fastjson.JSON;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AppReplace {

    @Autowired
    private ApolloPanGuService apolloPanGuService;

    public CommonAppInfo getReplaceApp(Long ideaId) {
        // The config key is fixed and the id is turned into its decimal string, so a null id
        // becomes the text "null".
        String jsonStr = apolloPanGuService.getIdMapStrByKeyStrResourceId("adx.dsp.replaceApp", String.valueOf(ideaId));
        if (StringUtils.isNotBlank(jsonStr)) {
            return JSON.parseObject(jsonStr, CommonAppInfo.class);
        }
        // Null tells the caller there is no replacement when the stored string is null, empty or
        // whitespace.
        return null;
    }
}
