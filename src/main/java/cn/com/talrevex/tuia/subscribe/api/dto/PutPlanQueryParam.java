package cn.com.talrevex.tuia.subscribe.api.dto;

import java.io.Serializable;

/**
 * Serializable query type with an empty body and default serialization behaviour.
 */
public class PutPlanQueryParam implements Serializable {
}
