/*
 * Holds a refreshable set of media ids read from dsp.media.log.whitelist. The SpEL expression
 * splits the comma-separated value, so the default "14" yields the one-element set {14}.
 */
package cn.com.talrevex.tuia.dsp.engine.api.config;

import java.util.Set;

import lombok.Data;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Component;

@Component
@RefreshScope
@Data
public class DspApolloConfig {
    private static final Logger log = LoggerFactory.getLogger(DspApolloConfig.class);
    // 媒体流量日志白名单
    @Value("#{'${dsp.media.log.whitelist:14}'.split(',')}")
    public Set<Integer> logWhiteList;
}
