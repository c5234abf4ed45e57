// Stand-in for the elastic-job starter (no registry serves it): runs each @ElasticJob SimpleJob
// bean by its cron in this process, as the one shard (item 0 of 1) of its job; and so each bean of
// elastic-job-lite's own SimpleJob (com.dangdang), and each SimpleJob bean without the annotation,
// whose cron is set, under elastic-job.jobs.<job class simple name>.cron, as the registry centre's
// console would.
package io.elasticjob.autoconfigure;

import io.elasticjob.autoconfigure.annotation.ElasticJob;
import io.elasticjob.lite.api.ShardingContext;
import io.elasticjob.lite.api.simple.SimpleJob;

import java.util.Arrays;
import java.util.Collections;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.SmartInitializingSingleton;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.concurrent.ThreadPoolTaskScheduler;
import org.springframework.scheduling.support.CronTrigger;
import org.springframework.util.ClassUtils;
import org.springframework.util.StringUtils;

@Configuration
public class ElasticJobAutoConfiguration {
    private static final Logger log = LoggerFactory.getLogger(ElasticJobAutoConfiguration.class);

    @Bean
    public ElasticJobScheduler elasticJobScheduler(ApplicationContext context) {
        return new ElasticJobScheduler(context);
    }

    /**
     * Schedules the jobs once every singleton exists, on a scheduler of its own (so that it is
     * not taken for the program's TaskScheduler), and stops them with the context.
     */
    static class ElasticJobScheduler implements SmartInitializingSingleton, DisposableBean {
        private final ApplicationContext context;
        private final ThreadPoolTaskScheduler scheduler = new ThreadPoolTaskScheduler();

        ElasticJobScheduler(ApplicationContext context) {
            this.context = context;
            scheduler.setPoolSize(4);
            scheduler.setThreadNamePrefix("elastic-job-");
        }

        @Override
        public void afterSingletonsInstantiated() {
            scheduler.initialize();
            for (String name : context.getBeanNamesForAnnotation(ElasticJob.class)) {
                ElasticJob job = context.findAnnotationOnBean(name, ElasticJob.class);
                if (job == null || !context.isTypeMatch(name, SimpleJob.class)) {
                    continue;
                }
                ShardingContext shardingContext = new ShardingContext(job.name(), 1, 0);
                // the job bean is looked up when it runs, so a lazily made one is made then
                // the cron may name a setting, as ${...}
                String cron = context.getEnvironment().resolvePlaceholders(job.cron());
                scheduler.schedule(() -> context.getBean(name, SimpleJob.class).execute(shardingContext),
                        new CronTrigger(springCron(cron)));
                log.info("elastic job {} scheduled at {}", job.name(), cron);
            }
            for (String name : context.getBeanNamesForType(com.dangdang.ddframe.job.api.simple.SimpleJob.class, true, false)) {
                String jobName = ClassUtils.getUserClass(context.getType(name)).getSimpleName();
                String cron = context.getEnvironment().getProperty("elastic-job.jobs." + jobName + ".cron");
                if (!StringUtils.hasText(cron)) {
                    log.warn("elastic job {} has no cron (elastic-job.jobs.{}.cron): not scheduled", jobName, jobName);
                    continue;
                }
                com.dangdang.ddframe.job.api.ShardingContext shardingContext = new com.dangdang.ddframe.job.api.ShardingContext(
                        new com.dangdang.ddframe.job.executor.ShardingContexts(jobName, jobName, 1, null, Collections.emptyMap()), 0);
                scheduler.schedule(() -> context.getBean(name, com.dangdang.ddframe.job.api.simple.SimpleJob.class).execute(shardingContext),
                        new CronTrigger(springCron(cron)));
                log.info("elastic job {} scheduled at {}", jobName, cron);
            }
            for (String name : context.getBeanNamesForType(SimpleJob.class, true, false)) {
                if (context.findAnnotationOnBean(name, ElasticJob.class) != null) {
                    continue;
                }
                String jobName = ClassUtils.getUserClass(context.getType(name)).getSimpleName();
                String cron = context.getEnvironment().getProperty("elastic-job.jobs." + jobName + ".cron");
                if (!StringUtils.hasText(cron)) {
                    log.warn("elastic job {} has no cron (elastic-job.jobs.{}.cron): not scheduled", jobName, jobName);
                    continue;
                }
                ShardingContext shardingContext = new ShardingContext(jobName, 1, 0);
                scheduler.schedule(() -> context.getBean(name, SimpleJob.class).execute(shardingContext),
                        new CronTrigger(springCron(cron)));
                log.info("elastic job {} scheduled at {}", jobName, cron);
            }
        }

        @Override
        public void destroy() {
            scheduler.shutdown();
        }
    }

    /**
     * Spring's cron has six fields; a seventh (year) field of the Quartz form is dropped.
     */
    static String springCron(String cron) {
        String[] fields = cron.trim().split("\\s+");
        return String.join(" ", fields.length > 6 ? Arrays.copyOf(fields, 6) : fields);
    }
}
