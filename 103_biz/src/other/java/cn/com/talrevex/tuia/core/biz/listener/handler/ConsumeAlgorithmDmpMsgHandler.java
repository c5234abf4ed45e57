/*
 * Consumes algorithm DMP tag messages registered under the tag algorithmDmpMsg: each message's
 * JSON is parsed into a DmpTagDto and stored through DmpTagDAO. When the insert reports a positive
 * result, the tag is mirrored into the Redis hash algorithmDmpTag. The handler registers itself
 * with RocketMqMessageListener once Spring has set its properties.
 */
package cn.com.talrevex.tuia.core.biz.listener.handler;

import cn.com.talrevex.tuia.core.api.dto.DmpTagDto;
import cn.com.talrevex.tuia.core.biz.dao.dmp.DmpTagDAO;
import cn.com.talrevex.tuia.core.biz.listener.AbstractMessageResultHandler;
import cn.com.talrevex.tuia.core.biz.listener.RocketMqMessageListener;

import com.alibaba.fastjson.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

@Component
public class ConsumeAlgorithmDmpMsgHandler extends AbstractMessageResultHandler {

    @Autowired
    private DmpTagDAO dmpTagDAO;

    @Autowired
    StringRedisTemplate stringRedisTemplate;

    @Override
    public String getListenTag() {
        return "algorithmDmpMsg";
    }

    @Override
    public String getTopic() {
        return "";
    }

    @Override
    public void consumer(String message) {
        logger.info("Topic:{},Msg:{}", getListenTag(), message);

        //对MQ推过来的消息进行判断
        DmpTagDto dmpTagDto=null;
        // A message that fails to parse is logged and dropped, so nothing reaches the database or
        // Redis.
        try {
            dmpTagDto= JSONObject.parseObject(message, DmpTagDto.class);
        }catch (Exception e){
            logger.warn("algorithmDmpMsg 消息解析异常",e);
            return;
        }

        // A null body or a missing tag name also ends handling without a log entry.
        if(null == dmpTagDto || null==dmpTagDto.getTagName()){
            return;
        }

        //添加到数据库
        Integer tag=null;
        // A failed insert leaves tag null, which skips the Redis step below.
        try {
            tag=dmpTagDAO.addDmpTag(dmpTagDto);
        }catch (Exception e){
            logger.warn("algorithmDmpMsg 插入数据库异常",e);
        }

        //添加到redis
        if(null!=tag && tag>0){
            try {
                // The hash field is the dto's tag and the value is its id as read after the insert
                // call, stored as text.
                stringRedisTemplate.opsForHash().put("algorithmDmpTag",dmpTagDto.getTag(),String.valueOf(dmpTagDto.getId()));
                logger.info("数据存入redis，key="+dmpTagDto.getTag()+",value="+dmpTagDto.getId());
            }catch (Exception e){
                logger.warn("algorithmDmpMsg 插入redis异常",e);
            }
        }
    }


    @Override
    public void afterPropertiesSet() throws Exception {
        RocketMqMessageListener.registerCallback(this);
    }


}
