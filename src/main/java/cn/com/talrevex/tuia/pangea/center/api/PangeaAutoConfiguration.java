package cn.com.talrevex.tuia.pangea.center.api;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * 自动化装配
 */
@Configuration
@ComponentScan(value = "cn.com.talrevex")
public class PangeaAutoConfiguration {
}
