/*
 * Makes Spring register components found in the api.cache package whenever this configuration
 * class is loaded.
 */
package cn.com.talrevex.tuia.union.star.center.api;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * Only the cache subpackage is scanned, not this package itself.
 */
@Configuration
@ComponentScan(value = {
    "cn.com.talrevex.tuia.union.star.center.api.cache"
})
public class AutoConfiguration {

}
