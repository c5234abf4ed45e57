/*
 * Spring Boot entry point. Component scanning starts at this class's package,
 * cn.com.talrevex.tuia.media, and covers it and its subpackages minus the four excluded classes.
 * Feign clients are enabled only for the core remote-service package.
 */
package cn.com.talrevex.tuia.media;

import cn.com.talrevex.tuia.media.service.impl.ActivitySortServiceImpl;
import cn.com.talrevex.tuia.media.service.impl.ActivitySpmServiceImpl;
import cn.com.talrevex.tuia.media.service.impl.MediaCacheService;
import cn.com.talrevex.tuia.media.service.impl.SlotCacheService;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.cloud.openfeign.EnableDuibaFeignClients;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.FilterType;

import java.util.Collections;

/**
 * 媒体官网（账户页面）的入口类，配置在 tuia-media.properties；调用 core 的远程服务（发邮件）。
 * 扫描时不含 ActivitySortServiceImpl、ActivitySpmServiceImpl、MediaCacheService、SlotCacheService：
 * 它们要用的 ActivityService、ActivitySlotService、MediaAppActivityService、SlotService、MediaAppDao、SlotDAO
 * 在任何部分里都没有实现，本程序也没有调用它们的地方
 */
@SpringBootConfiguration
@EnableAutoConfiguration
@ComponentScan(excludeFilters = @ComponentScan.Filter(type = FilterType.ASSIGNABLE_TYPE, classes = {
        ActivitySortServiceImpl.class, ActivitySpmServiceImpl.class, MediaCacheService.class, SlotCacheService.class}))
@EnableDuibaFeignClients(basePackages = "cn.com.talrevex.tuia.core.api.remoteservice")
public class MediaApplication {

    public static void main(String[] args) {
        SpringApplication sa = new SpringApplication(MediaApplication.class);
        // Default properties have the lowest precedence, so a spring.config.name given on the
        // command line or in the environment replaces tuia-media.
        sa.setDefaultProperties(Collections.singletonMap("spring.config.name", "tuia-media"));
        sa.run(args);
    }
}
