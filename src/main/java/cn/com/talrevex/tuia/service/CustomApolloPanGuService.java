/*
 * Supplies lists of FieldHandler keyed by string for URL replacement.
 */
package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.functionInterface.FieldHandler;

import java.util.List;
import java.util.Map;

public interface CustomApolloPanGuService {

    Map<String, List<FieldHandler>> getUrlReplaceOperatorMap();
}
