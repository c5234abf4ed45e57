/*
 * Exposes a Spring REST controller implementing RemoteXuxxTest, whose single method serializes the
 * incoming XuxxTestDto to a JSON string with fastjson and returns that string unchanged.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.aaaaaaa;

import cn.com.talrevex.tuia.core.api.dto.aaaaaaaa.XuxxTestDto;
import cn.com.talrevex.tuia.core.api.remoteservice.aaaaaaaaaa.RemoteXuxxTest;

import com.alibaba.fastjson.JSON;

import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteXuxxTestImpl implements RemoteXuxxTest {
    @Override
    public String xxxTest(XuxxTestDto dto) {
        String json= JSON.toJSONString(dto);
        return json;
    }
}
