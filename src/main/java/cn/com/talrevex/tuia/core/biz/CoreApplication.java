/*
 * Starts the core service with Spring Boot and wires its infrastructure: one SqlSessionTemplate
 * under many names, in-process messaging, search and HBase beans, id and goods beans, a Redis
 * channel listener, and a RocketMQ producer and consumer. CoreBeanNameGenerator names scanned
 * components by full class name, and originalBeanNameCandidates installs a resolver that narrows
 * same-type candidates by the name of the injection point. Beans take the in-process engines as
 * parameters so that Spring creates the engines first. The RocketMQ consumer starts only in
 * rocketMqConsumerStart, after every singleton exists and every handler topic is known.
 */
package cn.com.talrevex.tuia.core.biz;

import cn.com.talrevex.tuia.core.biz.listener.RocketMqMessageListener;
import cn.com.talrevex.tuia.core.biz.listener.SpringRedisMsgConsumer;
import cn.com.talrevex.idmaker.service.api.remoteservice.RemoteIDMakerService;
import cn.com.talrevex.tuia.host.InMemoryHbase;
import cn.com.talrevex.tuia.host.InProcessElasticsearch;
import cn.com.talrevex.tuia.host.InProcessGoodsCentre;
import cn.com.talrevex.tuia.host.InProcessIdMaker;
import cn.com.talrevex.tuia.host.InProcessKafka;
import cn.com.talrevex.tuia.host.InProcessRocketMq;
import cn.com.talrevex.tuia.host.InProcessZooKeeper;
import cn.com.tuia.advert.message.RedisMessageChannel;

import org.apache.hadoop.hbase.HBaseConfiguration;

import org.apache.ibatis.session.SqlSessionFactory;
import org.apache.rocketmq.client.consumer.DefaultMQPushConsumer;
import org.apache.rocketmq.client.exception.MQClientException;
import org.apache.rocketmq.common.topic.TopicValidator;
import org.apache.rocketmq.client.producer.DefaultMQProducer;
import org.springframework.beans.factory.SmartInitializingSingleton;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.beans.factory.support.BeanNameGenerator;
import org.springframework.beans.factory.config.BeanDefinitionHolder;
import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.beans.factory.config.DependencyDescriptor;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.context.annotation.ContextAnnotationAutowireCandidateResolver;
import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.circuitbreaker.EnableCircuitBreaker;
import org.springframework.cloud.openfeign.EnableDuibaFeignClients;
import org.springframework.context.annotation.AnnotationBeanNameGenerator;
import org.springframework.context.annotation.Bean;
import org.springframework.data.hadoop.hbase.HbaseTemplate;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.data.redis.listener.ChannelTopic;
import org.springframework.data.redis.listener.RedisMessageListenerContainer;
import org.springframework.jdbc.core.JdbcTemplate;

import javax.sql.DataSource;

import java.util.Arrays;
import java.util.Collections;

/**
 * 广告主管理（core）服务的入口类，配置在 tuia-core.properties；
 * 不同包里有同名的组件（如 dao.impl.SystemConfigDAOImpl 与 dao.impl.others.SystemConfigDAOImpl 都叫 systemConfigDAO），
 * 扫描到的组件以全类名为 bean 名；同一类型有几个候选时按字段名与各组件原名挑选（见 originalBeanNameCandidates）
 */
@SpringBootApplication(nameGenerator = CoreApplication.CoreBeanNameGenerator.class)
@EnableCircuitBreaker
@EnableDuibaFeignClients(basePackages = {"cn.com.talrevex", "com.talrevex", "cn.com.tuia", "cn.tuia"})
public class CoreApplication {

    public static void main(String[] args) {
        SpringApplication sa = new SpringApplication(CoreApplication.class);
        // A default property has the lowest precedence, so Spring Boot reads the tuia-core
        // configuration files unless a command-line or environment spring.config.name overrides
        // it.
        sa.setDefaultProperties(Collections.singletonMap("spring.config.name", "tuia-core"));
        sa.run(args);
    }

    /**
     * DAO 按名称注入的几个 SqlSessionTemplate 都指向同一个库
     */
    @Bean(name = {"sqlSessionTemplate", "sqlSessionTemplateBak", "statisticsSqlSessionTemplate",
            "statisticsSqlSessionTemplateNew", "advertStatisticsSqlSessionTemplate", "orderSqlSessionTemplate",
            "wareSqlSessionTemplate", "consumerSqlSessionTemplate", "talrevexIpLibrarySessionTemplate",
            "riskSqlSessionTemplate"})
    public SqlSessionTemplate sqlSessionTemplate(SqlSessionFactory sqlSessionFactory) {
        // Every listed name is an alias of this one template, so each DAO that looks a template up
        // by any of these names shares the same factory.
        return new SqlSessionTemplate(sqlSessionFactory);
    }

    /**
     * MybatisLogInterceptor 写 tb_sql_audit 所用的 JdbcTemplate（tuia-core-mybatis.xml 中的 jdbcTemplateBeanName）
     */
    @Bean
    public JdbcTemplate sqlAuditJdbcTemplate(DataSource dataSource) {
        // The bean name comes from the method name, and tuia-core-mybatis.xml refers to that name,
        // so renaming the method breaks the lookup.
        return new JdbcTemplate(dataSource);
    }

    /**
     * 进程内的 RocketMQ 名字服务和 broker，rocketmq.name-server 指向它；那里已有应答时（引擎已启动）用已有的
     */
    @Bean(destroyMethod = "close")
    public InProcessRocketMq inProcessRocketMq(@Value("${rocketmq.name-server}") String nameServer,
                                               @Value("${rocketmq.embedded.broker-port}") int brokerPort) throws Exception {
        // Spring calls close at context shutdown, after it has shut down the beans that depend on
        // this one, such as the producer and the consumer.
        return new InProcessRocketMq(nameServer, brokerPort);
    }

    /**
     * 进程内的 ZooKeeper，core.zookeeper.address 指向它；那里已有应答时（引擎已启动）用已有的
     */
    @Bean(destroyMethod = "close")
    public InProcessZooKeeper embeddedZooKeeper(@Value("${core.zookeeper.address}") String address) throws Exception {
        return new InProcessZooKeeper(address);
    }

    /**
     * 进程内的 Kafka broker，tuiaCore.kafka.bootstrap.servers 指向它，元数据放在上面的 ZooKeeper
     */
    @Bean(destroyMethod = "close")
    public InProcessKafka inProcessKafka(InProcessZooKeeper embeddedZooKeeper,
                                         @Value("${tuiaCore.kafka.bootstrap.servers}") String bootstrapServers,
                                         @Value("${core.zookeeper.address}") String zooKeeper) {
        // Taking embeddedZooKeeper as a parameter makes Spring start ZooKeeper before Kafka and
        // stop it after Kafka. The address comes from the same core.zookeeper.address property.
        return new InProcessKafka(bootstrapServers, zooKeeper);
    }

    /**
     * 进程内的 Elasticsearch 节点，tuiaCore.couponlog.cluster-nodes 指向它（EsClient 所读的系统配置亦同）
     */
    @Bean(destroyMethod = "close")
    public InProcessElasticsearch inProcessElasticsearch(@Value("${tuiaCore.couponlog.cluster-name}") String clusterName,
                                                         @Value("${tuiaCore.couponlog.cluster-nodes}") String address) throws Exception {
        return new InProcessElasticsearch(clusterName, address);
    }

    /**
     * 订单、统计等 HBase 表（内存中的替身），各 DAO 按名称取用
     */
    @Bean(name = {"hbaseTemplate", "orderHbaseTemplate", "hbaseCdhTemplate", "newHbaseTemplate"})
    public HbaseTemplate hbaseTemplate() {
        HbaseTemplate hbaseTemplate = new HbaseTemplate(HBaseConfiguration.create());
        // HBaseConfiguration.create() loads the default HBase settings. This table factory makes
        // the template get its tables from InMemoryHbase, and all four names share this one
        // instance.
        hbaseTemplate.setTableFactory(new InMemoryHbase());
        return hbaseTemplate;
    }

    /**
     * 发号器（进程内的替身，计数放在 redis），广告的商品券 id 由它生成
     */
    @Bean
    public InProcessIdMaker inProcessIdMaker(StringRedisTemplate stringRedisTemplate) {
        return new InProcessIdMaker(stringRedisTemplate);
    }

    /**
     * 商品中心（进程内的替身，数据放在 redis）：商品券、券批次、库存、卷码导入，以及兑吧商品
     */
    @Bean
    public InProcessGoodsCentre inProcessGoodsCentre(StringRedisTemplate stringRedisTemplate, RemoteIDMakerService inProcessIdMaker) {
        // The parameter name inProcessIdMaker matches that bean's name, so
        // originalBeanNameCandidates picks it if several RemoteIDMakerService beans exist.
        return new InProcessGoodsCentre(stringRedisTemplate, inProcessIdMaker);
    }

    @Bean
    public InProcessGoodsCentre.Stock inProcessGoodsStock(InProcessGoodsCentre inProcessGoodsCentre) {
        // Wraps the single InProcessGoodsCentre bean instead of creating a new centre.
        return new InProcessGoodsCentre.Stock(inProcessGoodsCentre);
    }

    @Bean
    public InProcessGoodsCentre.Items inProcessGoodsItems(StringRedisTemplate stringRedisTemplate) {
        return new InProcessGoodsCentre.Items(stringRedisTemplate);
    }

    /**
     * redis 消息频道的订阅：SpringRedisMsgConsumer 处理的各频道
     */
    @Bean
    public RedisMessageListenerContainer redisMessageListenerContainer(RedisConnectionFactory redisConnectionFactory,
                                                                       SpringRedisMsgConsumer springRedisMsgConsumer) {
        RedisMessageListenerContainer container = new RedisMessageListenerContainer();
        container.setConnectionFactory(redisConnectionFactory);
        // One SpringRedisMsgConsumer receives all seven channels. ChannelTopic matches names
        // exactly, with no patterns, so a publisher's channel must equal one listed here.
        container.addMessageListener(springRedisMsgConsumer, Arrays.asList(new ChannelTopic("updateAdvertsMsg"),
                new ChannelTopic("updateAdvertOrientPackageMsg"), new ChannelTopic("updateOldAdvertRelationMsg"),
                new ChannelTopic(RedisMessageChannel.SEND_INVALID_ADVERT_DING_NOTICE.getChannel()),
                new ChannelTopic(RedisMessageChannel.FUSING_ORIENTATION_PACKAGE.getChannel()),
                new ChannelTopic("updateGlobalFlowConfigMsg"),
                new ChannelTopic(RedisMessageChannel.UPDATE_VALID_ADVERTS_MSG.getChannel())));
        // The container is a lifecycle bean, so the context starts and stops its subscriptions;
        // nothing here starts it.
        return container;
    }

    /**
     * 各 RocketMQ 生产者共用的发送端
     */
    @Bean(destroyMethod = "shutdown")
    public DefaultMQProducer rocketMqProducer(InProcessRocketMq inProcessRocketMq,
                                              @Value("${rocketmq.name-server}") String nameServer,
                                              @Value("${spring.application.name}") String group) throws MQClientException {
        // The group is spring.application.name. Taking inProcessRocketMq as a parameter makes the
        // broker exist before start() contacts the name server.
        DefaultMQProducer producer = new DefaultMQProducer(group);
        producer.setNamesrvAddr(nameServer);
        // Started here so that every bean receiving the producer can send at once; Spring calls
        // shutdown when the context closes.
        producer.start();
        return producer;
    }

    /**
     * 各处理器所听 topic 的消费端，收到的消息交给 RocketMqMessageListener 按 topic 与 tag 分发
     */
    @Bean(destroyMethod = "shutdown")
    public DefaultMQPushConsumer rocketMqConsumer(InProcessRocketMq inProcessRocketMq, RocketMqMessageListener listener,
                                                 @Value("${rocketmq.name-server}") String nameServer,
                                                 @Value("${spring.application.name}") String group) {
        DefaultMQPushConsumer consumer = new DefaultMQPushConsumer(group);
        consumer.setNamesrvAddr(nameServer);
        consumer.registerMessageListener(listener);
        // Left unstarted because its subscriptions must come first, and handlers register their
        // topics with the listener only later; rocketMqConsumerStart subscribes and then starts
        // it.
        return consumer;
    }

    /**
     * 处理器都已登记（各自的 afterPropertiesSet）后，订阅它们的 topic 并开始消费；没有的 topic 先建好，
     * 消费端启动时便能取到它们的路由
     */
    @Bean
    public SmartInitializingSingleton rocketMqConsumerStart(DefaultMQPushConsumer rocketMqConsumer, DefaultMQProducer rocketMqProducer,
                                                           RocketMqMessageListener listener) {
        // Spring runs this callback once all non-lazy singletons are created, which is why every
        // handler's topic is already in listener.getTopics().
        return () -> {
            try {
                for (String topic : listener.getTopics()) {
                    // Creates the topic with 4 queues through the auto-create key topic before
                    // subscribing, so the consumer finds a route for it when it starts.
                    rocketMqProducer.createTopic(TopicValidator.AUTO_CREATE_TOPIC_KEY_TOPIC, topic, 4);
                    // "*" accepts every tag; choosing by tag is left to RocketMqMessageListener.
                    rocketMqConsumer.subscribe(topic, "*");
                }
                rocketMqConsumer.start();
            } catch (MQClientException e) {
                // Rethrown unchecked so that a failed subscribe or start aborts context startup
                // instead of leaving the service running without a consumer.
                throw new IllegalStateException(e);
            }
        };
    }

    /**
     * 同一类型有几个 bean 时，按字段名挑选组件原名（注解里给的名字，或首字母小写的类名）与之相同的那个
     */
    @Bean
    public static BeanFactoryPostProcessor originalBeanNameCandidates() {
        // Declared static so that Spring can run this post-processor before CoreApplication itself
        // is instantiated. It runs before any singleton is created, so every injection goes
        // through the resolver set below.
        return beanFactory -> {
            // Assumes the Spring Boot default bean factory type; any other type would throw
            // ClassCastException.
            DefaultListableBeanFactory factory = (DefaultListableBeanFactory) beanFactory;
            factory.setAutowireCandidateResolver(new ContextAnnotationAutowireCandidateResolver() {
                @Override
                public boolean isAutowireCandidate(BeanDefinitionHolder holder, DependencyDescriptor descriptor) {
                    // The field name or method parameter name of the injection point, or null when
                    // neither is available.
                    String name = descriptor.getDependencyName();
                    // Falls back to the default answer in three cases: the default rejects the
                    // bean, there is no name, or this bean's original name already equals the
                    // wanted name.
                    if (!super.isAutowireCandidate(holder, descriptor) || name == null
                            || name.equals(originalName(factory, holder.getBeanName()))) {
                        return super.isAutowireCandidate(holder, descriptor);
                    }
                    // getBeanNamesForType returns canonical names, not aliases. If another bean of
                    // the type carries the wanted original name, this bean is dropped so that the
                    // other one wins.
                    for (String other : factory.getBeanNamesForType(descriptor.getDependencyType())) {
                        if (name.equals(originalName(factory, other))) {
                            return false;
                        }
                    }
                    // No bean has the wanted name, so this one stays a candidate. For example, a
                    // field advertSupportConfigDAO whose only bean has the original name
                    // advertSupportConfigDAOImpl still receives that bean.
                    return true;
                }
            });
        };
    }

    private static String originalName(DefaultListableBeanFactory factory, String beanName) {
        // A bean registered without a definition, such as a manual singleton, keeps its name.
        if (!factory.containsBeanDefinition(beanName)) {
            return beanName;
        }
        BeanDefinition definition = factory.getBeanDefinition(beanName);
        // Only names equal to the class name come from CoreBeanNameGenerator. For those, the
        // default generator recomputes the explicit annotation value or the decapitalised short
        // class name, so AdvertSdkDAOImpl becomes advertSdkDAOImpl. Other names are returned as
        // they are.
        return beanName.equals(definition.getBeanClassName())
                ? new AnnotationBeanNameGenerator().generateBeanName(definition, factory) : beanName;
    }

    /**
     * 以全类名为 bean 名；按名字注入（@Resource）找不到那个名字时退回按类型
     */
    public static class CoreBeanNameGenerator implements BeanNameGenerator {
        @Override
        public String generateBeanName(BeanDefinition definition, BeanDefinitionRegistry registry) {
            // Explicit names in @Component, @Service or @Repository are ignored here, so two
            // classes with the same short name in different packages never collide. originalName
            // recovers the name such an annotation would have given.
            return definition.getBeanClassName();
        }
    }
}
