/*
 * Base for message handlers: each subclass names the tag it handles and consumes message bodies as
 * strings, and as an InitializingBean it must also implement afterPropertiesSet.
 */
package cn.com.talrevex.tuia.message.rocketmq.listener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;

public abstract class AbstractMessageResultHandler implements InitializingBean {

    protected final Logger logger = LoggerFactory.getLogger(this.getClass());

    public abstract String getListenTag() ;

    public abstract void consumer(String message);

}
