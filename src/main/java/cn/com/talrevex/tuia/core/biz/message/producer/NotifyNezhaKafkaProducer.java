/*
 * Sends advert change messages to a Kafka topic, handing every send and lookup to the inherited
 * pool so callers return at once. sendKafkaMsg splits a batch: messages with selectTag 1 get their
 * current tags read through AdvertDAO before sending, and all others are sent as given.
 * sendUpdateAdvertTagMsg compares the old and new comma-separated tags. It emits delete and insert
 * messages, each carrying the advert's default orientation package fee, through that same batch
 * path. Every message is serialized with fastjson before sendMsg.
 */
package cn.com.talrevex.tuia.core.biz.message.producer;

import cn.com.talrevex.tuia.core.api.dto.AdvertMessageBody;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.KafkaAdvertMessage;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.model.AdvertKafkaInfo;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertOrientationPackageService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class NotifyNezhaKafkaProducer extends AbstractKafkaProducer {

    // kafka服务器地址
    @Value("${tuiaCore.kafka.bootstrap.servers}")
    private String bootstrapServers;

    @Autowired
    private AdvertDAO advertDAO;

    //推广通投放的广告消息投递主题
    @Value("${tuiaCore.kafka.queueName}")
    private String advertMessageTopic;

    @Autowired
    private AdvertOrientationPackageService orientationPackageService;

    /**
     * 单独发送 消息队列
     *
     * @param message
     */
    private void sendKafkamessage(final AdvertMessageBody message) {
        // Each message is published in its own pooled task, so one failure is only logged and does
        // not stop the other messages.
        pool.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    logger.info("NotifyNezhaKafkaProducer.sendKafkamessage begin, the msg=[{}]", message);
                    sendMsg(advertMessageTopic, JSON.toJSONString(message));
                } catch (Exception e) {
                    logger.error("NotifyNezhaKafkaProducer.sendKafkamessage error! the msg=[{}]", e);
                }
            }
        });
    }

    /**
     * Filtering and the DAO lookup run on the pool, so failures there are only logged. The outer
     * catch sees only errors raised by submit itself.
     */
    public void sendKafkaMsg(final List<KafkaAdvertMessage> kafkaAdvertMsg) {

        try {
            pool.submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        List<Long> ids = new ArrayList<>(kafkaAdvertMsg.size());
                        // Keyed by advert id, so two selectTag 1 messages for the same advert keep
                        // only the last body, while the id list holds that id twice.
                        HashMap<Long, AdvertMessageBody> advertMsgMap = new HashMap<>(kafkaAdvertMsg.size());
                        // 过滤发送消息
                        doFilterAdvertMsg(kafkaAdvertMsg, ids, advertMsgMap);
                        List<AdvertKafkaInfo> advertBaseVOs = selectAdvertBasebyIds(ids);
                        // 构造发送消息
                        buildMsgAndSendMsg(advertMsgMap, advertBaseVOs);
                    } catch (Exception e) {
                        logger.error(" kafka send msg error the msg=[{}] ", e);
                    }
                }
            });

        } catch (Exception e) {
            logger.error(" kafkaClient sendKafkaMsg error the msg=[{}]", e);
        }

    }

    /**
     * Returns right after queuing the task; the tag comparison and every send happen on the pool.
     */
    public void sendUpdateAdvertTagMsg(final Long advertId, final String newTags, final String srcTags) throws TuiaCoreException {

        try {

            logger.info("send update advertTags kaka info, the advertId=[{}], the newTags=[{}], the srcTags=[{}]",advertId,newTags,srcTags);

            pool.submit(new Runnable() {
                @Override
                public void run() {
                    try {

                        // With no old tags, every new tag is an insert; this branch splits newTags
                        // directly on commas instead of using StringTool.
                        if(StringUtils.isEmpty(srcTags)){
                            List<String> newTagList = Arrays.asList(newTags.split(","));
                            doSendTagMsg(advertId, newTagList, "insert-advert-tag");
                            logger.info("advertId=[{}] add tags=[{}] ",advertId,newTagList);
                            return;
                        }

                        List<String> srcTagList = StringTool.getStringListByStr(srcTags);
                        if (StringUtils.isNotEmpty(newTags)) {
                            List<String> newTagList = StringTool.getStringListByStr(newTags);

                            // Removes each tag found in both lists from both lists, one occurrence
                            // per match. This leaves srcTagList holding the deletions and
                            // newTagList holding the additions; old "a,b,c" with new "b,d" deletes
                            // a and c and inserts d. Both lists must be modifiable for this to
                            // work.
                            Iterator<String> iter = srcTagList.iterator();
                            String str = "";
                            int idx = 0;
                            while(iter.hasNext()){
                                str = iter.next();
                                idx = newTagList.indexOf(str);
                                if(idx != -1){
                                    newTagList.remove(idx);
                                    iter.remove();
                                }
                            }

                            if (CollectionUtils.isNotEmpty(srcTagList)) {
                                doSendTagMsg(advertId, srcTagList, "delete-advert-tag");
                                logger.info("advertId=[{}] delete tags=[{}] ",advertId,srcTagList);
                            }
                            if (CollectionUtils.isNotEmpty(newTagList)) {
                                doSendTagMsg(advertId, newTagList, "insert-advert-tag");
                                logger.info("advertId=[{}] add tags=[{}] ",advertId,newTagList);
                            }

                        } else {
                            // New tags are empty, so every old tag is sent as a deletion.
                            doSendTagMsg(advertId, srcTagList, "delete-advert-tag");
                            logger.info("advertId=[{}] delete tags=[{}] ",advertId,srcTagList);
                        }

                    } catch (Exception e) {
                        logger.error(" doContrastTags error the msg=[{}] ", e);
                    }
                }
            });

        } catch (Exception e) {
            logger.error(" kafkaClient doContrastTags error the msg=[{}]", e);
        }
    }

    /**
     * Builds a one-message batch with selectTag 0, so sendKafkaMsg sends it straight on with these
     * tags instead of reloading tags from the DAO.
     */
    private void doSendTagMsg(Long advertId, List<String> tagList, String msgType) throws TuiaCoreException {

        AdvertOrientationPackageDto packageDto = orientationPackageService.selectDefaultByAdvertId(advertId);

        List<KafkaAdvertMessage> kafkaAdvertMessages = new ArrayList<>(1);
        AdvertMessageBody advertMessageBody = new AdvertMessageBody();
        advertMessageBody.setAdvertId(advertId);
        // 设置套餐出价
        advertMessageBody.setFee(packageDto.getFee());
        // 设置tag
        advertMessageBody.setTags(StringUtils.join(tagList, ","));
        advertMessageBody.setMsgType(msgType);

        KafkaAdvertMessage kafkaAdvertMessage = new KafkaAdvertMessage();
        kafkaAdvertMessage.setAdvertMessageBody(advertMessageBody);
        kafkaAdvertMessage.setSelectTag(0);

        kafkaAdvertMessages.add(kafkaAdvertMessage);

        sendKafkaMsg(kafkaAdvertMessages);
    }

    private List<AdvertKafkaInfo> selectAdvertBasebyIds(List<Long> ids) throws TuiaCoreException {
        // Returns null rather than querying when there are no ids; buildMsgAndSendMsg treats null
        // as empty.
        List<AdvertKafkaInfo> advertBaseVOs = null;
        if (CollectionUtils.isNotEmpty(ids)) {
            advertBaseVOs = advertDAO.selectAdvertKafkaInfo(ids);
        }
        return advertBaseVOs;
    }

    private void doFilterAdvertMsg(List<KafkaAdvertMessage> kafkaAdvertMsg, List<Long> ids, HashMap<Long, AdvertMessageBody> advertMsgMap) throws TuiaCoreException {

        // 过滤tag
        for (KafkaAdvertMessage msg : kafkaAdvertMsg) {
            // selectTag 1 holds the message back until its advert's stored tags are loaded; any
            // other value sends it immediately.
            if (1 == msg.getSelectTag()) {
                ids.add(msg.getAdvertMessageBody().getAdvertId());
                advertMsgMap.put(msg.getAdvertMessageBody().getAdvertId(), msg.getAdvertMessageBody());
            } else { // 直接通知 nezha
                sendKafkamessage(msg.getAdvertMessageBody());
            }
        }
    }

    private void buildMsgAndSendMsg(HashMap<Long, AdvertMessageBody> advertMsgMap, List<AdvertKafkaInfo> advertBaseVOs) throws TuiaCoreException {

        if (CollectionUtils.isNotEmpty(advertBaseVOs)) {
            // 投递消息
            AdvertMessageBody advertMessageBody;
            for (AdvertKafkaInfo adv : advertBaseVOs) {
                // The body is found by the returned row's id and its tags are overwritten with the
                // stored tags before sending. Deferred adverts that the DAO does not return are
                // never sent.
                advertMessageBody = advertMsgMap.get(adv.getId());
                advertMessageBody.setTags(adv.getTags());
                sendKafkamessage(advertMessageBody);
            }
        }

    }

}
