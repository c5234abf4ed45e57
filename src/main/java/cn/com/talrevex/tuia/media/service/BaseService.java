package cn.com.talrevex.tuia.media.service;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base of the media services: a logger named after the concrete class.
 */
public class BaseService {

    protected Logger logger = LoggerFactory.getLogger(getClass());
}
