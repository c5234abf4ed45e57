/*
 * Publishes advert messages to a Kafka topic through a string-keyed producer built once at
 * startup. sendKafkaMsg hands each batch to a fixed thread pool. There, messages flagged selectTag
 * 1 get their tags reloaded from AdvertDAO in one query before being serialized with fastjson and
 * sent, and the rest are sent as they are. sendUpdateAdvertTagMsg diffs an advert's old and new
 * tag strings and feeds delete and insert messages back into sendKafkaMsg through doSendTagMsg.
 * Each send blocks until the broker acknowledges, so pool threads rather than callers absorb the
 * wait.
 */
package cn.com.talrevex.tuia.core.biz.util;

import cn.com.talrevex.tuia.core.api.dto.AdvertMessageBody;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.KafkaAdvertMessage;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.model.AdvertKafkaInfo;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertOrientationPackageService;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.alibaba.fastjson.JSON;
import com.alibaba.ttl.threadpool.TtlExecutors;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.kafka.clients.producer.Callback;
import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.Producer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.clients.producer.RecordMetadata;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * @Description: kafka客户端
 **/
@Component
public class KafkaClient implements InitializingBean {

    private Logger logger = LoggerFactory.getLogger(KafkaClient.class);

    private Producer<String, String> producer = null;

    @Value("${tuiaCore.kafka.bootstrap.servers}")
    private String bootstrapServers;

    private static final int POOL_MAX_THREAD=20;
    /**
     * Twenty fixed threads behind an unbounded queue, wrapped by TtlExecutors so each task sees
     * the TransmittableThreadLocal values of the thread that submitted it.
     */
    private ExecutorService pool = TtlExecutors.getTtlExecutorService(Executors.newFixedThreadPool(POOL_MAX_THREAD));

    @Autowired
    private AdvertDAO advertDAO;

    @Value("${tuiaCore.kafka.queueName}")
    private String advertMessageTopic;

    @Autowired
    private AdvertOrientationPackageService orientationPackageService;

    @Override
    public void afterPropertiesSet() throws Exception {
        Properties props = new Properties();
        props.put("bootstrap.servers", bootstrapServers);
        // acks 1 waits for the partition leader only, with up to 3 retries.
        props.put("acks", "1");
        props.put("retries", 3);
        props.put("batch.size", 16384);
        // linger.ms 0 sends each record at once instead of waiting to fill a 16384-byte batch;
        // buffer.memory 33554432 is 32 MiB.
        props.put("linger.ms", 0);
        props.put("request.timeout.ms", 300);
        props.put("metadata.fetch.timeout.ms", 5000);
        props.put("buffer.memory", 33554432);
        props.put("key.serializer", "org.apache.kafka.common.serialization.StringSerializer");
        props.put("value.serializer", "org.apache.kafka.common.serialization.StringSerializer");
        producer = new KafkaProducer<>(props);
    }

    private String sendMsg(String body) throws TuiaCoreException {
        // The record key and return value is a fresh UUID with its hyphens removed (32 hex
        // characters); because the keys are random, successive messages are not bound to one
        // partition.
        String id = UUID.randomUUID().toString().replaceAll("-", "");
        Future<RecordMetadata> future = producer.send(new ProducerRecord<>(advertMessageTopic, id, body), new Callback() {
            @Override
            public void onCompletion(RecordMetadata recordMetadata, Exception e) {

            }
        });
        try {
            // Blocking on the future makes the send synchronous. A failure or interrupt is logged
            // and rethrown as TuiaCoreException E0002008.
            future.get();
        } catch (InterruptedException | ExecutionException e1) {
            logger.error("send kafuka message error", e1);
            throw new TuiaCoreException(ErrorCode.E0002008);
        }
        return id;
    }

    /**
     * Same as the private overload, but sends to a caller-chosen topic instead of
     * advertMessageTopic.
     */
    public String sendMsg(String queueName, String body) throws TuiaCoreException {
        String id = UUID.randomUUID().toString().replaceAll("-", "");
        Future<RecordMetadata> future = producer.send(new ProducerRecord<>(queueName, id, body), new Callback() {
            @Override
            public void onCompletion(RecordMetadata recordMetadata, Exception e) {

            }
        });
        try {
            future.get();
        } catch (InterruptedException | ExecutionException e1) {
            logger.error("send kafuka message error", e1);
            throw new TuiaCoreException(ErrorCode.E0002008);
        }
        return id;
    }



    /**
     * Returns once the task is queued; failures inside the task are only logged, so the caller
     * never learns whether anything was sent.
     */
    public void sendKafkaMsg(final List<KafkaAdvertMessage> kafkaAdvertMsg){
        try {
            pool.submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        List<Long> ids = new ArrayList<>(kafkaAdvertMsg.size());
                        HashMap<Long, AdvertMessageBody> advertMsgMap = new HashMap<>(kafkaAdvertMsg.size());
                        // Messages with selectTag 1 are collected by advert id and the rest are
                        // sent immediately, so those reach the topic before any tag-loaded message
                        // of the same batch.
                        doFilterAdvertMsg(kafkaAdvertMsg, ids, advertMsgMap);
                        // One DAO query covers all collected ids; with none collected it yields
                        // null and the next step sends nothing.
                        List<AdvertKafkaInfo> advertBaseVOs = selectAdvertBasebyIds(ids);
                        buildMsgAndSendMsg(advertMsgMap, advertBaseVOs);
                    } catch (Exception e) {
                        logger.error(" kafka send msg error the msg=[{}] ", e);
                    }
                }
            });
        }catch (Exception e){
            logger.error(" kafkaClient sendKafkaMsg error the msg=[{}]", e);
        }
    }

    public void sendUpdateAdvertTagMsg(final Long advertId, final String newTags, final String srcTags) throws TuiaCoreException {
        logger.info("send update advertTags kaka info, the advertId=[{}], the newTags=[{}], the srcTags=[{}]", advertId, newTags, srcTags);
        pool.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // With no previous tags every new tag is an insert, e.g. newTags "a,b" gives
                    // one insert message with tags "a,b".
                    if (StringUtils.isEmpty(srcTags)) {
                        List<String> newTagList = Arrays.asList(newTags.split(","));
                        //发送MQ消息 新增tag
                        doSendTagMsg(advertId, newTagList, "insert-advert-tag");
                        logger.info("advertId=[{}] add tags=[{}] ", advertId, newTagList);
                    } else {
                        List<String> srcTagList = StringTool.getStringListByStr(srcTags);
                        List<String> newTagList = StringTool.getStringListByStr(newTags);
                        //取交集
                        List<String> sameTags = Lists.newArrayList(srcTagList);
                        // Example: source [a,b,c] and new [b,d] give common [b], which leaves
                        // [a,c] to delete and [d] to insert; removeAll drops every occurrence of a
                        // common tag.
                        sameTags.retainAll(newTagList);
                        //发送MQ消息 删除tag
                        srcTagList.removeAll(sameTags);
                        newTagList.removeAll(sameTags);
                        // Empty differences send nothing. The delete and insert sends become
                        // separate pool tasks, so nothing here orders them against each other on
                        // the topic.
                        if (CollectionUtils.isNotEmpty(srcTagList)) {
                            doSendTagMsg(advertId, srcTagList, "delete-advert-tag");
                            logger.info("advertId=[{}] delete tags=[{}] ", advertId, srcTagList);
                        }
                        if (CollectionUtils.isNotEmpty(newTagList)) {
                            doSendTagMsg(advertId, newTagList, "insert-advert-tag");
                            logger.info("advertId=[{}] add tags=[{}] ", advertId, newTagList);
                        }
                    }
                } catch (Exception e) {
                    logger.error(" doContrastTags error the msg=[{}] ", e);
                }
            }
        });
    }

    private void doSendTagMsg(final Long advertId, final List<String> tagList, final String msgType) throws TuiaCoreException {
        // The fee comes from the advert's default orientation package and travels with each tag
        // message.
        AdvertOrientationPackageDto packageDto = orientationPackageService.selectDefaultByAdvertId(advertId);
        List<KafkaAdvertMessage> kafkaAdvertMessages = new ArrayList<>(1);
        AdvertMessageBody advertMessageBody = new AdvertMessageBody();
        advertMessageBody.setAdvertId(advertId);
        advertMessageBody.setFee(packageDto.getFee());
        advertMessageBody.setTags(StringUtils.join(tagList, ","));
        advertMessageBody.setMsgType(msgType);
        KafkaAdvertMessage kafkaAdvertMessage = new KafkaAdvertMessage();
        kafkaAdvertMessage.setAdvertMessageBody(advertMessageBody);
        // selectTag 0 sends exactly the given tags without reloading them; the message goes back
        // through sendKafkaMsg as another pool task.
        kafkaAdvertMessage.setSelectTag(0);
        kafkaAdvertMessages.add(kafkaAdvertMessage);
        sendKafkaMsg(kafkaAdvertMessages);
    }

    private List<AdvertKafkaInfo> selectAdvertBasebyIds(List<Long> ids) throws TuiaCoreException{
        List<AdvertKafkaInfo> advertBaseVOs = null;
        // Skips the query on an empty id list and returns null, which buildMsgAndSendMsg treats as
        // nothing to send.
        if(CollectionUtils.isNotEmpty(ids)){
            advertBaseVOs = advertDAO.selectAdvertKafkaInfo(ids);
        }
        return advertBaseVOs;
    }

    private void doFilterAdvertMsg(List<KafkaAdvertMessage> kafkaAdvertMsg, List<Long> ids, HashMap<Long, AdvertMessageBody> advertMsgMap) throws TuiaCoreException{
        for(KafkaAdvertMessage msg : kafkaAdvertMsg){
            // selectTag 1: tags are loaded from the advert before sending
            if(1 == msg.getSelectTag() ){
                ids.add(msg.getAdvertMessageBody().getAdvertId());
                // A repeated advert id is added to ids again, but the map keeps only the last body
                // for it.
                advertMsgMap.put(msg.getAdvertMessageBody().getAdvertId(), msg.getAdvertMessageBody());
            }else{
                doSendMsg(msg.getAdvertMessageBody());
            }
        }
    }

    private void doSendMsg(AdvertMessageBody advertMessageBody) throws TuiaCoreException{
        String body = JSON.toJSONString(advertMessageBody);
        // The returned key is discarded, and the body is logged only after the broker acknowledged
        // it.
        sendMsg(body);
        logger.info(" sendKafkaMsg msg=[{}]", body);
    }

    private void buildMsgAndSendMsg(HashMap<Long, AdvertMessageBody> advertMsgMap, List<AdvertKafkaInfo> advertBaseVOs) throws TuiaCoreException{
        if(CollectionUtils.isNotEmpty(advertBaseVOs)){
            for(AdvertKafkaInfo adv : advertBaseVOs){
                // Bodies are matched back by advert id, and only ids the DAO returned are sent;
                // the loaded tags replace whatever tags the body carried.
                AdvertMessageBody advertMessageBody = advertMsgMap.get(adv.getId());
                advertMessageBody.setTags(adv.getTags());
                doSendMsg(advertMessageBody);
            }
        }
    }
}
