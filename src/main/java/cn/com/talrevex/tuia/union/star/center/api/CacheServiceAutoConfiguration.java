/*
 * Spring configuration that registers every component found under the api.cache package, including
 * both cache service implementations.
 */
package cn.com.talrevex.tuia.union.star.center.api;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

@Configuration
@ComponentScan("cn.com.talrevex.tuia.union.star.center.api.cache")
public class CacheServiceAutoConfiguration {
}
