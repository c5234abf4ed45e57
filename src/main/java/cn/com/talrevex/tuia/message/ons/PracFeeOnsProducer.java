package cn.com.talrevex.tuia.message.ons;

import org.springframework.stereotype.Component;

/**
 * 计费消息的 ONS 生产者（调用方只注入，不发送）
 */
@Component
public class PracFeeOnsProducer {
}
