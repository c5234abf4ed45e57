/*
 * Starts the engine as a Spring Boot app that reads its config under the name tuia-engine, scans
 * only the listed packages, and imports local recommend and ADX algorithm services in place of
 * remote clients. Its bean methods stand up in-process infrastructure: ZooKeeper, a RocketMQ name
 * server and broker, in-memory HBase tables and a mock platform. They also create shared clients
 * for MyBatis, Redis, HTTP and DMP lookups. Infrastructure beans register close or shutdown as
 * destroy methods, so the context releases ports and threads when it stops.
 * EngineBeanNameGenerator names every scanned component and settles name clashes between different
 * classes.
 */
package cn.com.talrevex.tuia;

import cn.com.talrevex.nezha.engine.api.remoteservice.advert.LocalAdvertRecommendService;
import cn.com.talrevex.tuia.algo.engine.api.remoteservice.adx.v4.LocalAdxAlgoService;
import cn.com.talrevex.tuia.host.InMemoryHbase;
import cn.com.talrevex.tuia.host.InProcessRocketMq;
import cn.com.talrevex.tuia.host.InProcessZooKeeper;
import cn.com.talrevex.tuia.host.MockPlatform;
import cn.com.talrevex.wolf.cache.AdvancedCacheClient;

import org.apache.hadoop.hbase.HBaseConfiguration;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.ibatis.session.SqlSessionFactory;
import org.apache.rocketmq.client.exception.MQClientException;
import org.apache.rocketmq.client.producer.DefaultMQProducer;
import org.mybatis.spring.SqlSessionTemplate;
import org.mybatis.spring.annotation.MapperScan;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.circuitbreaker.EnableCircuitBreaker;
import org.springframework.cloud.openfeign.EnableDuibaFeignClients;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.FullyQualifiedAnnotationBeanNameGenerator;
import org.springframework.context.annotation.Import;
import org.springframework.data.hadoop.hbase.HbaseTemplate;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.listener.RedisMessageListenerContainer;

import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 广告投放引擎的入口类，配置在 tuia-engine.properties；只扫描引擎自己的包（和所用的盘古本地服务）。
 * 几个包里有同名的组件（如 service.ApolloConfig 与 configs.ApolloConfig），扫描到的组件以全类名为 bean 名；
 * 自己命名的组件也以全类名为名，当这个名字已被另一个类用了时（如 ISpmServiceImpl 与 DirectISpmServiceImpl 都叫 iSpmServiceImpl）
 * 推荐引擎和 ADX 算法服务不在这里运行：引入它们的替身（stubs/），取代远程客户端
 */
@SpringBootApplication(scanBasePackages = {
        "cn.com.talrevex.tuia.InteractiveDirect", "cn.com.talrevex.tuia.abtest.sdk", "cn.com.talrevex.tuia.advert",
        "cn.com.talrevex.tuia.adx", "cn.com.talrevex.tuia.api", "cn.com.talrevex.tuia.bo", "cn.com.talrevex.tuia.cache",
        "cn.com.talrevex.tuia.config", "cn.com.talrevex.tuia.configs", "cn.com.talrevex.tuia.constant",
        "cn.com.talrevex.tuia.constants", "cn.com.talrevex.tuia.dao", "cn.com.talrevex.tuia.domain",
        "cn.com.talrevex.tuia.dubbo", "cn.com.talrevex.tuia.engine", "cn.com.talrevex.tuia.enginex",
        "cn.com.talrevex.tuia.enums", "cn.com.talrevex.tuia.exception", "cn.com.talrevex.tuia.filter",
        "cn.com.talrevex.tuia.functionInterface", "cn.com.talrevex.tuia.init", "cn.com.talrevex.tuia.log",
        "cn.com.talrevex.tuia.mapper", "cn.com.talrevex.tuia.message", "cn.com.talrevex.tuia.middleware",
        "cn.com.talrevex.tuia.mock", "cn.com.talrevex.tuia.model", "cn.com.talrevex.tuia.order",
        "cn.com.talrevex.tuia.pangea.center.api.localservice", "cn.com.talrevex.tuia.pojo",
        "cn.com.talrevex.tuia.remoteService", "cn.com.talrevex.tuia.remoteservice", "cn.com.talrevex.tuia.repository",
        "cn.com.talrevex.tuia.service", "cn.com.talrevex.tuia.standardscene",
        "cn.com.talrevex.tuia.strategy", "cn.com.talrevex.tuia.task", "cn.com.talrevex.tuia.tool",
        "cn.com.talrevex.tuia.utils", "cn.com.talrevex.tuia.zk"},
        nameGenerator = EngineApplication.EngineBeanNameGenerator.class)
@EnableCircuitBreaker
@MapperScan("cn.com.talrevex.tuia.mapper")
@EnableDuibaFeignClients(basePackages = {"cn.com.talrevex", "com.talrevex", "cn.com.tuia", "cn.tuia"})
@Import({LocalAdvertRecommendService.class, LocalAdxAlgoService.class})
public class EngineApplication {

    public static void main(String[] args) {
        SpringApplication sa = new SpringApplication(EngineApplication.class);
        // This is set as a default property, the lowest-precedence source, so Boot looks for
        // tuia-engine.properties instead of application.properties. A spring.config.name given on
        // the command line or in the environment still wins.
        sa.setDefaultProperties(Collections.singletonMap("spring.config.name", "tuia-engine"));
        sa.run(args);
    }

    /**
     * DAO 按名称注入的几个 SqlSessionTemplate 都指向同一个库
     */
    @Bean(name = {"sqlSessionTemplate", "orderSqlSessionTemplate", "wareSqlSessionTemplate",
            "consumerSqlSessionTemplate", "statisticsSqlSessionTemplateNew"})
    public SqlSessionTemplate sqlSessionTemplate(SqlSessionFactory sqlSessionFactory) {
        // One bean carries five aliases, so every DAO that injects any of these names receives
        // this same template over the single SqlSessionFactory.
        return new SqlSessionTemplate(sqlSessionFactory);
    }

    /**
     * 进程内的 ZooKeeper，engine.zookeeper.address 指向它；那里已有应答时用已有的
     */
    @Bean(destroyMethod = "close")
    public InProcessZooKeeper embeddedZooKeeper(@Value("${engine.zookeeper.embedded-port}") int port) throws Exception {
        // The placeholder has no default, so a missing engine.zookeeper.embedded-port aborts
        // startup; close runs when the context shuts down.
        return new InProcessZooKeeper(port);
    }

    /**
     * 进程内的 RocketMQ 名字服务和 broker，rocketmq.name-server 指向它；那里已有应答时用已有的
     */
    @Bean(destroyMethod = "close")
    public InProcessRocketMq inProcessRocketMq(@Value("${rocketmq.name-server}") String nameServer,
                                               @Value("${rocketmq.embedded.broker-port}") int brokerPort) throws Exception {
        // It is built from the same rocketmq.name-server value the producer connects to, so both
        // use one address.
        return new InProcessRocketMq(nameServer, brokerPort);
    }

    /**
     * 各 RocketMQ 生产者共用的发送端
     */
    @Bean(destroyMethod = "shutdown")
    public DefaultMQProducer rocketMqProducer(InProcessRocketMq inProcessRocketMq,
                                              @Value("${rocketmq.name-server}") String nameServer,
                                              @Value("${spring.application.name}") String group) throws MQClientException {
        // The InProcessRocketMq parameter makes Spring create the name server and broker before
        // this producer starts; the producer group is spring.application.name.
        DefaultMQProducer producer = new DefaultMQProducer(group);
        producer.setNamesrvAddr(nameServer);
        // start must come before any send; a failure throws MQClientException and stops the
        // context from starting.
        producer.start();
        return producer;
    }

    /**
     * 订单和设备标签等 HBase 表（内存中的替身），repository 按名称取 hbaseTemplate，订单按 orderHbaseTemplate
     */
    @Bean(name = {"hbaseTemplate", "orderHbaseTemplate"})
    public HbaseTemplate hbaseTemplate() {
        // HBaseConfiguration.create loads the HBase defaults plus any hbase-site.xml found on the
        // classpath.
        HbaseTemplate hbaseTemplate = new HbaseTemplate(HBaseConfiguration.create());
        // The template obtains its tables from this factory, so reads and writes through either
        // bean name go to InMemoryHbase tables.
        hbaseTemplate.setTableFactory(new InMemoryHbase());
        return hbaseTemplate;
    }

    /**
     * mock 切面所用的 mock 平台（替身），mock.platform.uri 指向它
     */
    @Bean(destroyMethod = "close")
    public MockPlatform mockPlatform(@Value("${mock.platform.port}") int port) throws Exception {
        // The server listens on mock.platform.port and, like the other in-process servers, is
        // closed at shutdown.
        return new MockPlatform(port);
    }

    /**
     * 查询设备 DMP 标签的线程池，两个远程调用并行
     */
    @Bean(destroyMethod = "shutdown")
    public ExecutorService dmpExecutorService() {
        // The pool is twice the processor count, e.g. 8 processors give 16 threads. The fixed pool
        // queues extra tasks without bound rather than rejecting them, and shutdown lets queued
        // tasks finish.
        return Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 2);
    }

    /**
     * 回调 dsp 等外部地址所用的 http 客户端
     */
    @Bean(destroyMethod = "close")
    public CloseableHttpClient httpClient() {
        // The client uses default Apache HttpClient settings and is closed with the context, which
        // releases its pooled connections.
        return HttpClients.createDefault();
    }

    /**
     * adx 前端的 redis（这里与引擎同一个 redis），只按名称注入
     */
    @Bean(autowireCandidate = false)
    public AdvancedCacheClient adxWebRedisTemplate(RedisConnectionFactory redisConnectionFactory) {
        // The bean is not an autowire candidate, so by-type injection of AdvancedCacheClient skips
        // it and it is reached only by the name adxWebRedisTemplate.
        AdvancedCacheClient client = new AdvancedCacheClient();
        client.setConnectionFactory(redisConnectionFactory);
        return client;
    }

    /**
     * redis 消息频道的订阅容器，各 RedisMessageHandle 启动时在这里订阅自己的频道
     */
    @Bean
    public RedisMessageListenerContainer redisMessageListenerContainer(RedisConnectionFactory redisConnectionFactory) {
        // Each handler adds its subscription later; the container is lifecycle-managed, so it
        // starts listening on context refresh and stops with the context.
        RedisMessageListenerContainer container = new RedisMessageListenerContainer();
        container.setConnectionFactory(redisConnectionFactory);
        return container;
    }

    // Scanned beans get the annotation's explicit name or else the fully qualified class name;
    // only a clash with a different class changes that.
    public static class EngineBeanNameGenerator extends FullyQualifiedAnnotationBeanNameGenerator {
        @Override
        public String generateBeanName(BeanDefinition definition, BeanDefinitionRegistry registry) {
            String name = super.generateBeanName(definition, registry);
            // A clash counts only when the registered definition has another class. Objects.equals
            // also treats two null class names as equal, so registering the same class again keeps
            // the name.
            if (registry.containsBeanDefinition(name)
                    && !Objects.equals(definition.getBeanClassName(), registry.getBeanDefinition(name).getBeanClassName())) {
                // The name falls back to the class name. For example, if ISpmServiceImpl already
                // holds iSpmServiceImpl, DirectISpmServiceImpl is registered under its fully
                // qualified class name, and whichever registers first keeps the short name.
                return definition.getBeanClassName();
            }
            return name;
        }
    }
}
