package cn.com.talrevex.tuia.dsp.engine.api;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * @description ADX应用引导类，主要用于dsp-engine-api的加载与启动
 */
@Configuration
@ComponentScan(basePackages = "cn.com.talrevex.tuia.dsp.engine.api")
public class DspAutoConfiguration {
}
