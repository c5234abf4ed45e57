/*
 * Base for services: each subclass gets a logger named after its runtime class and an injected
 * LogConfig.
 */
package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.log.LogConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class  BaseService {
    public final Logger logger = LoggerFactory.getLogger(this.getClass());

    @Autowired
    protected LogConfig logConfig;
}
