/*
 * Base for message handlers: each subclass names the tag and topic it listens to and handles the
 * raw message string in consumer. As an InitializingBean it can register itself once Spring has
 * set its properties.
 */
package cn.com.talrevex.tuia.core.biz.listener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;

/**
 *
 * @desc 消息监听处理器
 */
public abstract class AbstractMessageResultHandler implements InitializingBean {

    /**
     * Named after the runtime subclass, so each handler logs under its own class.
     */
    protected final Logger logger = LoggerFactory.getLogger(this.getClass());

    /**
     * 需要监听的rocket Tag
     * @return 监听的Tag
     */
    public abstract String getListenTag();

    /**
     * 需要监听的rocket Topic，为空时是刷新缓存的 Topic
     */
    public abstract String getTopic();

    /**
     * 核心消费逻辑
     */
    public abstract void consumer(String msg);
}
