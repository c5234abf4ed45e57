/*
 * Checks one string key and answers with a Boolean.
 */
package cn.com.talrevex.tuia.service;

public interface MsgRepeatFilterService {

    Boolean isRepeat(String key);
}
