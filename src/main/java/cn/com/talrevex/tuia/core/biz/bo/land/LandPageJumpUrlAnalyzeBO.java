/*
 * One operation that takes no arguments and returns nothing, so callers pass no input and get no
 * result back.
 */
package cn.com.talrevex.tuia.core.biz.bo.land;

/**
 * Analysis of the urls a landing page jumps to.
 */
public interface LandPageJumpUrlAnalyzeBO {

    void analyzeLandPageJumpUrl();

}
