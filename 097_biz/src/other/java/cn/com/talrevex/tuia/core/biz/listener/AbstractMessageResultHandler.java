/*
 * Defines the contract for message handlers: each subclass names a topic and a tag, consumes raw
 * message text, and gets a logger named after its concrete class.
 */
package cn.com.talrevex.tuia.core.biz.listener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;

public abstract  class AbstractMessageResultHandler implements InitializingBean {
    protected final Logger logger = LoggerFactory.getLogger(getClass());

    public  abstract String getListenTag();
    public  abstract String getTopic();
    public abstract void consumer(String message);
}
