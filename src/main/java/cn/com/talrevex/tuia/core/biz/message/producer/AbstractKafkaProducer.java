/*
 * Opens one Kafka producer per bean once its properties are set, and closes it together with a
 * shared pool when the bean is destroyed. Subclasses call sendMsg, which keys each record with a
 * fresh id and blocks until the broker answers, and they can submit work to the pool so their
 * callers do not wait. afterPropertiesSet must run before any send, since the producer is null
 * until then.
 */
package cn.com.talrevex.tuia.core.biz.message.producer;

import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.alibaba.ttl.threadpool.TtlExecutors;

import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.Producer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Value;

/**
 * Base of the core's Kafka producers: one producer to tuiaCore.kafka.bootstrap.servers, made when
 * the bean is ready, and a pool on which subclasses send without holding up their callers.
 */
public abstract class AbstractKafkaProducer implements InitializingBean, DisposableBean {

    /**
     * Uses getClass, so the logs carry the subclass's name rather than this class's.
     */
    protected Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Twenty fixed threads, wrapped so that TransmittableThreadLocal values set by the submitting
     * thread are seen in the task.
     */
    protected ExecutorService pool = TtlExecutors.getTtlExecutorService(Executors.newFixedThreadPool(20));

    @Value("${tuiaCore.kafka.bootstrap.servers}")
    private String servers;

    private Producer<String, String> producer;

    @Override
    public void afterPropertiesSet() {
        Properties props = new Properties();
        props.put("bootstrap.servers", servers);
        // With acks set to 1, a send counts as done once the partition leader has written it,
        // without waiting for the replicas.
        props.put("acks", "1");
        // Failed sends are retried up to three times by the client before get reports the failure.
        props.put("retries", 3);
        props.put("key.serializer", "org.apache.kafka.common.serialization.StringSerializer");
        props.put("value.serializer", "org.apache.kafka.common.serialization.StringSerializer");
        producer = new KafkaProducer<>(props);
    }

    @Override
    public void destroy() {
        // shutdown stops new tasks but does not wait for queued ones; close then flushes records
        // still pending in the producer.
        pool.shutdown();
        producer.close();
    }

    /**
     * Sends the body to the topic under a new random key and waits for the broker; returns the key.
     */
    protected String sendMsg(String topic, String body) throws TuiaCoreException {
        // A random UUID with its dashes removed gives 32 hex characters, which become the record
        // key and the return value.
        String id = UUID.randomUUID().toString().replaceAll("-", "");
        try {
            // Calling get makes this send synchronous, so the thread waits for the broker's reply.
            producer.send(new ProducerRecord<>(topic, id, body)).get();
        } catch (InterruptedException | ExecutionException e) {
            logger.error("send kafka message error", e);
            // The cause is only logged; the thrown exception carries just the error code.
            throw new TuiaCoreException(ErrorCode.E0002008);
        }
        return id;
    }
}
