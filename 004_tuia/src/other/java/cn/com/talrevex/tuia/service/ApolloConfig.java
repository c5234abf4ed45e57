package cn.com.talrevex.tuia.service;

import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Component;

/**
 * 用来实现热加载的apollo.
 */
@Component
@RefreshScope
public class ApolloConfig {
}
