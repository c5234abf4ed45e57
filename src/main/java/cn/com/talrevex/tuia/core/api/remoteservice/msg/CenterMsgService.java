package cn.com.talrevex.tuia.core.api.remoteservice.msg;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

/**
  *消息服务
*/
@AdvancedFeignClient
public interface CenterMsgService {


    /**
    *发送消息
     * advertId 广告id
     * content 消息内容,模版要替换的格式
    * @return 
    *
    */
    public Boolean sendMsg(Long advertId, String content)  throws BizException;

    /**
    * 验证码校验,校验成功删掉验证码
    * @return 
    *
    */
    public Boolean verification(Long userId,String messageCode,String messageType);
}
