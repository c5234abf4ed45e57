/*
 * Deprecated BizException whose message is built from the missing key: a key of "abc" gives
 * "SceneKey:abc not find, …", and a null key prints as "SceneKey:null".
 */
package cn.com.talrevex.tuia.risk.engine.api.exception;

import cn.com.talrevex.boot.exception.BizException;

@Deprecated
public class SceneKeyNotFindException extends BizException {

    private static final long serialVersionUID = 2259148399039343384L;

    public SceneKeyNotFindException(String key) {
        super("SceneKey:" + key + " not find, please make sure it exits in Zhongkui system!");
    }
}
