/*
 * Declares a remote client interface whose one method takes a test DTO and returns a string.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.aaaaaaaaaa;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.aaaaaaaa.XuxxTestDto;

@AdvancedFeignClient
public interface RemoteXuxxTest {

    String xxxTest(XuxxTestDto xuxxTestDto);
}
