/*
 * Parses a cached value's string form as a strategy JSON record and returns its shield activity
 * list, falling back to an empty list when the value or the parsed record is null.
 */
package cn.com.talrevex.tuia.ssp.center.api.tool;

import cn.com.talrevex.tuia.ssp.center.api.dto.StrategyCacheDto;

import com.alibaba.fastjson.JSONObject;

import java.util.Collections;
import java.util.List;

public class SspRedisDataTool {

    /**
     * Throwing here blocks instantiation of this static-only helper.
     */
    private SspRedisDataTool(){
        throw new IllegalStateException();
    }

    public static List<String> getActShieldStrategy(Object obj){
        if (obj == null) {
            return Collections.emptyList();
        }
        // Any object is accepted; its toString output must be JSON matching StrategyCacheDto.
        StrategyCacheDto strategyCacheDto = JSONObject.parseObject(obj.toString(), StrategyCacheDto.class);
        if (strategyCacheDto == null) {
            return Collections.emptyList();
        }
        return strategyCacheDto.getShieldActivitys();
    }

}
